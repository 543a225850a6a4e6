/*
 * Renders discussion comments in a list: first-level comments appear as plain text and replies as
 * a colored 回复name:content line, and each row also gets the commenter's name, avatar and relative
 * time. Tapping a first-level comment by someone other than the current user posts a
 * Models.Progress event with the row position on the default EventBus; whoever subscribes handles
 * it.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DiscussAdapter3 extends ClickableRecyclerAdapter<DiscussListBean.ListBean> {

    public DiscussAdapter3(Context context, List<DiscussListBean.ListBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscussListBean.ListBean item) {
        // 点击评论条目 → 通过 EventBus 通知外层
        holder.getItemView().setOnClickListener(v -> {
            // 不是子回复时，才允许点击（一级评论点击）
            if (item.getByReplyName() == null) {
                // The comment's uId is turned into a string with + "" so it can be compared with
                // the user id from the user API; a match ends the click without posting.
                if (TextUtils.equals(ApiFactory.createUserApi().getUserId(), item.getuId() + "")) {
                    // 自己的评论不做处理
                    return;
                }
                // 通知外层
                EventBus.getDefault().post(new Models.Progress(position));
            }
        });

        // 填充评论内容
        if (item.getByReplyName() == null || item.getByReplyName().isEmpty()) {
            // 一级评论，无回复人，直接展示内容
            holder.setText(R.id.tv_discuss_content, item.getContent());
        } else {
            // 二级回复：有回复对象，设置"回复XXX:内容" 格式
            String wholeStr = "回复" + item.getByReplyName() + ":" + item.getContent();
            SpannableString ss = new SpannableString(wholeStr);

            // "回复"两字的颜色
            ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.a5a5a5));
            // 回复人名字的颜色
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.F42d0d3));
            ss.setSpan(span1, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The name span runs from index 2 to 2 plus the name length. For reply name Tom and
            // content hi the text is 回复Tom:hi: indexes 0 to 2 are grey, 2 to 5 take the second
            // color, and :hi stays uncolored.
            ss.setSpan(span2, 2, item.getByReplyName().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_discuss_content, ss);
        }

        // 填充评论人昵称
        holder.setText(R.id.tv_discusser, item.getuName());
        // 加载头像
        ImageLoader.loadImageWithDefaults(context, item.getuImg(), (ImageView) holder.findView(R.id.iv_discuss_icon));
        // 填充评论时间
        holder.setText(R.id.tv_discuss_time, DateUtils.getTimeAgo(item.getCreateTime()));
    }
}
