/*
 * Looks up OptionalListFragment's refresh layout and course list under the given view, stores them
 * in its fields, and nulls both on unbind. A missing id or a wrong view type makes the constructor
 * fail, so the fragment layout must contain both ids.
 */
package garsaro.family.family.ui.activity.my_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class OptionalListFragment_ViewBinding implements Unbinder {
  private OptionalListFragment target;

  @UiThread
  public OptionalListFragment_ViewBinding(OptionalListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalListFragment target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rc_course_list = null;
  }
}
