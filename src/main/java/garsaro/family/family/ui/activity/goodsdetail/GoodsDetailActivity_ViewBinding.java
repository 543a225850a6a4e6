/*
 * Connects each @BindView field of GoodsDetailActivity to its view inside a given root and later
 * clears them again. The constructor looks up all eleven ids in source and writes the views into
 * the target's fields. unbind sets those same fields to null and drops its reference to the
 * target. After that, the activity's bound views must not be used.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Expected to run on the UI thread, where the view hierarchy can be read.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted field name is used in that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.ll_co_class_detail = Utils.findRequiredViewAsType(source, R.id.ll_co_class_detail, "field 'll_co_class_detail'", LinearLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.rl_shop_cart = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart, "field 'rl_shop_cart'", RelativeLayout.class);
    target.tv_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tv_shop_num'", TextView.class);
    target.tv_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
    target.tv_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
    target.ll_goods_detail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'll_goods_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding single-use.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.ll_co_class_detail = null;
    target.rl_share = null;
    target.rl_shop_cart = null;
    target.tv_shop_num = null;
    target.tv_add_cart = null;
    target.tv_to_buy = null;
    target.ll_goods_detail = null;
  }
}
