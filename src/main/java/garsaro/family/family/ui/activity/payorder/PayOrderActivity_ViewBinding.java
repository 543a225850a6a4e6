/*
 * Looks up the ten ButterKnife-bound views of PayOrderActivity in a source view and assigns them
 * to its fields, and unbind later nulls those same ten fields. The target reference is the only
 * state. The constructor sets it and unbind clears it, so a second unbind throws instead of
 * running again.
 */
package garsaro.family.family.ui.activity.payorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different class,
    // naming the field in the message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_remain_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_remain_time_hour, "field 'tv_remain_time_hour'", TextView.class);
    target.tv_remain_time_minu = Utils.findRequiredViewAsType(source, R.id.tv_remain_time_minu, "field 'tv_remain_time_minu'", TextView.class);
    target.tv_remain_time_second = Utils.findRequiredViewAsType(source, R.id.tv_remain_time_second, "field 'tv_remain_time_second'", TextView.class);
    target.tv_remain_price = Utils.findRequiredViewAsType(source, R.id.tv_remain_price, "field 'tv_remain_price'", TextView.class);
    target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fail on any later call.
    this.target = null;

    // Nulling the fields lets the activity detect an unbound screen, as its countdown callbacks do
    // by checking tv_remain_time_second.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_remain_time_hour = null;
    target.tv_remain_time_minu = null;
    target.tv_remain_time_second = null;
    target.tv_remain_price = null;
    target.rl_alipay = null;
    target.rl_wechat = null;
  }
}
