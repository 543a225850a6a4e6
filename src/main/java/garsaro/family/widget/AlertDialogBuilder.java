/*
 * Builds and shows a centered alert dialog with an optional title, an optional message and up to
 * two buttons. create() inflates the layout, hides the title, message, both buttons and the
 * divider, and makes the Dialog. The setters then fill in text, attach click handlers and record
 * flags, and show() makes the flagged parts visible and displays the dialog. create() must run
 * before any setter or show(), because they all use the views and the Dialog it makes. Each button
 * handler runs the caller's listener first and then dismisses.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garsaro.family.R;

public class AlertDialogBuilder {
    private Context	context;
    private Dialog dialog;
    private Display display;
    /**
     * These flags are set by the setters and read only in updateVisibility(). Nothing resets them,
     * so one builder keeps its choices across repeated show() calls.
     */
    private boolean hasTitle = false, hasMessage = false, hasPosButton = false, hasNegButton = false;

    //标题，消息内容，按钮背景
    private LinearLayout rootLayout;
    //标题
    private TextView titleView;
    //消息内容
    private TextView messageView;
    //取消按钮
    private Button negButton;
    //确定按钮
    private Button posButton;
    //分割线
    private ImageView lineView;

    public AlertDialogBuilder(Context context) {
        super();
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * This only ever switches views to VISIBLE; the GONE state comes from create(). With no title
     * and no message, a default title is shown. With no buttons, a default positive button is
     * shown that only dismisses. The divider appears only when both buttons were set.
     */
    private void updateVisibility() {
        //设置默认标题+确定按钮
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) titleView.setVisibility(View.VISIBLE);
        if (hasMessage) messageView.setVisibility(View.VISIBLE);
        if (!hasPosButton && !hasNegButton) {
            posButton.setText("确定");
            posButton.setVisibility(View.VISIBLE);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (hasPosButton && hasNegButton) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        if (hasPosButton && !hasNegButton) {
            posButton.setVisibility(View.VISIBLE);
        }
        if (!hasPosButton && hasNegButton) {
            negButton.setVisibility(View.VISIBLE);
        }
    }

    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);

        rootLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        //定义Dialog布局和参数
        dialog.setContentView(view);

        // The dialog width is 80% of the display width, truncated: a 1080-pixel display gives 864
        // pixels.
        rootLayout.setLayoutParams(new android.widget.FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * An empty non-null message gets a placeholder text, while a null message goes to
     * setText(null). hasMessage is set in both cases, so the message view is shown.
     */
    public AlertDialogBuilder setMessage(SpannableStringBuilder msg) {
        hasMessage = true;
        if (msg != null && msg.length() == 0) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * Only the empty string gets the placeholder title; null passes straight to setText.
     */
    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * The listener is called on every click, before dismiss(), so it must be non-null.
     */
    public AlertDialogBuilder setPositiveButton(String posBtnStr, final View.OnClickListener listener) {
        hasPosButton = true;
        if ("".equals(posBtnStr)) {
            posButton.setText("确定");
        } else {
            posButton.setText(posBtnStr);
        }
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Works like setPositiveButton, with its own default label when the string is empty.
     */
    public AlertDialogBuilder setNegativeButton(String negBtnStr, final View.OnClickListener listener) {
        hasNegButton = true;
        if ("".equals(negBtnStr)) {
            negButton.setText("取消");
        } else {
            negButton.setText(negBtnStr);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Visibility is settled here rather than in the setters, so the defaults depend on the full
     * set of calls made before showing.
     */
    public void show() {
        updateVisibility();
        dialog.show();
    }
}
