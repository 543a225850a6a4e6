/*
 * Binds the activity's six view fields to views found by id under the given root view, and clears
 * them again on unbind. The constructor does every lookup at once, so those fields are usable only
 * after it has run. unbind may run only once, because it drops the target reference before
 * clearing the fields.
 */
package garsaro.family.family.ui.activity.recentcourse;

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

import com.flyco.tablayout.SlidingTabLayout;

import garsaro.family.R;

public class RecentCourseActivity_ViewBinding implements Unbinder {
  private RecentCourseActivity target;

  @UiThread
  public RecentCourseActivity_ViewBinding(RecentCourseActivity target, View source) {
    this.target = target;

    // Each lookup carries a description of its field, which the library puts into the error it
    // throws when the id is missing or the view has another type.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tl_title = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tl_title'", SlidingTabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentCourseActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds on to the activity.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tl_title = null;
    target.vp_content = null;
  }
}
