/*
 * Binds the success screen's views to its fields. The constructor looks up each view by id in the
 * given root and stores it on the target, and unbind() clears those fields again. unbind() may be
 * called only once, because the first call drops the target.
 */
package garsaro.family.family.ui.activity.Authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class AuthSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks the bindings as cleared.
     */
    private AuthSuccessActivity target;

    @UiThread
    public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast, and the
        // string names the field in that error.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tv_done'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthSuccessActivity target = this.target;
        // A second unbind() throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_done = null;
    }
}
