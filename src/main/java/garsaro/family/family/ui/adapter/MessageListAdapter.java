/*
 * Binds news entries. Each row shows the creation time formatted as year-month-day hour:minute,
 * the title, a Glide-loaded picture and the content. A tag shows in progress for activityStatus 1
 * and ended for any other value. A throttled tap opens MessageDetailActivity with the id, title,
 * formatted time, picture and content as extras.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.ui.activity.messagedetail.MessageDetailActivity;
import garsaro.family.util.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class MessageListAdapter extends ClickableRecyclerAdapter<MessageListBean> {
    public MessageListAdapter(Context context, List<MessageListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, final MessageListBean bean) {
        // Long.valueOf turns the creation time into a number for DateUtils.formatDate; the same
        // pattern is used for the detail screen's time extra, so both show the same text.
        holder.setText(R.id.tv_time, DateUtils.formatDate(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_news_title, bean.getTitle());
        Glide.with(context).load(bean.getPicture())
                .into((ImageView) holder.findView(R.id.iv_news));
        holder.setText(R.id.tv_news_content, bean.getContent());
        // Any status other than 1, including 0 or unknown codes, shows the ended tag and
        // background.
        if (bean.getActivityStatus() == 1) {//1进行中
            holder.setBackgroundResource(R.id.tv_news_state, R.mipmap.bg_tag_process);
            holder.setText(R.id.tv_news_state, "进行中");
        } else {
            holder.setBackgroundResource(R.id.tv_news_state, R.mipmap.bg_tag_end);
            holder.setText(R.id.tv_news_state, "已结束");
        }

        // Only the first tap in each 500 ms window starts the detail screen, and the id is sent as
        // a string.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dummy -> context.startActivity(new Intent(context, MessageDetailActivity.class)
                        .putExtra("id", bean.getId() + "")
                        .putExtra("title", bean.getTitle())
                        .putExtra("time", DateUtils.formatDate(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm"))
                        .putExtra("picture", bean.getPicture())
                        .putExtra("content", bean.getContent())));
    }
}
