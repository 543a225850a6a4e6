/*
 * Links TrainListActivity's six view fields to views found by id under a root view, and nulls them
 * in unbind. The constructor has to run before the activity reads those fields. A second unbind
 * throws, because target is already cleared.
 */
package garsaro.family.family.ui.activity.train_register;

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

public class TrainListActivity_ViewBinding implements Unbinder {
    private TrainListActivity target;

    @UiThread
    public TrainListActivity_ViewBinding(TrainListActivity target, View view) {
        this.target = target;
        target.toolbar_center_title = Utils.findRequiredViewAsType(view, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(view, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(view, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.iv_right = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Uses the untyped lookup, since view_super is declared as a plain View and needs no class
        // check.
        target.view_super = Utils.findRequiredView(view, R.id.view_super, "field 'view_super'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then clearing target first makes any repeated call fail the null guard. Only
        // after that are the six activity fields set to null.
        TrainListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.iv_right = null;
        target.view_super = null;
    }
}
