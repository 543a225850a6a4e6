/*
 * Binds each picture row by loading its image and outlining the row when the bean is marked
 * checked. A click on the row posts a Models.Spacing event with the row position on the default
 * EventBus, so whoever subscribes decides what selecting a picture means. Clicks within 500 ms of
 * the previous one are dropped.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DynamicDetailItemPicBean;
import garsaro.family.family.common.Models;
import garsaro.family.util.ImageLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class DynamicPictureAdapter2 extends ClickableRecyclerAdapter<DynamicDetailItemPicBean> {

    public DynamicPictureAdapter2(Context context, List<DynamicDetailItemPicBean> data, int layoutResId) {
        super(context, data, layoutResId);

    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DynamicDetailItemPicBean value) {

        //加载图片
        ImageLoader.loadImageWithDefaults(context, value.getPicture(), (ImageView) holder.findView(R.id.iv_picture));

        //选中的添加背景
        if (value.isCheck()){
            holder.findView(R.id.ll_picture).setBackground(context.getResources().getDrawable(R.drawable.bg_rec_icon_23c2));
        }else {
            holder.findView(R.id.ll_picture).setBackgroundColor(context.getResources().getColor(R.color.FFFFFF));
        }

        //设置点击事件
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Carries only the adapter position at bind time, so the receiver must index
                    // the same list this adapter shows.
                    EventBus.getDefault().post(new Models.Spacing(position));
                });
    }
}
