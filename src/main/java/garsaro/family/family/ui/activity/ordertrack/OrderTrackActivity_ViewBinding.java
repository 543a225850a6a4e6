/*
 * Binds the order tracking layout's views to OrderTrackActivity's fields and releases them again.
 * The constructor looks up twenty ids under the given root view and stores each view in the
 * matching package-visible field. unbind forgets the activity and nulls the same twenty fields, so
 * it can succeed only once per binding. The two lists must stay in step when a field is added or
 * removed.
 */
package garsaro.family.family.ui.activity.ordertrack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;
import garsaro.family.widget.stepview.StepView;

public class OrderTrackActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private OrderTrackActivity target;

  /**
   * Runs on the main thread. Each required lookup throws IllegalStateException naming the field
   * when the id is missing or the view has a different type, so the layout must contain all twenty
   * ids.
   */
  @UiThread
  public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.nv_order_track = Utils.findRequiredViewAsType(source, R.id.nv_order_track, "field 'nv_order_track'", NestedScrollView.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_express_company = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tv_express_company'", TextView.class);
    target.tv_express_num = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tv_express_num'", TextView.class);
    target.tv_express_phone = Utils.findRequiredViewAsType(source, R.id.tv_express_phone, "field 'tv_express_phone'", TextView.class);
    target.tv_express_state01 = Utils.findRequiredViewAsType(source, R.id.tv_express_state01, "field 'tv_express_state01'", TextView.class);
    target.tv_express_state02 = Utils.findRequiredViewAsType(source, R.id.tv_express_state02, "field 'tv_express_state02'", TextView.class);
    target.tv_express_state03 = Utils.findRequiredViewAsType(source, R.id.tv_express_state03, "field 'tv_express_state03'", TextView.class);
    target.tv_express_state04 = Utils.findRequiredViewAsType(source, R.id.tv_express_state04, "field 'tv_express_state04'", TextView.class);
    // The four view_express views are plain Views, looked up without a type check.
    target.view_express01 = Utils.findRequiredView(source, R.id.view_express01, "field 'view_express01'");
    target.view_express02 = Utils.findRequiredView(source, R.id.view_express02, "field 'view_express02'");
    target.view_express03 = Utils.findRequiredView(source, R.id.view_express03, "field 'view_express03'");
    target.view_express04 = Utils.findRequiredView(source, R.id.view_express04, "field 'view_express04'");
    target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
    target.tv_express_to = Utils.findRequiredViewAsType(source, R.id.tv_express_to, "field 'tv_express_to'", TextView.class);
    // stepView is looked up by type like the TextViews, so the layout's stepView must be a
    // StepView.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", StepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    OrderTrackActivity target = this.target;
    // Second and later calls fail here instead of nulling an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.nv_order_track = null;
    target.iv_goods = null;
    target.tv_express_company = null;
    target.tv_express_num = null;
    target.tv_express_phone = null;
    target.tv_express_state01 = null;
    target.tv_express_state02 = null;
    target.tv_express_state03 = null;
    target.tv_express_state04 = null;
    target.view_express01 = null;
    target.view_express02 = null;
    target.view_express03 = null;
    target.view_express04 = null;
    target.tv_express_from = null;
    target.tv_express_to = null;
    target.stepView = null;
  }
}
