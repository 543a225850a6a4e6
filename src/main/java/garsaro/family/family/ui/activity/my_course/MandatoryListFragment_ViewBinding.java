/*
 * ButterKnife binding for MandatoryListFragment: the constructor finds the refresh layout and the
 * course grid in the inflated view by id and casts them into the fragment's fields, failing if
 * either is missing or has another type. unbind clears those fields.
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

public class MandatoryListFragment_ViewBinding implements Unbinder {
  private MandatoryListFragment target;

  @UiThread
  public MandatoryListFragment_ViewBinding(MandatoryListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MandatoryListFragment target = this.target;
    // The first unbind clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rc_course_list = null;
  }
}
