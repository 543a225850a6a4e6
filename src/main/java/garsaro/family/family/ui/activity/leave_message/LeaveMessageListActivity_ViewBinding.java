/*
 * Binds LeaveMessageListActivity's toolbar views, message list and SmartRefreshLayout from a view
 * hierarchy and clears them on unbind. Each lookup throws at bind time if its id is missing under
 * source or the view has another type.
 */
package garsaro.family.family.ui.activity.leave_message;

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

public class LeaveMessageListActivity_ViewBinding implements Unbinder {
  private LeaveMessageListActivity target;

  @UiThread
  public LeaveMessageListActivity_ViewBinding(LeaveMessageListActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rc_message_list = Utils.findRequiredViewAsType(source, R.id.rc_message_list, "field 'rc_message_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind again throws instead of repeating the work. The
    // fields below are cleared so the activity no longer holds references to the views.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rc_message_list = null;
    target.refreshLayout = null;
  }
}
