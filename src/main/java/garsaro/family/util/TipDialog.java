/*
 * Shows a tip dialog with an icon and text; the user can dismiss it by touch, and it closes itself
 * after 1.5 seconds.
 */
package garsaro.family.util;

import android.content.Context;
import android.os.Handler;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class TipDialog {
    private static QMUITipDialog dialog;

    public static void show(Context context, int iconType, String tip){
        dialog = new QMUITipDialog.Builder(context)
                .setIconType(iconType)
                .setTipWord(tip).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The local copy makes the delayed dismiss close this dialog even after a later call has
        // replaced the static field.
        final QMUITipDialog shown = dialog;
        // Handler() binds to the calling thread's looper, so show must run on a looper thread such
        // as the main thread.
        new Handler().postDelayed(() -> {
            shown.dismiss();
        },1500);
    }
}
