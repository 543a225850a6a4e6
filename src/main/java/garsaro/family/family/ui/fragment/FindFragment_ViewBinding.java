/*
 * Connects FindFragment's thirteen view fields to views in its layout, then releases them. The
 * constructor looks up each id in the source view. Every lookup is required, so a missing id or a
 * view of another class throws when binding rather than later. view_super and view_junior are
 * taken as plain View; the rest are cast to their declared types. unbind nulls every field, so the
 * fragment no longer holds views from a destroyed layout.
 */
package garsaro.family.family.ui.fragment;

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

/**
 * FindFragment
 *
 */
public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value afterwards marks the binding as cleared.
     */
    private FindFragment target;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        // The quoted string names the field in the error thrown when the view is absent or of the
        // wrong type.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.vp_find_content = Utils.findRequiredViewAsType(source, R.id.vp_find_content, "field 'vp_find_content'", ViewPager.class);
        target.tv_super = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tv_super'", TextView.class);
        // A plain View lookup, so no type check is made beyond the id existing.
        target.view_super = Utils.findRequiredView(source, R.id.view_super, "field 'view_super'");
        target.rl_super = Utils.findRequiredViewAsType(source, R.id.rl_super, "field 'rl_super'", RelativeLayout.class);
        target.tv_junior = Utils.findRequiredViewAsType(source, R.id.tv_junior, "field 'tv_junior'", TextView.class);
        target.view_junior = Utils.findRequiredView(source, R.id.view_junior, "field 'view_junior'");
        target.rl_junior = Utils.findRequiredViewAsType(source, R.id.rl_junior, "field 'rl_junior'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is cleared here, so a new binding must be added in
        // both places.
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.iv_right = null;
        target.iv_right2 = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.vp_find_content = null;
        target.tv_super = null;
        target.view_super = null;
        target.rl_super = null;
        target.tv_junior = null;
        target.view_junior = null;
        target.rl_junior = null;
    }
}
