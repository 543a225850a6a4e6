/*
 * Binds the material screen's toolbar, title, back icon, tab layout and pager to
 * MyMaterialActivity fields, and nulls them again in unbind. The constructor throws at once if any
 * id is missing from the source view or has the wrong type, so the layout and the fields must
 * match.
 */
package garsaro.family.family.ui.activity.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MyMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it first, so a second unbind throws
     * IllegalStateException instead of touching the fields again.
     */
    private MyMaterialActivity target;

    @UiThread
    public MyMaterialActivity_ViewBinding(MyMaterialActivity target, View source) {
        this.target = target;

        // The quoted field names appear only in the exception raised when a required view is
        // absent or has the wrong type.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.vp_my_material = Utils.findRequiredViewAsType(source, R.id.vp_my_material, "field 'vp_my_material'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMaterialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tab_layout = null;
        target.vp_my_material = null;
    }
}
