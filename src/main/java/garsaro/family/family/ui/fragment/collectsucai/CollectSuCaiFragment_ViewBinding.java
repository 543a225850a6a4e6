/*
 * Binds CollectSuCaiFragment's RecyclerView and refresh layout fields to views looked up by id in
 * a root view, and clears them in unbind. The stored target doubles as the bound or unbound flag,
 * so unbind can succeed only once per binding.
 */
package garsaro.family.family.ui.fragment.collectsucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class CollectSuCaiFragment_ViewBinding implements Unbinder {
  private CollectSuCaiFragment target;

  @UiThread
  public CollectSuCaiFragment_ViewBinding(CollectSuCaiFragment target, View source) {
    this.target = target;

    // Each lookup matches the view by id and also checks it against the field's class.
    target.rv_sucai = Utils.findRequiredViewAsType(source, R.id.rv_sucai, "field 'rv_sucai'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSuCaiFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sucai = null;
    target.refreshLayout = null;
  }
}
