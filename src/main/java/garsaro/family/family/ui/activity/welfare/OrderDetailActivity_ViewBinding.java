/*
 * Connects OrderDetailActivity's view fields to the views in its layout and later releases them.
 * The constructor looks up each field's id in source and assigns the result to target, and unbind
 * sets every one of those fields back to null. The activity can use its views only between the two
 * calls. A lookup that finds no view for an id fails, and the quoted field name tells which field
 * was being bound.
 */
package garsaro.family.family.ui.activity.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The AsType lookup also casts the found view to the given class, so a layout element of
    // another type fails here rather than at first use.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    // Fields declared as plain View use the lookup without a cast.
    target.view_order_status = Utils.findRequiredView(source, R.id.view_order_status, "field 'view_order_status'");
    target.view_address = Utils.findRequiredView(source, R.id.view_address, "field 'view_address'");
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.rc_form_list = Utils.findRequiredViewAsType(source, R.id.rc_form_list, "field 'rc_form_list'", RecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_actual = Utils.findRequiredViewAsType(source, R.id.tv_order_actual, "field 'tv_order_actual'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    target.tv_information_tip = Utils.findRequiredViewAsType(source, R.id.tv_information_tip, "field 'tv_information_tip'", TextView.class);
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.view_cancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'view_cancel'");
    target.view_pay_time = Utils.findRequiredView(source, R.id.view_pay_time, "field 'view_pay_time'");
    target.view_pay_way = Utils.findRequiredView(source, R.id.view_pay_way, "field 'view_pay_way'");
    target.view_pay_no = Utils.findRequiredView(source, R.id.view_pay_no, "field 'view_pay_no'");
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_pay_no = Utils.findRequiredViewAsType(source, R.id.tv_pay_no, "field 'tv_pay_no'", TextView.class);
  }

  /**
   * May run only once per binding, and overrides must call it. Afterward every bound field on the
   * activity is null, so no code may touch those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity.
    this.target = null;

    // Nulling each field lets the views be released even if the activity object is still
    // referenced elsewhere.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.view_order_status = null;
    target.view_address = null;
    target.tv_order_name = null;
    target.tv_order_amount = null;
    target.tv_count = null;
    target.tv_tag = null;
    target.tv_order_total = null;
    target.rc_form_list = null;
    target.tv_status = null;
    target.tv_reason = null;
    target.tv_cancel = null;
    target.tv_pay = null;
    target.view_bottom = null;
    target.scroll_view = null;
    target.tv_create_time = null;
    target.tv_order_no = null;
    target.tv_order_actual = null;
    target.tv_coupon = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address_detail = null;
    target.tv_information_tip = null;
    target.tv_cancel_time = null;
    target.view_cancel = null;
    target.view_pay_time = null;
    target.view_pay_way = null;
    target.view_pay_no = null;
    target.tv_pay_time = null;
    target.tv_pay_way = null;
    target.tv_pay_no = null;
  }
}
