/*
 * Binds the thirteen @BindView fields of CouponDetailActivity to views found under a source view,
 * and unbind clears them again. The constructor performs every lookup at once, so a missing or
 * wrongly typed view fails at binding time rather than on first use. unbind may succeed only once
 * per binding.
 */
package garsaro.family.family.ui.activity.coupondetail;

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

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_coupon_state = Utils.findRequiredViewAsType(source, R.id.iv_coupon_state, "field 'iv_coupon_state'", ImageView.class);
    target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_coupon_describe = Utils.findRequiredViewAsType(source, R.id.tv_coupon_describe, "field 'tv_coupon_describe'", TextView.class);
    target.tv_tips01 = Utils.findRequiredViewAsType(source, R.id.tv_tips01, "field 'tv_tips01'", TextView.class);
    target.tv_tips02 = Utils.findRequiredViewAsType(source, R.id.tv_tips02, "field 'tv_tips02'", TextView.class);
    target.tv_tips03 = Utils.findRequiredViewAsType(source, R.id.tv_tips03, "field 'tv_tips03'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields so that a second call hits the IllegalStateException
    // instead of clearing again.
    CouponDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_coupon_state = null;
    target.tv_coupon_type = null;
    target.tv_coupon_price = null;
    target.tv_coupon_describe = null;
    target.tv_tips01 = null;
    target.tv_tips02 = null;
    target.tv_tips03 = null;
    target.tv_use = null;
  }
}
