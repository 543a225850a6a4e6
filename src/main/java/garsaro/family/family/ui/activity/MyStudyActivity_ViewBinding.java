/*
 * Binds a MyStudyActivity's six view fields from its layout in the constructor and clears them in
 * unbind. target marks whether the binding is live, so unbind can run only once.
 */
package garsaro.family.family.ui.activity;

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

public class MyStudyActivity_ViewBinding implements Unbinder {
    private MyStudyActivity target;

    /**
     * Main thread only. A missing id or a view of the wrong class throws IllegalStateException
     * naming the field, so tl_study_title and vp_study_content must be present with exactly these
     * types.
     */
    @UiThread
    public MyStudyActivity_ViewBinding(MyStudyActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tl_study_title = Utils.findRequiredViewAsType(source, R.id.tl_study_title, "field 'tl_study_title'", TabLayout.class);
        target.vp_study_content = Utils.findRequiredViewAsType(source, R.id.vp_study_content, "field 'vp_study_content'", ViewPager.class);
    }

    /**
     * Subclasses overriding this must call it. Nulling this.target first makes any second call
     * throw.
     */
    @CallSuper
    @Override
    public void unbind() {
        MyStudyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tl_study_title = null;
        target.vp_study_content = null;
    }
}
