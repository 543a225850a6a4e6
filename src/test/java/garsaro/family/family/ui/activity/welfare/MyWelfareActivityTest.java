/*
 * Drives the welfare order list through four steps: the first list request, paying the first
 * (unpaid) row, cancelling that row through a confirm dialog, and opening the second row's detail.
 * Each step reads either the next started intent or the request the backend rule recorded for a
 * path.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.Order;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My welfare orders: the list, paying an unpaid one, cancelling it, opening one. */
@RunWith(RobolectricTestRunner.class)
public class MyWelfareActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_orders.json");

    @Test
    public void unpaidOrdersArePaidOrCancelledFromTheList() {
        WelfareSteps.signIn();
        MyWelfareActivity mine = open(MyWelfareActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.rv_my_welfare);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // buyerId 42 is the user id set by signIn, and the list asks for page 1 with a page size
        // of 10.
        assertEquals("{\"pageNo\":1,\"pageSize\":10,\"buyerId\":\"42\"}", backend.request("welfare/api/order/v1/list").get("body").getAsString());
        assertEquals("已支付", ((TextView) row(list, 1).findViewById(R.id.tv_prepaid)).getText().toString());

        tap(row(list, 0).findViewById(R.id.tv_pay));
        // next() takes the next intent started through the application, so it is read before
        // another tap starts a different screen.
        Intent pay = next();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Order order = (Order) pay.getBundleExtra("bundle").getSerializable("order");
        assertEquals(501, order.getId());
        assertEquals(2, order.getTotal());

        tap(row(list, 0).findViewById(R.id.tv_cancel));
        // The dialog's confirm button is found by its text anywhere under the dialog's decor view,
        // not by an id.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TextView state = row(list, 0).findViewById(R.id.tv_prepaid);
        // Row 0 is redrawn only after the cancel answer arrives, so the test waits until its state
        // label reads cancelled and is visible.
        settle(() -> "已取消".equals(state.getText().toString()) && state.getVisibility() == View.VISIBLE);
        assertEquals("id=501", backend.request("welfare/api/order/v1/cancel").get("query").getAsString());

        tap(row(list, 1));
        // The detail is started for a result from the activity itself, so it is read from the
        // activity's shadow and not from next().
        Intent detail = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(502, detail.getBundleExtra("bundle").getInt("orderId"));
    }
}
