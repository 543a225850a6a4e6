/*
 * Shows a non-cancelable dialog with the agreement notice, in which each occurrence of the two
 * document titles is a tappable link. create() builds the Dialog, sizes the view, wires the agree
 * and cancel buttons, and sets the span text; show() and dismiss() need create() to run first.
 * Agreeing stores acceptance through the user API and closes the dialog. Cancelling calls
 * onCancel() and closes it. A link tap calls onLinkClick(1) for the user agreement or
 * onLinkClick(2) for the privacy policy, and leaves the dialog open.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;
import garsaro.family.listener.OnAgreementClickListener;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.DensityUtil;

/**
 * 用户协议提示框
 *
 */
public class UserAgreementDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView cancelView, agreeView;
    private QMUISpanTouchFixTextView contentView;
    private OnAgreementClickListener listener;
    /**
     * These are the colors for the link spans, read once in the constructor; both background
     * colors come from the same transparent resource.
     */
    private int linkColor, linkPressedColor, spanBgColor, spanPressedBgColor;

    public UserAgreementDialog(Context context, OnAgreementClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        linkColor = ContextCompat.getColor(context, R.color.btn_blue_normal);
        linkPressedColor = ContextCompat.getColor(context, R.color.btn_blue_pressed);
        spanBgColor = QMUIResHelper.getAttrColor(context, R.color.transparent);
        spanPressedBgColor = QMUIResHelper.getAttrColor(context, R.color.transparent);
    }

    /**
     * 为协议文本中的《用户协议》和《隐私政策》添加可点击链接
     */
    private SpannableString buildAgreementText(String text) {
        String protocol = "《用户协议》", privacy = "《隐私政策》";
        SpannableString spannableString = new SpannableString(text);
        int index = -1, fromIndex = 0;
        // indexOf starting at fromIndex finds each occurrence in turn, and fromIndex then jumps
        // past the match, so matches never overlap. For example, a match at 5 of the six-character
        // title gets a span from 5 to 11, and the search resumes at 11.
        while ((index = text.indexOf(protocol, fromIndex)) > -1) {
            fromIndex = index + protocol.length();
            spannableString.setSpan(new QMUITouchableSpan(linkColor, linkPressedColor, spanBgColor, spanPressedBgColor) {
                @Override
                public void onSpanClick(View widget) {
                    listener.onLinkClick(1);
                }
            }, index, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The search restarts at the beginning for the second title, and its spans are added to
        // the same string.
        fromIndex = 0;
        while ((index = text.indexOf(privacy, fromIndex)) > -1) {
            fromIndex = index + privacy.length();
            spannableString.setSpan(new QMUITouchableSpan(linkColor, linkPressedColor, spanBgColor, spanPressedBgColor) {
                @Override
                public void onSpanClick(View widget) {
                    listener.onLinkClick(2);
                }
            }, index, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public UserAgreementDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_agreement, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // The back key cannot close the dialog, so the user must choose agree or cancel.
        dialog.setCancelable(false);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The minimum width is the display width minus 100 dp converted to pixels.
        view.setMinimumWidth(display.getWidth() - DensityUtil.dp2px(100));
        view.setMinimumHeight(view.getHeight());

        contentView = (QMUISpanTouchFixTextView) view.findViewById(R.id.tv_content);
        agreeView = (TextView) view.findViewById(R.id.tv_agree);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        agreeView.setOnClickListener(this::onClick);
        cancelView.setOnClickListener(this::onClick);

        contentView.setMovementMethodDefault();
        contentView.setText(buildAgreementText(context.getResources().getString(R.string.user_agreement_tip)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // Acceptance is stored before dismiss(), and no agree callback goes to the
                // listener.
                ApiFactory.createUserApi().setAgreementAccepted(true);
                break;
            case R.id.tv_cancel:
                listener.onCancel();
                break;
            default:
                // Any other id returns early and leaves the dialog open.
                return;
        }
        dismiss();
    }
}
