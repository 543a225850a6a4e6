// Stands in for QMUI Android 1.x (com.qmuiteam.qmui): a message dialog with a title, a message and
// a row of buttons; a button calls its action with the dialog and its index.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private String title;
        private CharSequence message;
        private final List<QMUIDialogAction> actions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder addAction(String text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
        }

        /**
         * This stub ignores iconRes, whereas QMUI draws the icon beside the button's text.
         */
        public MessageDialogBuilder addAction(int iconRes, String text, int prop, QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(text, prop, listener));
            return this;
        }

        public QMUIDialog create() {
            QMUIDialog dialog = new QMUIDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(17);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(0, pad, 0, pad);
                root.addView(messageView);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                QMUIDialogAction action = actions.get(i);
                int index = i;
                TextView button = new TextView(context);
                button.setText(action.text);
                button.setPadding(pad, pad / 2, pad, pad / 2);
                // This stub uses fixed red and blue, where QMUI takes the action colours from the
                // dialog's theme.
                button.setTextColor(action.prop == QMUIDialogAction.ACTION_PROP_NEGATIVE ? Color.RED : Color.BLUE);
                button.setOnClickListener(v -> action.listener.onClick(dialog, index));
                buttons.addView(button);
            }
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
