/*
 * Renders a list of saved addresses, one row per MyAddressBean, with a masked phone number, a
 * default tag and a default-choice icon. Every tap goes through a 500 ms throttleFirst, so only
 * the first tap in each window acts. Most actions are not carried out here but posted on the
 * default EventBus for a subscriber to handle: a row tap (only when eventEnabled is set) posts the
 * whole address, set-default posts OffsetHolder and delete posts Counter, each with the row
 * position captured at bind time. Editing instead starts EditAddressActivity directly, with the
 * row's fields as extras.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.common.Models.Counter;
import garsaro.family.family.common.Models.OffsetHolder;
import garsaro.family.family.common.Models.UserInfo;
import garsaro.family.family.ui.activity.editaddress.EditAddressActivity;
import garsaro.family.router.ActivityStack;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressListAdapter2 extends ClickableRecyclerAdapter<MyAddressBean> {

    /**
     * Both icons are loaded once in the constructor and reused for every row, so binding only
     * swaps references instead of loading drawables again.
     */
    private final Drawable checkedIcon;//选中icon,已经是默认了
    private final Drawable uncheckedIcon;//未选中icon,可选为默认

    /**
     * Fixed for the adapter's life by the constructor; when false, a row tap is still throttled
     * but has no effect.
     */
    private boolean eventEnabled = false;

    public AddressListAdapter2(Context context, List<MyAddressBean> data, int layoutResId, boolean eventEnabled) {
        super(context, data, layoutResId);
        this.checkedIcon = ContextCompat.getDrawable(context, R.mipmap.content_icon_choose);
        this.uncheckedIcon = ContextCompat.getDrawable(context, R.mipmap.content_icon_unchoose);
        this.eventEnabled = eventEnabled;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final MyAddressBean item) {

        // Keeps the first three characters and everything from index 7 on, masking the four in
        // between, e.g. "13812345678" becomes "138****5678"; a phone shorter than 7 characters
        // makes substring throw.
        String phone = item.getPhone().substring(0, 3) + "****" + item.getPhone().substring(7, item.getPhone().length());
        holder.setText(R.id.tv_receiver, item.getName());
        holder.setText(R.id.tv_receiver_phone, phone);
        holder.setText(R.id.tv_address, item.getAddress());
        TextView tv_set_default = (TextView) holder.findView(R.id.tv_set_default);
        Drawable icon;
        // Only the value 1 counts as default; any other value shows the unchecked icon and hides
        // the tag.
        if (item.getIsDefault() == 1) {
            holder.setVisibility(R.id.tv_tag, View.VISIBLE);
            icon = checkedIcon;
        } else {
            // INVISIBLE rather than GONE keeps the tag's space. Setting the tag in both branches
            // matters because a recycled row may still show the previous item's tag.
            holder.setVisibility(R.id.tv_tag, View.INVISIBLE);
            icon = uncheckedIcon;
        }
        //实质是上下左右四个方位,这里只设置了左边
        tv_set_default.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (eventEnabled) {
                        // Posts a copy of the whole address, then closes whichever activity
                        // ActivityStack holds as current.
                        EventBus.getDefault().post(new UserInfo(item.getId(), item.getName(),
                                item.getPhone(), item.getAddress(), item.getIsDefault()));
                        ActivityStack.getInstance().finishCurrentActivity();
                    }
                });

        // Posts only the bind-time position, so the subscriber must look the item up in its own
        // list; the index is right only as long as the list has not changed since this row was
        // last bound.
        RxView.clicks(holder.findView(R.id.tv_set_default))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    //设为默认
                    EventBus.getDefault().post(new OffsetHolder(position));

                });

        RxView.clicks(holder.findView(R.id.tv_edit_address))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    //编辑地址
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    // Each field of the row is passed as a separate named extra; renaming a key
                    // changes what the started activity receives.
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getName());
                    intent.putExtra("phone", item.getPhone());
                    intent.putExtra("postCode", item.getPostCode());
                    intent.putExtra("area", item.getArea());
                    intent.putExtra("address", item.getAddress());
                    intent.putExtra("isDefault", item.getIsDefault());
                    context.startActivity(intent);
                });

        // Deletion is not done here: only the position is posted as a Counter event, so the list
        // and the adapter are updated by whoever handles it.
        RxView.clicks(holder.findView(R.id.tv_delete_address))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    //删除地址
                    EventBus.getDefault().post(new Counter(position));
                });
    }
}
