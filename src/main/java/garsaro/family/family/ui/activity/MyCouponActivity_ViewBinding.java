/*
 * Connects a MyCouponActivity to the views of its inflated layout. The constructor looks up
 * fifteen views by id inside source and writes them into the activity's fields, and unbind writes
 * null back into those same fields. The two must run in that order, and unbind may run only once:
 * target is the only state they share and records whether the bindings are still live.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are live and is set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private MyCouponActivity target;

    /**
     * Must run on the main thread. Every lookup is required: if an id is absent from source, or
     * the view is not of the requested class, the ButterKnife helper throws IllegalStateException
     * naming the field. A layout missing any of these ids therefore fails here rather than later
     * with a null field.
     */
    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tv_unused = Utils.findRequiredViewAsType(source, R.id.tv_unused, "field 'tv_unused'", TextView.class);
        // view_unused, view_used and view_expired are looked up without a class, so any View
        // satisfies them and no cast check is made.
        target.view_unused = Utils.findRequiredView(source, R.id.view_unused, "field 'view_unused'");
        target.rl_unused = Utils.findRequiredViewAsType(source, R.id.rl_unused, "field 'rl_unused'", RelativeLayout.class);
        target.tv_used = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tv_used'", TextView.class);
        target.view_used = Utils.findRequiredView(source, R.id.view_used, "field 'view_used'");
        target.rl_used = Utils.findRequiredViewAsType(source, R.id.rl_used, "field 'rl_used'", RelativeLayout.class);
        target.tv_expired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tv_expired'", TextView.class);
        target.view_expired = Utils.findRequiredView(source, R.id.view_expired, "field 'view_expired'");
        target.rl_expired = Utils.findRequiredViewAsType(source, R.id.rl_expired, "field 'rl_expired'", RelativeLayout.class);
        target.vp_coupon_content = Utils.findRequiredViewAsType(source, R.id.vp_coupon_content, "field 'vp_coupon_content'", ViewPager.class);
    }

    /**
     * Subclasses that override this must call it. The target is cleared before the fields so that
     * a second call finds null and throws instead of repeating the work. Nulling the fields drops
     * the activity's references to the view tree.
     */
    @CallSuper
    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.iv_right = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_unused = null;
        target.view_unused = null;
        target.rl_unused = null;
        target.tv_used = null;
        target.view_used = null;
        target.rl_used = null;
        target.tv_expired = null;
        target.view_expired = null;
        target.rl_expired = null;
        target.vp_coupon_content = null;
    }
}
