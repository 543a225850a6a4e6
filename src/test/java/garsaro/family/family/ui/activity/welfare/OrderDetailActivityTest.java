/*
 * Opens the detail of unpaid order 501 and checks its status, total, address and time left to pay.
 * It then taps pay and reads the Order handed to the cashier.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.Order;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unpaid welfare order's detail, its time left to pay, and paying it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_orders.json");

    @Test
    public void anUnpaidOrderShowsItsTimeLeftAndGoesToTheCashier() {
        WelfareSteps.signIn();
        Bundle bundle = new Bundle();
        // Only the order id is passed in, and the rest is loaded with a detail request whose query
        // is id=501.
        bundle.putInt("orderId", 501);
        OrderDetailActivity detail = open(OrderDetailActivity.class, bundle);
        TextView reason = detail.findViewById(R.id.tv_reason);
        // The countdown text is set only after the detail answer arrives, so waiting for it also
        // waits for the request.
        settle(() -> reason.getText().toString().equals("请在00:50:00内完成支付，超时订单将自动取消"));
        assertEquals("id=501", backend.request("welfare/api/order/v1/detail").get("query").getAsString());
        assertEquals("待支付", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("¥40.00", ((TextView) detail.findViewById(R.id.tv_order_total)).getText().toString());
        // An unpaid order has no pay time, so that row stays hidden.
        assertFalse(detail.findViewById(R.id.tv_pay_time).isShown());
        assertEquals("北京市市辖区东城区东四 2 号", ((TextView) detail.findViewById(R.id.tv_address_detail)).getText().toString());

        tap(detail.findViewById(R.id.tv_pay));
        Intent pay = next();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Order order = (Order) pay.getBundleExtra("bundle").getSerializable("order");
        // The fee of 40 for a total of 2 reaches the cashier as the whole amount, matching the fee
        // given for both boxes elsewhere.
        assertEquals(40.0, order.getFee(), 0.001);
        assertEquals(2, order.getTotal());
    }
}
