/*
 * Assigns JieYeFragment's refreshLayout and rv_jieye from views found by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package garsaro.family.family.ui.fragment.jieye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class JieYeFragment_ViewBinding implements Unbinder {
  private JieYeFragment target;

  @UiThread
  public JieYeFragment_ViewBinding(JieYeFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name in the message if the id is absent or the view is not of
    // the expected type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_jieye = Utils.findRequiredViewAsType(source, R.id.rv_jieye, "field 'rv_jieye'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieYeFragment target = this.target;
    // target is cleared on the first unbind, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_jieye = null;
  }
}
