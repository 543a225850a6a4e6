/*
 * Fills each view field of a JuniorStudyDetailActivity from a root view when the binding is
 * constructed, and clears those same fields in unbind. All lookups run at construction, so every
 * listed ID must exist in the layout. unbind works only once per instance, because it drops its
 * reference to the activity before nulling the fields.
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

public class JuniorStudyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and then used as the marker that the bindings are already cleared.
     */
    private JuniorStudyDetailActivity target;

    @UiThread
    public JuniorStudyDetailActivity_ViewBinding(JuniorStudyDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent under source or the view is not of the
        // given class, so a layout change fails here rather than as a later null field. The quoted
        // text names the field in that error.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tv_bixiu = Utils.findRequiredViewAsType(source, R.id.tv_bixiu, "field 'tv_bixiu'", TextView.class);
        // Indicator views are bound as plain View, so the only check they get is that the ID is
        // found.
        target.view_bixiu = Utils.findRequiredView(source, R.id.view_bixiu, "field 'view_bixiu'");
        target.rl_bixiu = Utils.findRequiredViewAsType(source, R.id.rl_bixiu, "field 'rl_bixiu'", RelativeLayout.class);
        target.tv_jinjie = Utils.findRequiredViewAsType(source, R.id.tv_jinjie, "field 'tv_jinjie'", TextView.class);
        target.view_jinjie = Utils.findRequiredView(source, R.id.view_jinjie, "field 'view_jinjie'");
        target.rl_jinjie = Utils.findRequiredViewAsType(source, R.id.rl_jinjie, "field 'rl_jinjie'", RelativeLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JuniorStudyDetailActivity target = this.target;
        // A second unbind finds target already null and fails at once instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_bixiu = null;
        target.view_bixiu = null;
        target.rl_bixiu = null;
        target.tv_jinjie = null;
        target.view_jinjie = null;
        target.rl_jinjie = null;
        target.vp_content = null;
    }
}
