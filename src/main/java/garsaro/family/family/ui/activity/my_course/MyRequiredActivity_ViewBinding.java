/*
 * Binds MyRequiredActivity's toolbar, header, refresh layout and course list fields to views found
 * under a source view, and clears them again on unbind. The constructor needs a view tree that
 * holds all six ids. unbind may run only once, because it nulls target to mark the binding as
 * spent.
 */
package garsaro.family.family.ui.activity.my_course;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyRequiredActivity_ViewBinding implements Unbinder {
  private MyRequiredActivity target;

  @UiThread
  public MyRequiredActivity_ViewBinding(MyRequiredActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequiredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above instead of
    // nulling the fields again.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rc_course_list = null;
  }
}
