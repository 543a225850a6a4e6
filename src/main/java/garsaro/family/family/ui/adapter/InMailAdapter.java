/*
 * Binds Message entries as one of three row layouts: a time header (type 1), item_message_new
 * (type 2) and item_message (type 3). Message rows show an HTML-stripped body in which every
 * occurrence of a fixed phrase becomes a touchable span. Tapping a span passes the message's extra
 * string to the LinkClickListener. An empty body falls back to a fixed prompt text.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;
import garsaro.family.util.DateUtil;
import garsaro.family.util.PhoneValidator;
import garsaro.family.family.bean.Message;

import java.util.List;

public class InMailAdapter extends BaseMultiItemQuickAdapter {

    private LinkClickListener listener;

    public InMailAdapter(List<Message> data, LinkClickListener listener) {
        super(data);
        this.listener = listener;
        addItemType(1, R.layout.item_headline_time);
        addItemType(3, R.layout.item_message);
        addItemType(2, R.layout.item_message_new);
    }

    /**
     * Scans the text from left to right, starting each search just after the previous match, so
     * matches never overlap and each gets its own span. For example, a four-character phrase found
     * at 5 and 20 yields spans over 5 to 9 and 20 to 24. Text without the phrase comes back with
     * no spans.
     */
    private SpannableString buildDownloadLinkText(Context context, String text, final String link) {
        int normalColor = ContextCompat.getColor(context, R.color.btn_blue_normal);
        int pressedBgColor = ContextCompat.getColor(context, R.color.btn_blue_pressed);
        int skinPrimaryTransparentColor = QMUIResHelper.getAttrColor(context, R.color.transparent);
        int skinPrimaryColor = QMUIResHelper.getAttrColor(context, R.color.transparent);

        SpannableString spanText = new SpannableString(text);

        String searchText = "点击下载";
        int startPos = 0;
        while (true) {
            int foundPos = text.indexOf(searchText, startPos);
            if (foundPos > -1) {
                startPos = foundPos + searchText.length();
                spanText.setSpan(new QMUITouchableSpan(normalColor, pressedBgColor, skinPrimaryTransparentColor,
                                skinPrimaryColor) {
                            @Override
                            public void onSpanClick(View widget) {
                                // Taps do nothing when the link is null or empty, so the listener
                                // never receives an empty URL from a span.
                                if (!TextUtils.isEmpty(link)) {
                                    listener.onLinkClick(link);
                                }
                            }
                        },
                        foundPos, startPos,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        return spanText;
    }

    protected void bindItem(BaseViewHolder helper, Message item) {
        String time;
        switch (helper.getItemViewType()) {
            case 1:
                // Uses createdAt when it is non-empty and falls back to createTime otherwise.
                time = DateUtil.formatMessageTime(!TextUtils.isEmpty(item.getCreatedAt()) ? item.getCreatedAt() : item.getCreateTime());
                helper.setText(R.id.tv_time, time);
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_time, DateUtil.formatMessageTime(item.getCreatedAt()));
                // This second write replaces the content set just above with the linked text, or
                // with the prompt when the content is empty. The default movement method set next
                // lets the spans receive taps.
                helper.setText(R.id.tv_content, !TextUtils.isEmpty(item.getContent()) ? buildDownloadLinkText(mContext, PhoneValidator.stripHtml(item.getContent()), item.getExtra()) : "点击查看详情>>");
                ((QMUISpanTouchFixTextView)helper.getView(R.id.tv_content)).setMovementMethodDefault();

                // With no createdAt, the raw createTime replaces the formatted time and does not
                // go through the formatter.
                if (TextUtils.isEmpty(item.getCreatedAt())) {
                    helper.setText(R.id.tv_time, item.getCreateTime());
                }
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getTitle());
                // Applies the same link handling as type 2 but to the description; this layout
                // shows no time.
                helper.setText(R.id.tv_content, !TextUtils.isEmpty(item.getDescription()) ? buildDownloadLinkText(mContext, PhoneValidator.stripHtml(item.getDescription()), item.getExtra()) : "点击查看详情>>");
                break;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Message) item);
    }

    public interface LinkClickListener {
        void onLinkClick(String url);
    }
}
