/*
 * Binds leave-message summaries to item_leave_message rows: title, content, formatted update time
 * and an unread badge. convert casts each list item to LeaveMessage and passes it to bindItem.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.LeaveMessage;
import garsaro.family.util.DateUtil;

import java.util.List;

public class LeaveMessageAdapter extends BaseQuickAdapter {

    public LeaveMessageAdapter(@Nullable List data) {
        super(R.layout.item_leave_message, data);
    }

    /**
     * Counts above 99 show as "99", so 150 unread reads "99". A count of 0 or less hides the
     * badge, and visibility is set in both branches because rows are recycled.
     */
    protected void bindItem(BaseViewHolder helper, LeaveMessage item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, DateUtil.formatMessageTime(item.getUpdatedAt()))
                .setText(R.id.unread, item.getNotReadCount() > 99 ? "99" : item.getNotReadCount() + "");
        TextView textView = helper.getView(R.id.unread);
        if (item.getNotReadCount() <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (LeaveMessage) o);
    }
}
