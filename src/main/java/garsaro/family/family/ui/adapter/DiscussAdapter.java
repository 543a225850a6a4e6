/*
 * Binds one comment row: the content (with a coloured reply prefix when it answers someone), the
 * author name, the avatar and a relative time. Tapping a top-level comment posts a LevelHolder
 * carrying the row position on the default EventBus, unless the comment belongs to the signed-in
 * user.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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

import java.util.List;

public class DiscussAdapter extends ClickableRecyclerAdapter<DiscussListBean.ListBean> {
    public DiscussAdapter(Context context, List<DiscussListBean.ListBean> data, int layoutid) {
        super(context, data, layoutid);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DiscussListBean.ListBean listBean) {
        if (listBean.getByReplyName() != null && !listBean.getByReplyName().isEmpty()) {
            //拼接
            String text = "回复" + listBean.getByReplyName() + ":" + listBean.getContent();
            // With reply name "Li" and content "hi" the text is "回复Li:hi". span1 colours indexes
            // 0–2, the two-character prefix, and span2 colours 2–4, the name, leaving the colon
            // and the content in the default colour.
            SpannableString style = new SpannableString(text);
            ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.a5a5a5));
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.F42d0d3));
            style.setSpan(span1, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(span2, 2, 2 + listBean.getByReplyName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_discuss_content, style);
        } else {
            holder.setText(R.id.tv_discuss_content, listBean.getContent());
        }
        holder.setText(R.id.tv_discusser, listBean.getuName());
        ImageLoader.loadImageWithDefaults(context, listBean.getuImg(), (ImageView) holder.findView(R.id.iv_discuss_icon));
        // The creation time is turned into a relative "time ago" text by DateUtils.
        holder.setText(R.id.tv_discuss_time, DateUtils.getTimeAgo(listBean.getCreateTime()));
        holder.getItemView().setOnClickListener(v -> {
            // Only comments with no reply target react to a tap, and replies ignore it.
            if (listBean.getByReplyName() == null) {
                // The ids are compared as text, so the numeric uId is turned into a string first,
                // and a match means the user tapped their own comment.
                if (TextUtils.equals(ApiFactory.createUserApi().getUserId(), "" + listBean.getuId())) {
                    return;
                }
                //一级回复
                org.greenrobot.eventbus.EventBus.getDefault().post(new Models.LevelHolder(position));
            }
        });
    }
}
