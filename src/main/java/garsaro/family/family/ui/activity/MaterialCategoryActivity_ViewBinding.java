/*
 * Fills the view fields of a MaterialCategoryActivity from a root view at construction and nulls
 * them in unbind. Every listed ID must exist in the layout, and unbind works only once.
 */
package garsaro.family.family.ui.activity;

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

public class MaterialCategoryActivity_ViewBinding implements Unbinder {
    private MaterialCategoryActivity target;

    @UiThread
    public MaterialCategoryActivity_ViewBinding(MaterialCategoryActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        // Throws here if rc_category is missing or is not a RecyclerView, before the activity sets
        // its adapter.
        target.rc_category = Utils.findRequiredViewAsType(source, R.id.rc_category, "field 'rc_category'", RecyclerView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call fail at the null check above.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.iv_right = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.rc_category = null;
        target.tv_confirm = null;
    }
}
