/*
 * Connects SysSetActivity's view fields to views under a given root view and later clears them.
 * The constructor resolves each id through ButterKnife's Utils, which throws if a required view is
 * absent or, for typed lookups, is of the wrong class. unbind nulls every field and may run once
 * per binding.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class SysSetActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; set to null by unbind to mark the binding as cleared.
     */
    private SysSetActivity target;

    @UiThread
    public SysSetActivity_ViewBinding(SysSetActivity target, View source)
    {
        this.target = target;

        // Typed lookups check and cast the found view to the given class; the string names the
        // field in the error message.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.rl_caozuo = Utils.findRequiredViewAsType(source, R.id.rl_caozuo, "field 'rl_caozuo'", RelativeLayout.class);
        target.rl_change_psd = Utils.findRequiredViewAsType(source, R.id.rl_change_psd, "field 'rl_change_psd'", RelativeLayout.class);
        target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
        target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", RelativeLayout.class);
        target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        // The untyped lookup returns a View, which matches the View declaration of these two
        // fields.
        target.rl_privacy=Utils.findRequiredView(source,R.id.rl_privacy,"field 'rl_privacy'");
        target.rl_agreement=Utils.findRequiredView(source,R.id.rl_agreement,"field 'rl_agreement'");
    }

    @CallSuper
    @Override
    public void unbind()
    {
        SysSetActivity target = this.target;
        // A second unbind throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked unbound even while they are nulled.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.rl_caozuo = null;
        target.rl_change_psd = null;
        target.rl_version = null;
        target.rl_kefu = null;
        target.btn_logout = null;
        target.tv_version = null;
        target.rl_privacy=null;
        target.rl_agreement=null;
    }
}
