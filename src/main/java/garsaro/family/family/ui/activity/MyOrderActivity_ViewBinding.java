/*
 * Binds a MyOrderActivity to its layout. The constructor finds twenty views by id in source and
 * assigns them to the activity's package-visible fields, and unbind sets those same fields back to
 * null. The activity's initData dereferences these fields, so they must be bound before it runs.
 * target is the only state; it records whether the binding is still live, and unbind may run only
 * once.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private MyOrderActivity target;

    /**
     * Runs on the main thread. A missing id or a view of the wrong class makes the ButterKnife
     * helper throw IllegalStateException with a message naming the field. A layout change that
     * drops, say, view_cancelled therefore fails at bind time.
     */
    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        // Each tab contributes three views: label, indicator and container. The indicators are
        // fetched as plain View with no class check, since the activity only toggles their
        // visibility.
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        target.tv_not_pay = Utils.findRequiredViewAsType(source, R.id.tv_not_pay, "field 'tv_not_pay'", TextView.class);
        target.view_not_pay = Utils.findRequiredView(source, R.id.view_not_pay, "field 'view_not_pay'");
        target.rl_not_pay = Utils.findRequiredViewAsType(source, R.id.rl_not_pay, "field 'rl_not_pay'", RelativeLayout.class);
        target.tv_not_receive = Utils.findRequiredViewAsType(source, R.id.tv_not_receive, "field 'tv_not_receive'", TextView.class);
        target.view_not_receive = Utils.findRequiredView(source, R.id.view_not_receive, "field 'view_not_receive'");
        target.rl_not_receive = Utils.findRequiredViewAsType(source, R.id.rl_not_receive, "field 'rl_not_receive'", RelativeLayout.class);
        target.tv_completed = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tv_completed'", TextView.class);
        target.view_completed = Utils.findRequiredView(source, R.id.view_completed, "field 'view_completed'");
        target.rl_completed = Utils.findRequiredViewAsType(source, R.id.rl_completed, "field 'rl_completed'", RelativeLayout.class);
        target.tv_cancelled = Utils.findRequiredViewAsType(source, R.id.tv_cancelled, "field 'tv_cancelled'", TextView.class);
        target.view_cancelled = Utils.findRequiredView(source, R.id.view_cancelled, "field 'view_cancelled'");
        target.rl_cancelled = Utils.findRequiredViewAsType(source, R.id.rl_cancelled, "field 'rl_cancelled'", RelativeLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    /**
     * Overriding subclasses must call this. this.target is nulled before the fields, so a second
     * call sees null and throws "Bindings already cleared.". After unbind, any activity code that
     * reads these fields gets null.
     */
    @CallSuper
    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_all = null;
        target.view_all = null;
        target.rl_all = null;
        target.tv_not_pay = null;
        target.view_not_pay = null;
        target.rl_not_pay = null;
        target.tv_not_receive = null;
        target.view_not_receive = null;
        target.rl_not_receive = null;
        target.tv_completed = null;
        target.view_completed = null;
        target.rl_completed = null;
        target.tv_cancelled = null;
        target.view_cancelled = null;
        target.rl_cancelled = null;
        target.vp_content = null;
    }
}
