/*
 * Butter Knife binding that looks up seven views of TrainOrderListActivity by id inside a source
 * view and assigns them to its @BindView fields, then clears them again on unbind. The constructor
 * must run before any of those fields is used. unbind may be called only once: it drops its
 * activity reference first, so a second call throws IllegalStateException.
 */
package garsaro.family.family.ui.activity.train_order;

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

public class TrainOrderListActivity_ViewBinding implements Unbinder {
  private TrainOrderListActivity target;

  @UiThread
  public TrainOrderListActivity_ViewBinding(TrainOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_order_list = Utils.findRequiredViewAsType(source, R.id.rc_order_list, "field 'rc_order_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail at the check
    // above instead of running again.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.refreshLayout = null;
    target.rc_order_list = null;
  }
}
