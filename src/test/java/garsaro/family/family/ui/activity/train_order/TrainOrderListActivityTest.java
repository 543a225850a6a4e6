/*
 * Drives the training order list screen against canned answers from the train_orders.json fixture.
 * It checks the list request, which rows offer paying, what tapping a row opens and how paying
 * ends. The single test must run in order. First the list loads three rows, then a row tap starts
 * the detail screen with that row's order. Last, paying row 0 through the Alipay popup posts to
 * the pay endpoint and, once that answer is back, starts the order detail screen with the paid
 * order's id.
 */
package garsaro.family.family.ui.activity.train_order;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.TrainOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Training orders — the list, paying an unpaid order (unpaid here), a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrderListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_orders.json");

    @Test
    public void listsOrdersAndPaysOnlyOwnUnpaidOnes() {
        storedUser();
        TrainOrderListActivity list = Robolectric.buildActivity(TrainOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_order_list);
        // The adapter fills only after the list request is answered off the main thread, so the
        // test polls for all three fixture rows before reading the recorded request.
        StandInBackend.await(() -> rows.getAdapter().getItemCount() == 3);
        JsonObject page = body(backend, "college/api/training/v1/application/list");
        assertEquals(1, page.get("pageNo").getAsInt());
        assertEquals("42", page.get("userId").getAsString());
        // Only the first fixture order shows a pay button; rows 1 and 2 hide it.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, row(rows, 2).findViewById(R.id.tv_pay).getVisibility());

        tap(row(rows, 1));
        Intent detail = shadowOf(list).getNextStartedActivity();
        // A row tap sends the whole order as a Serializable inside the "bundle" extra; 502 is the
        // id of the second row's order.
        assertEquals(502, ((TrainOrder) detail.getBundleExtra("bundle").getSerializable("trainOrder")).getId());

        tap(row(rows, 0).findViewById(R.id.tv_pay));
        popup(list, R.id.view_ali);
        // Paying is asynchronous. Peeking, unlike getNextStartedActivity, leaves the started
        // intent queued for the checks below.
        StandInBackend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("id=501&payType=2", query(backend, "college/api/training/v1/pay"));
        detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getBundleExtra("bundle").getInt("orderId"));
    }
}
