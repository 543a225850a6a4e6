/*
 * Draws one selectable option per CheckedBean and keeps at most one option in the list checked.
 * Binding sets each option's text and colours from its flag. A tap clears every flag in the shared
 * data list, marks the tapped bean, rebinds all rows and posts a Message2 carrying the bean's id
 * and title on the default EventBus. A row titled "无规格" is not drawn; it posts that same event as
 * soon as it binds.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CheckedBean;
import garsaro.family.family.common.Models.Message2;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class CheckedAdapter extends ClickableRecyclerAdapter<CheckedBean> {
    public CheckedAdapter(Context context, List<CheckedBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, CheckedBean item) {
        // A "无规格" row posts its event on every bind. The return also skips the text, colours and
        // click subscription below, so the view keeps whatever it last showed.
        if ("无规格".equals(item.getTitle())) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Message2(item.getId(),item.getTitle()));
            return;
        }
        final TextView view = (TextView) holder.findView(R.id.tv_type);
        view.setText("" + item.getTitle());
        if (item.isChecked()) {
            view.setBackgroundResource(R.drawable.check_true);
            view.setTextColor(Color.parseColor("#51D1CC"));
        } else {
            view.setBackgroundResource(R.drawable.check_false);
            view.setTextColor(Color.parseColor("#C0C0C0"));
        }
        // throttleFirst passes the first tap and drops any further taps within the next 500 ms, so
        // a double tap cannot post two events.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // This clears every flag, this item's included, before the item is marked.
                    // That is how a tap leaves one checked option.
                    for (CheckedBean checkedBean : getData()) {
                        if (checkedBean.isChecked()) {
                            checkedBean.setChecked(false);
                        }
                    }
                    if (item.isChecked()) {
                        item.setChecked(false);
                        view.setBackgroundResource(R.drawable.check_false);
                        view.setTextColor(Color.parseColor("#C0C0C0"));
                    } else {
                        item.setChecked(true);
                        view.setBackgroundResource(R.drawable.check_true);
                        view.setTextColor(Color.parseColor("#51D1CC"));
                    }
                    // Rebinding every row lets the other options redraw in the unchecked colours.
                    notifyDataSetChanged();
                    // When SpecificationAdapter builds the beans, the id is the parent row's
                    // position, so a subscriber can tell which group the choice belongs to.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Message2(item.getId(),item.getTitle()));
                });

    }
}
