/*
 * Fills the six view fields of a MyWelfareActivity from an inflated view hierarchy and sets them
 * back to null on unbind. The constructor needs a hierarchy that contains every listed id, with
 * each view of the declared type. unbind clears the target reference before the fields, so a
 * second call throws an IllegalStateException instead of running the field clearing again.
 */
package garsaro.family.family.ui.activity.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyWelfareActivity_ViewBinding implements Unbinder {
  private MyWelfareActivity target;

  @UiThread
  public MyWelfareActivity_ViewBinding(MyWelfareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_my_welfare = Utils.findRequiredViewAsType(source, R.id.rv_my_welfare, "field 'rv_my_welfare'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    // After this point the activity's refreshLayout is null, which is why showErrorView checks it
    // before use.
    target.refreshLayout = null;
    target.rv_my_welfare = null;
  }
}
