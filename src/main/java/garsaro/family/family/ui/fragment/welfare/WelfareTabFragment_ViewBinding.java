/*
 * Butter Knife view binding for WelfareTabFragment. The constructor looks up the list and the
 * refresh layout by id in the given root view and assigns them to the fragment's fields, failing
 * if either view is missing or of the wrong type. unbind clears both fields, and a second call
 * throws.
 */
package garsaro.family.family.ui.fragment.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class WelfareTabFragment_ViewBinding implements Unbinder {
  private WelfareTabFragment target;

  @UiThread
  public WelfareTabFragment_ViewBinding(WelfareTabFragment target, View source) {
    this.target = target;

    target.rv_welfare = Utils.findRequiredViewAsType(source, R.id.rc_welfare_list, "field 'rv_welfare'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.rv_welfare = null;
    target.refreshLayout = null;
  }
}
