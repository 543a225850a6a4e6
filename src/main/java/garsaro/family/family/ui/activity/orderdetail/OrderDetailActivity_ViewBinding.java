/*
 * Binds the views of the order detail layout to OrderDetailActivity's fields and later releases
 * them. The constructor looks up each id under the given root view and writes the result straight
 * into the activity's package-visible fields. unbind nulls those same fields and forgets the
 * activity, so one binding object can be unbound only once. Both lists cover the same twenty-eight
 * fields in the same order, so a field added to or removed from one must also change in the other.
 */
package garsaro.family.family.ui.activity.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared by unbind,
   * which uses this null to detect a second unbind call.
   */
  private OrderDetailActivity target;

  /**
   * Must run on the main thread. source is the root view searched for every id. Each lookup throws
   * if the id is missing or, for the typed lookups, if the view is not of the requested class, and
   * it names the field in the message.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The toolbar parts come first: the centered title, the left icon, the Toolbar itself and the
    // lin1 RelativeLayout.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_order_detail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rv_order_detail'", RecyclerView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_order_left = Utils.findRequiredViewAsType(source, R.id.tv_order_left, "field 'tv_order_left'", TextView.class);
    target.tv_order_right = Utils.findRequiredViewAsType(source, R.id.tv_order_right, "field 'tv_order_right'", TextView.class);
    target.tv_order_one = Utils.findRequiredViewAsType(source, R.id.tv_order_one, "field 'tv_order_one'", TextView.class);
    target.tv_order_two = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tv_order_two'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_youbi = Utils.findRequiredViewAsType(source, R.id.tv_youbi, "field 'tv_youbi'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    // view_receiver is kept as a plain View, so findRequiredView is used and no type check is
    // made.
    target.view_receiver = Utils.findRequiredView(source, R.id.view_receiver, "field 'view_receiver'");
    target.rl_receiver = Utils.findRequiredViewAsType(source, R.id.rl_receiver, "field 'rl_receiver'", RelativeLayout.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_time_left = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tv_time_left'", TextView.class);
    target.tv_order_describe = Utils.findRequiredViewAsType(source, R.id.tv_order_describe, "field 'tv_order_describe'", TextView.class);
    target.tv_describe_time = Utils.findRequiredViewAsType(source, R.id.tv_describe_time, "field 'tv_describe_time'", TextView.class);
    target.rl_order_describe = Utils.findRequiredViewAsType(source, R.id.rl_order_describe, "field 'rl_order_describe'", RelativeLayout.class);
    // ll_real_price is the last lookup. A missing id anywhere above stops the constructor, leaving
    // the earlier fields set and the later ones untouched.
    target.ll_real_price = Utils.findRequiredViewAsType(source, R.id.ll_real_price, "field 'll_real_price'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's views are released.
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views once the
    // binding is released.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_order_detail = null;
    target.tv_pay_price = null;
    target.tv_order_left = null;
    target.tv_order_right = null;
    target.tv_order_one = null;
    target.tv_order_two = null;
    target.tv_total_price = null;
    target.tv_coupon = null;
    target.tv_youbi = null;
    target.tv_discount_price = null;
    target.tv_order_num = null;
    target.tv_submit_time = null;
    target.tv_pay_way = null;
    target.view_receiver = null;
    target.rl_receiver = null;
    target.tv_receiver_address = null;
    target.tv_receiver_name = null;
    target.tv_receiver_phone = null;
    target.tv_order_status = null;
    target.tv_time_left = null;
    target.tv_order_describe = null;
    target.tv_describe_time = null;
    target.rl_order_describe = null;
    target.ll_real_price = null;
  }
}
