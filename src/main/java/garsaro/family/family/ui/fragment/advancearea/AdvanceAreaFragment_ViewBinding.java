/*
 * Binds the refresh layout and the course list of an AdvanceAreaFragment to its fields on
 * construction, and nulls them on unbind. A missing id or a wrong view class throws during
 * construction, and a second unbind throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.advancearea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class AdvanceAreaFragment_ViewBinding implements Unbinder {
  private AdvanceAreaFragment target;

  @UiThread
  public AdvanceAreaFragment_ViewBinding(AdvanceAreaFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.refreshLayout = null;
    target.rv_course = null;
  }
}
