/*
 * ButterKnife binding that looks up the fragment's list, empty-order layout and refresh layout by
 * id from the inflated view, and clears those fields again on unbind.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class NotReceiveFragment_ViewBinding implements Unbinder {
  private NotReceiveFragment target;

  @UiThread
  public NotReceiveFragment_ViewBinding(NotReceiveFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given type;
    // the quoted field name is used in that error.
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.ll_no_order = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'll_no_order'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotReceiveFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order = null;
    target.ll_no_order = null;
    target.refreshLayout = null;
  }
}
