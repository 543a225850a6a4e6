/*
 * Draws one selectable entry cell and toggles its selection on tap. The checked flag on the bean
 * is the only store of that state: binding paints from it, and a tap flips it and repaints, so the
 * choice lives on the entry objects shared with the parent category.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CateGoryBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class CategoryChildAdapter extends ClickableRecyclerAdapter<CateGoryBean.DataBean> {

    public CategoryChildAdapter(Context context, List<CateGoryBean.DataBean> data, int layoutid) {
        super(context, data, layoutid);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, CateGoryBean.DataBean listBean) {
        holder.setText(R.id.tv_goods_screen_child, listBean.getName());
        // Checked cells get the F51d1cc colour with its outline drawable, and unchecked cells get
        // the A8A8A8 colour with the d7d7d7 outline.
        if (listBean.isChecked()) {
            holder.setTextColor(context, R.id.tv_goods_screen_child, R.color.F51d1cc);
            holder.setBackgroundResource(R.id.tv_goods_screen_child, R.drawable.text_bg_51d1cc_hollow);
        } else {
            holder.setTextColor(context, R.id.tv_goods_screen_child, R.color.A8A8A8);
            holder.setBackgroundResource(R.id.tv_goods_screen_child, R.drawable.text_bg_d7d7d7_hollow);
        }

        //防多次点击功能
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The view is repainted at once and the flag is set, then notifyItemChanged
                // rebinds the row, which paints again from the new flag value.
                if (listBean.isChecked()) {
                    holder.setTextColor(context, R.id.tv_goods_screen_child, R.color.A8A8A8);
                    holder.setBackgroundResource(R.id.tv_goods_screen_child, R.drawable.text_bg_d7d7d7_hollow);
                    listBean.setChecked(false);
                } else {
                    holder.setTextColor(context, R.id.tv_goods_screen_child, R.color.F51d1cc);
                    holder.setBackgroundResource(R.id.tv_goods_screen_child, R.drawable.text_bg_51d1cc_hollow);
                    listBean.setChecked(true);
                }
                notifyItemChanged(position);
            }
        });
    }
}
