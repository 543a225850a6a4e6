/*
 * Links TrainPayResultActivity's six view fields to views found by id under a root view, and nulls
 * them in unbind. The constructor must run before the activity uses those fields. A second unbind
 * throws once target has been cleared.
 */
package garsaro.family.family.ui.activity.train_register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class TrainPayResultActivity_ViewBinding implements Unbinder {
    private TrainPayResultActivity target;

    @UiThread
    public TrainPayResultActivity_ViewBinding(TrainPayResultActivity target, View view) {
        this.target = target;
        // The iv_left field is bound to the icon_back id, so the layout must contain icon_back,
        // not iv_left.
        target.iv_left = Utils.findRequiredViewAsType(view, R.id.icon_back, "field 'iv_left'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_look_detail = Utils.findRequiredViewAsType(view, R.id.tv_look_detail, "field 'tv_look_detail'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.iv_wechat = Utils.findRequiredViewAsType(view, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
        target.tv_note = Utils.findRequiredViewAsType(view, R.id.tv_note, "field 'tv_note'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields turns any later unbind into an IllegalStateException
        // instead of a silent second clear.
        TrainPayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_time = null;
        target.tv_look_detail = null;
        target.tv_reason = null;
        target.iv_wechat = null;
        target.tv_note = null;
    }
}
