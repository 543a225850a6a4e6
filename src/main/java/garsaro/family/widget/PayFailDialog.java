/*
 * Shows a centred popup with a tip and cancel/confirm buttons. The tip and confirm callback are
 * given at construction and bound to the views in onCreate, after the popup base class has
 * inflated its layout.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import garsaro.family.R;

public class PayFailDialog extends CenterPopupView implements View.OnClickListener {
    private ConfirmListener listener;
    private TextView cancelView, confirmView, tipView;
    private String tip;

    public PayFailDialog(@NonNull Context context, String tip, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.tip = tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        tipView = findViewById(R.id.tv_tip);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        tipView.setText(tip);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_fail;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup at 80% of the window width; for example, a 1080 px window gives (int)
        // 864.0 = 864 px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm both reach dismiss. Confirm calls the listener first, so the listener
        // must be non-null. Any other view returns without dismissing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:
                listener.onConfirm();
                break;
            default:
                return;
        }
        this.dismiss();

    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * tipView is only assigned in onCreate, so call this after the popup has been created.
     */
    public void setTip(String tip) {
        tipView.setText(tip);
    }
}
