/*
 * Links the seven view fields of TrainCourseListActivity to views found by id under a root view,
 * and clears them again in unbind. The constructor must run before the activity uses any of those
 * fields. unbind works once only, because a second call finds target null and throws.
 */
package garsaro.family.family.ui.activity.train_register;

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

public class TrainCourseListActivity_ViewBinding implements Unbinder {
    private TrainCourseListActivity target;

    @UiThread
    public TrainCourseListActivity_ViewBinding(TrainCourseListActivity target, View view) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another class, so a layout change that breaks a field fails here.
        target.toolbar_center_title = Utils.findRequiredViewAsType(view, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(view, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(view, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.iv_right = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rc_course_list = Utils.findRequiredViewAsType(view, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
        target.tv_next = Utils.findRequiredViewAsType(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before nulling the fields is what makes a repeated unbind hit the guard.
        // Setting the activity's fields to null releases its references to the views.
        TrainCourseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.iv_right = null;
        target.rc_course_list = null;
        target.tv_next = null;
    }
}
