/*
 * Bottom popup offering two payment choices. A tap reports a numeric code and a display label to
 * the OnSelectListener passed in, then closes the popup.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import garsaro.family.R;

public class PayWayDialog extends com.lxj.xpopup.core.BottomPopupView implements View.OnClickListener {
    private com.lxj.xpopup.interfaces.OnSelectListener listener;
    private View aliView, wxView;

    public PayWayDialog(@NonNull Context context, com.lxj.xpopup.interfaces.OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        aliView = findViewById(R.id.view_ali);
        wxView = findViewById(R.id.view_wx);
        wxView.setOnClickListener(this);
        aliView.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_way;
    }

    @Override
    public void onClick(View v) {
        // view_ali maps to code 2 and view_wx to code 1, each with its label, and the listener
        // must be non-null. Any other id still falls through to dismiss.
        switch (v.getId()) {
            case R.id.view_ali:
                listener.onSelect(2, "支付宝");
                break;
            case R.id.view_wx:
                listener.onSelect(1, "微信");
                break;
        }
        this.dismiss();
    }

}
