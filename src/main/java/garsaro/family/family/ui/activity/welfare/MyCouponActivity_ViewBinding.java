/*
 * Connects MyCouponActivity's view fields to the views in its inflated layout and clears them
 * again. The constructor looks up the toolbar parts, the tab row and the pager under the given
 * root view. unbind nulls the same six fields, and it can be run only once per binding.
 */
package garsaro.family.family.ui.activity.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tl_coupon_title = Utils.findRequiredViewAsType(source, R.id.tl_coupon_title, "field 'tl_coupon_title'", TabLayout.class);
    target.vp_coupon_content = Utils.findRequiredViewAsType(source, R.id.vp_coupon_content, "field 'vp_coupon_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can be cleared after this.target is set to null, which
    // marks the binding as used.
    MyCouponActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the tab row and pager so they can be collected even if the activity object is still
    // held.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tl_coupon_title = null;
    target.vp_coupon_content = null;
  }
}
