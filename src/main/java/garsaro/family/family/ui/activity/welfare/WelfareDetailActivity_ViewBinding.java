/*
 * Connects WelfareDetailActivity's view fields to the views in an inflated layout and later
 * disconnects them. The constructor looks up each view by id in source and writes it into the
 * matching field; unbind clears the same fields. Binding must happen before code such as
 * setupToolbar touches those fields, and after unbind they are null again.
 */
package garsaro.family.family.ui.activity.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class WelfareDetailActivity_ViewBinding implements Unbinder {
    private WelfareDetailActivity target;

    /**
     * Each lookup is a required one, so a view missing from source stops binding; iv_consult is
     * taken as a plain View, while the others are also checked against the stated class.
     */
    @UiThread
    public WelfareDetailActivity_ViewBinding(WelfareDetailActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.pic_list = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'pic_list'", RecyclerView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.iv_consult = Utils.findRequiredView(source, R.id.iv_consult, "field 'iv_consult'");
    }

    /**
     * Clears target first, so a second unbind on the same binding throws IllegalStateException
     * instead of clearing the fields twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        WelfareDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.pic_list = null;
        target.tv_submit = null;
        target.iv_consult = null;
    }
}
