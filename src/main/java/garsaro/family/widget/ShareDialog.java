/*
 * Presents a bottom share sheet with two channel rows and reports the chosen channel to the
 * ShareListener given at construction. The constructor builds the dialog at once, so show can be
 * called right away.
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

import garsaro.family.R;

/**
 * 分享选项的Dialog
 *
 */
public class ShareDialog implements View.OnClickListener {

    private Context context;
    /**
     * Package-private, so classes in the same package can reach the dialog directly.
     */
    Dialog dialog;

    private Display display;
    private View wechatView, friendsView;
    private ShareListener listener;

    public ShareDialog(Context context,ShareListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share,
                null);
        view.setMinimumWidth(display.getWidth());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left-bottom gravity with zero offsets, together with the full-width minimum on the
        // content, makes the sheet sit flush along the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        friendsView = view.findViewById(R.id.ll_share_friends);
        wechatView = view.findViewById(R.id.ll_share_wechat);

        friendsView.setOnClickListener(this::onClick);
        wechatView.setOnClickListener(this::onClick);
    }

    public void show() {
        dialog.show();
    }

    public interface ShareListener{
        void onShareChannel(int channel);// 0: wechat朋友；1：朋友圈
    }

    @Override
    public void onClick(View v) {
       // ll_share_friends reports 1 and ll_share_wechat reports 0, and the listener must be
       // non-null. Unmatched ids return without dismissing.
       switch (v.getId()){
           case R.id.ll_share_friends:
               listener.onShareChannel(1);
               break;
           case R.id.ll_share_wechat:
               listener.onShareChannel(0);
               break;
           default:
               return;
       }
        dialog.dismiss();
    }
}
