/*
 * Connects each @BindView field of GoodsDetailActivity2 to its view in the layout and clears those
 * fields again. The constructor looks up every id in the source view and fails, naming the field,
 * if a view is missing or has the wrong type. unbind sets the same fields back to null and works
 * only once.
 */
package garsaro.family.family.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.widget.PageContainer;

public class GoodsDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; null marks bindings already cleared.
     */
    private GoodsDetailActivity2 target;

    @UiThread
    public GoodsDetailActivity2_ViewBinding(GoodsDetailActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the field description appears in that message.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tv_goods_present = Utils.findRequiredViewAsType(source, R.id.tv_goods_present, "field 'tv_goods_present'", TextView.class);
        // These two fields are declared as plain View, so no cast type is passed.
        target.view_goods_present = Utils.findRequiredView(source, R.id.view_goods_present, "field 'view_goods_present'");
        target.rl_goods_present = Utils.findRequiredViewAsType(source, R.id.rl_goods_present, "field 'rl_goods_present'", RelativeLayout.class);
        target.tv_goods_detail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tv_goods_detail'", TextView.class);
        target.view_goods_detail = Utils.findRequiredView(source, R.id.view_goods_detail, "field 'view_goods_detail'");
        target.rl_goods_detail = Utils.findRequiredViewAsType(source, R.id.rl_goods_detail, "field 'rl_goods_detail'", RelativeLayout.class);
        target.page_container = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'page_container'", PageContainer.class);
        target.ll_co_class_detail = Utils.findRequiredViewAsType(source, R.id.ll_co_class_detail, "field 'll_co_class_detail'", LinearLayout.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        target.rl_shop_cart = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart, "field 'rl_shop_cart'", RelativeLayout.class);
        target.tv_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tv_shop_num'", TextView.class);
        target.tv_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
        target.tv_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextView.class);
        target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
        target.tv_goods_title2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title2, "field 'tv_goods_title2'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_present_content = Utils.findRequiredViewAsType(source, R.id.tv_present_content, "field 'tv_present_content'", TextView.class);
        target.tv_pricture_detail = Utils.findRequiredViewAsType(source, R.id.tv_pricture_detail, "field 'tv_pricture_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing the field first makes a second unbind call see null and
        // throw.
        GoodsDetailActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; goodsDetail, presenter and the other state of the
        // activity are left untouched.
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_goods_present = null;
        target.view_goods_present = null;
        target.rl_goods_present = null;
        target.tv_goods_detail = null;
        target.view_goods_detail = null;
        target.rl_goods_detail = null;
        target.page_container = null;
        target.ll_co_class_detail = null;
        target.rl_share = null;
        target.rl_shop_cart = null;
        target.tv_shop_num = null;
        target.tv_add_cart = null;
        target.tv_to_buy = null;
        target.banner = null;
        target.tv_banner = null;
        target.tv_goods_title = null;
        target.tv_goods_title2 = null;
        target.tv_goods_price = null;
        target.tv_present_content = null;
        target.tv_pricture_detail = null;
    }
}
