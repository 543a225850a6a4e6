/*
 * Connects ShareShopActivity's annotated fields to the views found under source. The toolbar
 * group, the refresh layout, the list and the three filter texts are each looked up by id and cast
 * to their declared type. unbind drops the target and nulls the same fields, and it throws if
 * called a second time.
 */
package garsaro.family.family.ui.activity.shop;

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

public class ShareShopActivity_ViewBinding implements Unbinder {
  private ShareShopActivity target;

  @UiThread
  public ShareShopActivity_ViewBinding(ShareShopActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    // refreshLayout and shop_list are requested with their concrete classes, so Utils rejects a
    // view of another type under those ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shop_list = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shop_list'", RecyclerView.class);
    target.filter_provence = Utils.findRequiredViewAsType(source, R.id.filter_provence, "field 'filter_provence'", TextView.class);
    target.filter_city = Utils.findRequiredViewAsType(source, R.id.filter_city, "field 'filter_city'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareShopActivity target = this.target;
    // A null target means unbind already ran, so the repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity holds no view references after
    // unbinding.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.shop_list = null;
    target.filter_provence = null;
    target.filter_city = null;
    target.filter = null;
  }
}
