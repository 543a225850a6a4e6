/*
 * Connects MyShopActivity's annotated view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each id under source and stores the result in the
 * matching target field, and ButterKnife's Utils throws when a required view is absent. unbind
 * clears the held target first and then nulls every field the constructor set.
 */
package garsaro.family.family.ui.activity.shop;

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

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private MyShopActivity target;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    // The two panels are declared as plain View fields, so no type is requested for them.
    target.view_no_shop = Utils.findRequiredView(source, R.id.view_no_shop, "field 'view_no_shop'");
    target.view_shop = Utils.findRequiredView(source, R.id.view_shop, "field 'view_shop'");
    target.tv_negative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tv_negative'", TextView.class);
    target.tv_positive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tv_positive'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_is_share = Utils.findRequiredViewAsType(source, R.id.tv_is_share, "field 'tv_is_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // Reading and then nulling target before the field writes makes a second unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references leaves the activity holding no views once unbinding is done.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_apply = null;
    target.view_no_shop = null;
    target.view_shop = null;
    target.tv_negative = null;
    target.tv_positive = null;
    target.tv_shop_name = null;
    target.tv_shop_address = null;
    target.tv_status = null;
    target.tv_is_share = null;
  }
}
