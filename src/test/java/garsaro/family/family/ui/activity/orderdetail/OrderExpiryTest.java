/*
 * Opens the detail of unpaid order 605 from shop_order_unpaid.json, checks the unpaid status text
 * and the pay-now action, then waits for the screen to finish on its own.
 */
package garsaro.family.family.ui.activity.orderdetail;

import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unpaid order may be paid within an hour of ordering; past that its detail closes. */
@RunWith(RobolectricTestRunner.class)
public class OrderExpiryTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_order_unpaid.json");

    @Test
    public void unpaidOrderOlderThanAnHourCloses() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", 605);
        bundle.putInt("orderStatus", 1);
        OrderDetailActivity detail = open(OrderDetailActivity.class, bundle);
        settle(() -> "等待付款".equals(text(detail.findViewById(R.id.tv_order_status))));
        assertEquals("立即付款", text(detail.findViewById(R.id.tv_order_right)));
        // Nothing is tapped before this wait, so the test passes only if the screen closes itself,
        // judging the order older than an hour.
        settle(detail::isFinishing);
    }
}
