/*
 * Finds the refresh layout, the coupon list and the confirm button in an AbleFragment layout,
 * writes them into its fields, and nulls them on unbind. A lookup throws if an id is missing or
 * the view has another class.
 */
package garsaro.family.family.ui.fragment.able;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class AbleFragment_ViewBinding implements Unbinder {
  private AbleFragment target;

  @UiThread
  public AbleFragment_ViewBinding(AbleFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbleFragment target = this.target;
    // A second unbind on the same binding throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code touching them after unbind gets a
    // NullPointerException.
    target.refreshLayout = null;
    target.rv_coupon = null;
    target.tv_sure = null;
  }
}
