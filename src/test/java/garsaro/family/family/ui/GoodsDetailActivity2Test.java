/*
 * Drives the native goods page against the backend loaded from shop_goods.json, using the
 * ShopSteps helpers to start activities, tap, wait and read the next started intent. One test
 * signs in, waits for the price and the cart count, adds the goods to the cart and follows buy-now
 * into the order screen. The other test taps add-to-cart while signed out and expects the login
 * screen with no cart request. It then signs in and pauses and resumes the same activity, after
 * which the goods load.
 */
package garsaro.family.family.ui;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The native goods page: detail, pictures, add to cart, buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivity2Test {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_goods.json");

    @Test
    public void showsTheGoodsAndAddsItToTheCart() {
        ShopSteps.signIn();
        // The goods id "7" and isErpGood "1" go in as intent extras, as the page expects them.
        GoodsDetailActivity2 detail = start(GoodsDetailActivity2.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity2.class)
                .putExtra("goodsName", "金桔柠檬茶礼盒").putExtra("gId", "7").putExtra("isErpGood", "1"));
        // Both values are checked in one settle, so the assertions below run only once both have
        // loaded.
        settle(() -> "¥ 39.5".equals(text(detail.findViewById(R.id.tv_goods_price))) && "2".equals(text(detail.findViewById(R.id.tv_shop_num))));
        // The banner counter reads "1/2": the first of two pictures.
        assertEquals("1/2", text(detail.findViewById(R.id.tv_banner)));
        assertEquals("赠杯子一只", text(detail.findViewById(R.id.tv_present_content)));

        tap(detail.findViewById(R.id.tv_add_cart));
        // Passes only once the cart request has been recorded and the success toast has shown.
        settle(() -> backend.request("good/addShopcart") != null && "加入购物车成功".equals(toast()));

        tap(detail.findViewById(R.id.tv_to_buy));
        // The buy-now intent is passed straight to the order screen, so it carries the goods for
        // the order.
        Intent buy = next();
        SubMitOrderActivity order = start(SubMitOrderActivity.class, buy);
        // One row priced 39.5, so the total equals that single price.
        assertEquals("￥39.5", text(order.findViewById(R.id.tv_total_price)));
        assertEquals(1, ((RecyclerView) order.findViewById(R.id.rv_submit_order)).getAdapter().getItemCount());
    }

    @Test
    public void aSignedOutUserIsSentToLoginAndSeesTheGoodsOnceSignedIn() {
        // The controller is kept so this same activity can be paused and resumed after sign-in.
        ActivityController<GoodsDetailActivity2> opened = Robolectric.buildActivity(GoodsDetailActivity2.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity2.class)
                .putExtra("goodsName", "金桔柠檬茶礼盒").putExtra("gId", "7").putExtra("isErpGood", "1")).setup();
        GoodsDetailActivity2 detail = opened.get();
        tap(detail.findViewById(R.id.tv_add_cart));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // No cart request was sent while signed out.
        assertNull(backend.request("good/addShopcart"));

        ShopSteps.signIn();
        // Pause and resume after sign-in is what makes the page show the price here.
        opened.pause().resume();
        settle(() -> "¥ 39.5".equals(text(detail.findViewById(R.id.tv_goods_price))));
    }
}
