/*
 * Checks an order's detail screen against shop_orders.json. It checks the detail request for id
 * 603 and the shown status, goods count, masked phone and price. The left action must start
 * tracking with the id as a string extra, and the tracking screen is built from that very intent.
 * The right action confirms receipt through a popup and must send the new status in the update
 * body.
 */
package garsaro.family.family.ui.activity.orderdetail;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.ordertrack.OrderTrackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shipped order's detail, its tracking, and its receipt confirmed. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_orders.json");

    @Test
    public void shippedOrderIsTrackedAndReceived() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", 603);
        bundle.putInt("orderStatus", 2);
        OrderDetailActivity detail = open(OrderDetailActivity.class, bundle);
        settle(() -> "等待发货".equals(text(detail.findViewById(R.id.tv_order_status))));
        // The detail call sends the order id as the query id=603, taken from the int put in the
        // bundle.
        assertEquals("id=603", backend.request("welfare/api/order/v1/detail").get("query").getAsString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_order_detail)).getAdapter().getItemCount());
        assertEquals("139****5678", text(detail.findViewById(R.id.tv_receiver_phone)));
        assertEquals("¥ 40", text(detail.findViewById(R.id.tv_pay_price)));

        tap(detail.findViewById(R.id.tv_order_left));
        Intent track = next();
        // The tracking intent carries the id as a String although the bundle held an int, so
        // getStringExtra is needed to read it.
        assertEquals("603", track.getStringExtra("id"));
        // start() builds the tracking screen from the intent the detail screen produced, so its
        // express number and steps depend on the extra passed along.
        OrderTrackActivity tracking = start(OrderTrackActivity.class, track);
        settle(() -> "快递单号：SF1001".equals(text(tracking.findViewById(R.id.tv_express_num))));
        assertEquals(2, ((RecyclerView) tracking.findViewById(R.id.stepView)).getAdapter().getItemCount());

        tap(detail.findViewById(R.id.tv_order_right));
        // The confirmation is a popup window, not a dialog, so it is reached through the
        // application shadow's latest popup window; tapping its yes view sends the update.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_yes));
        settle(() -> "已确认收货".equals(toast()));
        // Both id and status are sent as JSON strings, not numbers, so a change to numeric fields
        // would fail this exact match.
        assertEquals("{\"id\":\"603\",\"status\":\"3\"}", backend.request("user/updateOrderStatus").get("body").getAsString());
    }
}
