/*
 * Connects the activity's seven view fields to the views with matching ids in the source layout,
 * and clears them on unbind. findRequiredViewAsType looks up each id and casts the view to the
 * field's type. A missing or wrongly typed view therefore fails during binding, with the quoted
 * field name in the message. Binding happens in the constructor, so the fields are not ready
 * before it runs.
 */
package garsaro.family.family.ui.activity.mycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import garsaro.family.R;

public class TeacherCourseActivity_ViewBinding implements Unbinder {
  private TeacherCourseActivity target;

  @UiThread
  public TeacherCourseActivity_ViewBinding(TeacherCourseActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_my_course = Utils.findRequiredViewAsType(source, R.id.rv_my_course, "field 'rv_my_course'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCourseActivity target = this.target;
    // target also serves as the bound flag. It is nulled first, so unbind works once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rv_my_course = null;
  }
}
