/*
 * Loads two cart items from shop_cart.json and checks the total as they are ticked and counted.
 * The total is ¥ 40.0 for the second item at its stored count, ¥ 60.0 after one more unit, and ¥
 * 99.5 once the first item is ticked too. Checkout is refused while nothing is ticked. With both
 * ticked it opens SubMitOrderActivity, with the total and the item list in the bundle extra.
 */
package garsaro.family.family.ui.activity.shopcart;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.ShopCartTransMitBean;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart, items selected and their counts changed, then to checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_cart.json");

    @Test
    public void selectedItemsAndCountsMakeTheTotal() throws InterruptedException {
        ShopSteps.signIn();
        ShopCartActivity cart = open(ShopCartActivity.class, null);
        RecyclerView list = cart.findViewById(R.id.rv_goods);
        // The item list loads asynchronously, so settle polls until both rows are bound before any
        // row is read.
        settle(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("红枣枸杞茶", text(row(list, 1).findViewById(R.id.tv_goods_name)));
        tap(cart.findViewById(R.id.tv_to_balance));
        assertEquals("请选择要结算的商品", toast());
        // The refused tap must not have started any screen.
        assertNull(next());

        ((CheckBox) row(list, 1).findViewById(R.id.ck_check)).setChecked(true);
        // The total follows the ticks. At ¥ 40.0 the second row counts twice, since one more unit
        // brings it to ¥ 60.0 at a count of 3, so each unit costs 20.
        settle(() -> "¥ 40.0".equals(text(cart.findViewById(R.id.tv_total_price))));
        tap(row(list, 1).findViewById(R.id.iv_add_count));
        settle(() -> "¥ 60.0".equals(text(cart.findViewById(R.id.tv_total_price))));
        assertEquals("3", text(row(list, 1).findViewById(R.id.tv_goods_count)));
        ((CheckBox) row(list, 0).findViewById(R.id.ck_check)).setChecked(true);
        // Ticking the first row adds its line total: 99.5 − 60.0 = 39.5.
        settle(() -> "¥ 99.5".equals(text(cart.findViewById(R.id.tv_total_price))));

        Thread.sleep(1000); // the button takes one tap a second
        tap(cart.findViewById(R.id.tv_to_balance));
        Intent checkout = next();
        // The checkout intent targets SubMitOrderActivity by class name.
        assertEquals(SubMitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        Bundle bundle = checkout.getBundleExtra("bundle");
        // The total travels in the bundle as a double, and delta 0 demands it exactly.
        assertEquals(99.5, bundle.getDouble("totalPrice"), 0);
        List<ShopCartListBean> items = ((ShopCartTransMitBean) bundle.getSerializable("goodInfo")).getItems();
        assertEquals(2, items.size());
        // The items keep their list order, and the second item keeps the count of 3 set on screen.
        assertEquals(3, items.get(1).getNumber());
    }
}
