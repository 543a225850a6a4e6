/*
 * Binds the coupon screen's toolbar, tab header and pager views from source into
 * ChoiceCouponActivity's fields, and unbind clears them again. The constructor runs on the UI
 * thread once the layout exists.
 */
package garsaro.family.family.ui.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ChoiceCouponActivity_ViewBinding implements Unbinder {
  private ChoiceCouponActivity target;

  @UiThread
  public ChoiceCouponActivity_ViewBinding(ChoiceCouponActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from source, so the layout must keep all twelve ids.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_useable = Utils.findRequiredViewAsType(source, R.id.tv_useable, "field 'tv_useable'", TextView.class);
    // The underline views are plain View fields, so they are found with findRequiredView and need
    // no type check.
    target.view_useable = Utils.findRequiredView(source, R.id.view_useable, "field 'view_useable'");
    target.rl_useable = Utils.findRequiredViewAsType(source, R.id.rl_useable, "field 'rl_useable'", RelativeLayout.class);
    target.tv_un_useable = Utils.findRequiredViewAsType(source, R.id.tv_un_useable, "field 'tv_un_useable'", TextView.class);
    target.view_un_useable = Utils.findRequiredView(source, R.id.view_un_useable, "field 'view_un_useable'");
    target.rl_un_useable = Utils.findRequiredViewAsType(source, R.id.rl_un_useable, "field 'rl_un_useable'", RelativeLayout.class);
    target.vp_coupon_content = Utils.findRequiredViewAsType(source, R.id.vp_coupon_content, "field 'vp_coupon_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind throws IllegalStateException instead of
    // clearing the fields a second time.
    this.target = null;

    // Each field bound in the constructor is nulled here, releasing the activity's hold on the
    // view tree.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_useable = null;
    target.view_useable = null;
    target.rl_useable = null;
    target.tv_un_useable = null;
    target.view_un_useable = null;
    target.rl_un_useable = null;
    target.vp_coupon_content = null;
  }
}
