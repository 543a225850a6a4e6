/*
 * Binds a message row with time, title, content and an indicator that shows only for status 1. A
 * throttled row tap opens MessageDetailActivity with the same fields as intent extras.
 * throttleFirst keeps the first tap and drops any others within 500 ms.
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
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * describe：消息列表适配器
 */

public class MessageListAdapter2 extends ClickableRecyclerAdapter<MessageListBean> {

    public MessageListAdapter2(Context context, List<MessageListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MessageListBean data) {
        // Time is formatted as yyyy-MM-dd HH:mm, the same format later sent to the detail screen.
        holder.setText(R.id.tv_time, DateUtils.formatDate(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_news_title, data.getTitle());
        holder.setText(R.id.tv_news_content, data.getContent());
        // status 1 shows iv_news_state. Every other status hides it, so a recycled view does not
        // keep an earlier badge.
        holder.setVisibility(R.id.iv_news_state, data.getStatus() == 1 ? View.VISIBLE : View.GONE);
        RxView.clicks(holder.getItemView()).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            Intent intent=new Intent(context,MessageDetailActivity.class);
            // The id is sent as a String, e.g. 7 becomes "7".
            intent.putExtra("id",data.getId()+"");
            intent.putExtra("title",data.getTitle());
            // The detail screen receives the time already formatted, not the raw value.
            intent.putExtra("time",DateUtils.formatDate(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // picture is always sent as an empty string from this list.
            intent.putExtra("picture","");
            intent.putExtra("content",data.getContent());
            context.startActivity(intent);
        });
    }
}
