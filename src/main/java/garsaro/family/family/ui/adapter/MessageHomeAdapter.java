/*
 * Lists message categories in item_message_home rows with an icon, the category name, the latest
 * title, the release time and an unread badge. convert casts each item to MessageHome and passes
 * it to bindItem.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.DateUtil;
import garsaro.family.family.bean.MessageHome;

import java.util.List;

public class MessageHomeAdapter extends BaseQuickAdapter {

    public MessageHomeAdapter(@Nullable List data) {
        super(R.layout.item_message_home, data);
    }

    protected void bindItem(BaseViewHolder helper, MessageHome item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Three category names (activity collections, system notifications and company
        // announcements) each select their own icon; any other name sets no icon here.
        switch (item.getTypeName()) {
            case "活动集合":
                imageView.setImageResource(R.mipmap.icon_event);
                break;
            case "系统通知":
                imageView.setImageResource(R.mipmap.icon_notify);
                break;
            case "公司公告":
                imageView.setImageResource(R.mipmap.icon_notice);
                break;
        }

        // The cap is written back into the item, so a count of 150 is both stored and shown as 99.
        item.setNotReadCount(item.getNotReadCount() > 99 ? 99 : item.getNotReadCount());
        // An empty title is replaced by the "no messages yet" placeholder text.
        helper.setText(R.id.tv_title, item.getTypeName())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getTitle()) ? "暂无消息" : item.getTitle())
                .setText(R.id.tv_time, DateUtil.formatTimeDisplay(item.getReleaseTime()))
        .setText(R.id.unread, item.getNotReadCount() + "");
        TextView textView = helper.getView(R.id.unread);
        // A count of 0 or less hides the badge; the visible branch restores it on recycled rows.
        if (item.getNotReadCount() <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MessageHome) o);
    }
}
