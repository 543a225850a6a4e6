/*
 * Butter Knife binding for MyCourseFragment: the constructor finds the refresh layout and the
 * course RecyclerView in the inflated view and stores them in the fragment's fields. It fails if
 * either id is missing or holds a different view type. unbind sets both fields to null and clears
 * the target, so a second call throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.mycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyCourseFragment_ViewBinding implements Unbinder {
  private MyCourseFragment target;

  @UiThread
  public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_my_course = Utils.findRequiredViewAsType(source, R.id.rv_my_course, "field 'rv_my_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_my_course = null;
  }
}
