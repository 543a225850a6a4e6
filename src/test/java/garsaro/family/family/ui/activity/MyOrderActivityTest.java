/*
 * Robolectric tests of the order list, served from shop_orders.json. Each test signs in through
 * ShopSteps, opens the list and waits with settle. It then acts through row buttons and popups and
 * checks the requests the backend recorded. The tests cover deleting, cancelling with a reason,
 * paging after a delete, and reloading several tabs after an UpdateEvent. statuses collects the
 * status field of every getOrder request so that the last test can count them.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.orderdetail.OrderDetailActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My orders: an unpaid one cancelled with a reason, a closed one deleted, one opened. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_orders.json");

    /**
     * Delete and cancel confirmations are popup windows; this returns the content of the latest
     * one the app showed.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void ordersAreCancelledDeletedAndOpened() {
        ShopSteps.signIn();
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // The first page is asked for with page 1, size 10, status 0 and user 42, with the token
        // t42 from signIn sent as isErp.
        assertTrue(backend.requests().stream().anyMatch(r -> r.get("body").getAsString().equals("{\"uId\":\"42\",\"pageNo\":\"1\",\"pageSize\":\"10\",\"status\":\"0\",\"isErp\":\"t42\"}")));
        assertEquals("等待付款", text(row(list, 0).findViewById(R.id.tv_order_status)));
        assertEquals("交易关闭", text(row(list, 1).findViewById(R.id.tv_order_status)));

        // Row 1 is the closed order; its left button deletes it once confirmed.
        tap(row(list, 1).findViewById(R.id.tv_order_left));
        tap(popup().findViewById(R.id.tv_yes));
        settle(() -> "订单删除成功".equals(toast()));
        // The delete sends the closed order's id, 602.
        assertEquals("id=602", backend.request("user/delOrder").get("query").getAsString());

        // Row 0 is still the unpaid order 601; its left button opens the cancel popup, where a
        // reason is picked before confirming.
        tap(row(list, 0).findViewById(R.id.tv_order_left));
        tap(popup().findViewById(R.id.tv_reason02));
        tap(popup().findViewById(R.id.tv_pop_sure));
        settle(() -> "订单已取消".equals(toast()));
        // Cancelling sends status 5 for order 601.
        assertEquals("{\"id\":\"601\",\"status\":\"5\"}", backend.request("user/updateOrderStatus").get("body").getAsString());

        tap(row(list, 0));
        Intent detail = next();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id travels as an int.
        assertEquals(601, detail.getBundleExtra("bundle").getInt("orderId"));
    }

    @Test
    public void moreOrdersAfterADeleteStartAgainAtPageTwo() {
        ShopSteps.signIn();
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // The list's parent is the refresh layout that takes the drag.
        ShopSteps.pullUp((View) list.getParent());
        settle(() -> list.getAdapter().getItemCount() == 4);

        tap(row(list, 1).findViewById(R.id.tv_order_left));
        tap(popup().findViewById(R.id.tv_yes));
        settle(() -> "订单删除成功".equals(toast()) && list.getAdapter().getItemCount() == 2); // page one again
        ShopSteps.pullUp((View) list.getParent());
        settle(() -> list.getAdapter().getItemCount() == 4);
        // Page 2 here shows that paging began again at one with the reload after the delete,
        // instead of going on from the two pages loaded before.
        assertEquals("{\"uId\":\"42\",\"pageNo\":\"2\",\"pageSize\":\"10\",\"status\":\"0\",\"isErp\":\"t42\"}", backend.request("user/getOrder").get("body").getAsString());
    }

    @Test
    public void eachTabReloadsItsOwnOrdersAfterAnUpdate() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        // type 2 picks the tab that opens first.
        bundle.putInt("type", 2);
        open(MyOrderActivity.class, bundle);
        settle(() -> statuses().size() == 3); // the tab and the two beside it, each on a thread of its own
        EventBus.getDefault().post(new Models.UpdateEvent()); // as a comment posted on GoodsCommentsActivity does
        // After the event, each of the three loaded tabs asks again, making six requests in all.
        settle(() -> statuses().size() == 6);
        List<String> asked = statuses();
        // The tabs ask from their own threads in any order, so sorting leaves statuses 1, 2 and 4
        // each twice.
        asked.sort(null);
        assertEquals(Arrays.asList("1", "1", "2", "2", "4", "4"), asked);
    }

    /**
     * Parses the JSON body of every recorded getOrder request and returns the status values in
     * record order. The caller sorts the result in place.
     */
    private List<String> statuses() {
        return backend.requests().stream().filter(r -> r.get("path").getAsString().equals("user/getOrder"))
                .map(r -> new JsonParser().parse(r.get("body").getAsString()).getAsJsonObject().get("status").getAsString()).collect(Collectors.toList());
    }
}
