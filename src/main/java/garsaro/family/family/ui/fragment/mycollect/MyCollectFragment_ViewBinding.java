/*
 * Binds MyCollectFragment's refreshLayout and rv_conect_course fields to views found by id in the
 * inflated layout, and clears both fields on unbind. unbind nulls target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.mycollect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  @UiThread
  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold both a SmartRefreshLayout and a RecyclerView with these ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_conect_course = Utils.findRequiredViewAsType(source, R.id.rv_conect_course, "field 'rv_conect_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_conect_course = null;
  }
}
