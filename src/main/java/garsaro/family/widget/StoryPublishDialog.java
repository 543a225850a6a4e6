/*
 * Bottom action sheet with cancel, save-picture and copy-text rows. Both action rows post a
 * Models.CountHolder to the default EventBus for any subscriber, and every row closes the sheet.
 * Only save-picture also notifies a StoryOptionListener. buildView must run before show.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.common.Models;

public class StoryPublishDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView cancelView;
    private View savePicView, copyView;
    private StoryOptionListener listener;

    public StoryPublishDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public StoryPublishDialog buildView() {

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_story_publish, null);

        view.setMinimumWidth(display.getWidth());

        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        savePicView = view.findViewById(R.id.save_pic);
        copyView = view.findViewById(R.id.copy_text);


        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        savePicView.setOnClickListener(v -> {
            // The event is posted before the listener runs and before dismissal. 1 marks
            // save-picture and 2 marks copy-text.
            org.greenrobot.eventbus.EventBus.getDefault().post(new Models.CountHolder(1));
            // The listener may be null; saving then only posts the event and closes the sheet.
            if (listener != null) {
                listener.onSavePic();
            }
            dialog.dismiss();
        });
        copyView.setOnClickListener(v -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Models.CountHolder(2));
            dialog.dismiss();
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Uses the same bottom-left anchoring with zero offsets as the other action sheets,
        // combined with the full-width minimum set on the content view.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }


    public void show() {
        dialog.show();
    }

    public interface StoryOptionListener {
        void onSavePic();
    }

}
