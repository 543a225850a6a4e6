/*
 * Connects OrderConfirmActivity's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in source and assigns it to the matching field of
 * target, typed where the field needs a specific view class. unbind may run only once per
 * instance: it drops its own reference first, then nulls every field so the activity no longer
 * holds its views.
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

import garsaro.family.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private OrderConfirmActivity target;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    // view_address, view_address_div and iv_enter are declared as plain View, so they are looked
    // up without a type check.
    target.view_address = Utils.findRequiredView(source, R.id.view_address, "field 'view_address'");
    target.view_address_div = Utils.findRequiredView(source, R.id.view_address_div, "field 'view_address_div'");
    target.rc_form_list = Utils.findRequiredViewAsType(source, R.id.rc_form_list, "field 'rc_form_list'", RecyclerView.class);
    target.tv_total_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tv_total_pay'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_order_actual = Utils.findRequiredViewAsType(source, R.id.tv_order_actual, "field 'tv_order_actual'", TextView.class);
    target.tv_information_tip = Utils.findRequiredViewAsType(source, R.id.tv_information_tip, "field 'tv_information_tip'", TextView.class);
    target.iv_enter = Utils.findRequiredView(source, R.id.iv_enter, "field 'iv_enter'");
    target.tv_coupon_overflow = Utils.findRequiredViewAsType(source, R.id.tv_coupon_overflow, "field 'tv_coupon_overflow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_order_name = null;
    target.tv_tag = null;
    target.tv_count = null;
    target.tv_order_amount = null;
    target.tv_order_total = null;
    target.view_address = null;
    target.view_address_div = null;
    target.rc_form_list = null;
    target.tv_total_pay = null;
    target.tv_confirm = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_coupon = null;
    target.tv_order_actual = null;
    target.tv_information_tip = null;
    target.iv_enter = null;
    target.tv_coupon_overflow = null;
  }
}
