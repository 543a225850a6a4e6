/*
 * Binds one comment row per question: author avatar, name, text, relative time and like count. The
 * like icon is pressed when isLike is 1. A tap on the like count changes nothing locally. It posts
 * a Coordinate with the question id, the row position and the current isLike value, so the like
 * request and the list refresh are left to an EventBus subscriber.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DrawableUtil;
import garsaro.family.family.bean.IntoCourseBean;
import garsaro.family.family.common.Models.Coordinate;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class DiscussAdapter2 extends ClickableRecyclerAdapter<IntoCourseBean.QuestionListBean> {
    public DiscussAdapter2(Context context, List<IntoCourseBean.QuestionListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, IntoCourseBean.QuestionListBean item) {
        // Only the value 1 counts as liked; 0 or any other value shows the normal icon.
        if (item.getIsLike() == 1) {
            DrawableUtil.setDrawable(context, R.mipmap.content_icon_like_pressed, (TextView) holder.findView(R.id.tv_admire));
        } else {
            DrawableUtil.setDrawable(context, R.mipmap.content_icon_like_nor, (TextView) holder.findView(R.id.tv_admire));
        }
        com.bumptech.glide.Glide.with(context).load(item.getuImg()).into((ImageView) holder.findView(R.id.iv_discuss_icon));
        holder.setText(R.id.tv_discusser, item.getuName());
        holder.setText(R.id.tv_discuss_content, item.getContent());
        // The creation time is shown as an age relative to now rather than as a calendar date.
        holder.setText(R.id.tv_discuss_time, DateUtils.getTimeAgo(item.getCreateTime()));
        // Appending "" turns the numeric count into the text that setText needs.
        holder.setText(R.id.tv_admire, item.getCount() + "");
        RxView.clicks(holder.findView(R.id.tv_admire))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // adapterPosition is the position captured when this row was bound. If the
                    // list shifts without a rebind, the subscriber receives the old position.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Coordinate(item.getId(), adapterPosition, item.getIsLike()));
                });
    }
}
