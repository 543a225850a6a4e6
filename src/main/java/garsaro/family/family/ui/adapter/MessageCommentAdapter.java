/*
 * Renders a message thread with three row kinds: type 0 replies, type 2 the original issue, and
 * type 3 an evaluation card where the user marks the issue solved or unsolved. bindItem fills each
 * kind, and types 0 and 2 then share a rounded avatar load at the end. Taps on the evaluation card
 * call OnEvaluateListener with the row position and DONE or UNDONE. These values equal the
 * evaluate status codes 4 and 6 that the card shows once rebound.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.DateUtil;
import garsaro.family.util.ImageLoader;
import garsaro.family.family.bean.MessageComment;
import garsaro.family.family.common.ApiFactory;

import java.util.List;

public class MessageCommentAdapter extends BaseMultiItemQuickAdapter {

    private OnEvaluateListener listener;
    /**
     * Sent with onEvaluate when the solved option is tapped; UNDONE is sent for the unsolved
     * option.
     */
    public static int DONE = 4;
    public static int UNDONE = 6;

    public MessageCommentAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_leave_message_comment);
        addItemType(3, R.layout.item_leave_message_evaluate);
        addItemType(2, R.layout.item_leave_message_issue);
    }

    protected void bindItem(BaseViewHolder helper, MessageComment item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_time, DateUtil.formatMessageTime(item.getCreatedAt()))
                        .setText(R.id.tv_name, item.getUserWechat())
                        .setText(R.id.tv_content, item.getContent());
                TextView starView = helper.getView(R.id.tv_level);
                // The numeric user id is turned into a string for the comparison, so the star
                // level appears only on the current user's own replies.
                if (ApiFactory.createUserApi().getUserId().equals(item.getUserId()+"")) {
                    starView.setText(item.getUserStar());
                    starView.setVisibility(View.VISIBLE);
                } else {
                    starView.setVisibility(View.GONE);
                }
                break;
            case 3:
                View viewDone = helper.getView(R.id.view_done);
                View viewUndone = helper.getView(R.id.view_undone);
                TextView tvDone = helper.getView(R.id.tv_done);
                TextView tvUndone = helper.getView(R.id.tv_undone);
                ImageView ivDone = helper.getView(R.id.iv_done);
                ImageView ivUndone = helper.getView(R.id.iv_undone);
                // Rows are recycled, so selection and icons go back to their layout state before
                // new click handlers are attached. Otherwise a row tapped earlier would keep its
                // selected icon.
                tvDone.setSelected(false);
                tvUndone.setSelected(false);
                resetIcon(ivDone);
                resetIcon(ivUndone);
                // A tap only marks the choice on screen and reports it; the status panel changes
                // only when the row is rebound with a new evaluate status.
                viewDone.setOnClickListener(v -> {
                    tvDone.setSelected(true);
                    ivDone.setImageResource(R.mipmap.icon_done_s);
                    if (listener != null) {
                        listener.onEvaluate(helper.getLayoutPosition(), DONE);
                    }
                });
                viewUndone.setOnClickListener(v -> {
                    tvUndone.setSelected(true);
                    ivUndone.setImageResource(R.mipmap.icon_undone_s);
                    if (listener != null) {
                        listener.onEvaluate(helper.getLayoutPosition(), UNDONE);
                    }
                });
                View evaluate = helper.getView(R.id.view_evaluate);
                View status = helper.getView(R.id.view_status);
                ImageView statusIc = helper.getView(R.id.iv_status_icon);
                TextView statusTv = helper.getView(R.id.tv_status);
                // Status 3 shows the two buttons. Status 4 shows a resolved notice, 5 a notice
                // that the ticket closed after 48 hours without a reply, and 6 a notice asking the
                // user to wait. Each notice appears in the status panel with its own text colour
                // and background.
                switch (item.getEvaluateStatus()) {
                    case 3:
                        evaluate.setVisibility(View.VISIBLE);
                        status.setVisibility(View.GONE);
                        break;
                    case 4:
                        evaluate.setVisibility(View.GONE);
                        status.setVisibility(View.VISIBLE);
                        statusIc.setImageResource(R.mipmap.icon_done_s);
                        statusTv.setText("问题已解决，太棒啦！本条留言将关闭，回见～");
                        statusTv.setTextColor(Color.parseColor("#FF47CEA4"));
                        Drawable dr = mContext.getResources().getDrawable(R.drawable.evaluate_done_bg);
                        status.setBackground(dr);
                        break;
                    case 5:
                        evaluate.setVisibility(View.GONE);
                        status.setVisibility(View.VISIBLE);
                        statusIc.setImageResource(R.mipmap.icon_undone_s);
                        statusTv.setText("超过48小时未回复，本条工单已关闭啦，可发起新留言或者在线咨询客服！");
                        statusTv.setTextColor(Color.parseColor("#FFF94646"));
                        Drawable dr2 = mContext.getResources().getDrawable(R.drawable.evaluate_undone_bg);
                        status.setBackground(dr2);
                        break;
                    case 6:
                        evaluate.setVisibility(View.GONE);
                        status.setVisibility(View.VISIBLE);
                        statusIc.setImageResource(R.mipmap.icon_undone_s);
                        statusTv.setText("亲亲请耐心等候回复，或者把问题描述得更清楚一些哦～");
                        statusTv.setTextColor(Color.parseColor("#FFF94646"));
                        Drawable dr3 = mContext.getResources().getDrawable(R.drawable.evaluate_undone_bg);
                        status.setBackground(dr3);
                        break;
                }
                // Evaluation rows return here, so they never load an avatar.
                return;
            case 2:
                helper.setText(R.id.tv_time, DateUtil.formatMessageTime(item.getCreatedAt()))
                        .setText(R.id.tv_name, item.getUserWechat())
                        .setText(R.id.tv_level, item.getUserStar())
                        .setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
                break;
            // Any other view type binds nothing.
            default:
                return;
        }
        // Reached only by types 0 and 2; the value 100 is passed on as the rounding amount.
        ImageView imageView = helper.getView(R.id.avatar);
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, item.getUserThumbnail(), imageView, 100,
                R.mipmap.information_avatar);
    }

    /**
     * On the first call, the view's original drawable is saved in its tag under the view's own id;
     * later calls restore it, undoing icons set by earlier clicks. This works because bindItem
     * calls it before any click handler on the row can change the icon.
     */
    private static void resetIcon(ImageView iv) {
        // The layout's own drawable may be null, so it is kept in a one-element array.
        Object initial = iv.getTag(iv.getId());
        if (initial == null) {
            iv.setTag(iv.getId(), new Drawable[]{iv.getDrawable()});
        } else {
            iv.setImageDrawable(((Drawable[]) initial)[0]);
        }
    }

    /**
     * Without a listener, taps still change the icons but report nothing.
     */
    public void setOnEvaluateListener(OnEvaluateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MessageComment) o);
    }

    public interface OnEvaluateListener {
        void onEvaluate(int position, int evaluate);
    }
}
