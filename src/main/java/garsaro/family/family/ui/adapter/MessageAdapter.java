/*
 * Lists messages with a formatted time, title, content and an unread-style marker. Tapping a row
 * opens MessageDetailActivity with the same values as extras, so the detail screen can show them
 * without reloading.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.ui.activity.messagedetail.MessageDetailActivity;
import garsaro.family.util.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class MessageAdapter extends ClickableRecyclerAdapter<MessageListBean> {

    public MessageAdapter(Context context, List<MessageListBean> value, int layoutResId) {
        super(context, value, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, MessageListBean value) {
        // createTime is a numeric string of epoch milliseconds. Long.valueOf throws
        // NumberFormatException if it is not a number, so the row would fail to bind.
        holder.setText(R.id.tv_time, DateUtils.formatDate(Long.valueOf(value.getCreateTime()), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_news_title, value.getTitle());
        holder.setText(R.id.tv_news_content, value.getContent());
        // The marker shows only for status 1. Every other status hides it.
        holder.setVisibility(R.id.iv_news_state, value.getStatus() == 1 ? View.VISIBLE : View.GONE);

        //设置点击事件
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, MessageDetailActivity.class);
                    intent.putExtra("id","" + value.getId());
                    intent.putExtra("title",value.getTitle());
                    // Formatted with the same pattern as the row, so the detail screen shows
                    // exactly the text the list showed.
                    intent.putExtra("time", DateUtils.formatDate(Long.valueOf(value.getCreateTime()), "yyyy-MM-dd HH:mm"));
                    intent.putExtra("picture","");
                    intent.putExtra("content",value.getContent());
                    context.startActivity(intent);
                });

    }
}
