/*
 * Drives the after-sales screen against the backend loaded from shop_aftersale.json after a
 * ShopSteps sign-in. It waits for two orders, then checks that only the order the server allows
 * starts an application, carrying orderId 701. It then switches to the record list, opens the
 * first record and reads its problem text, contact and progress lines. The record's id reaches the
 * backend as the query of the detail request.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailActivity;
import garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders open to after-sales only where the server allows it; a record shows its detail and progress. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_aftersale.json");

    @Test
    public void applyWhereAllowedAndReadARecord() {
        ShopSteps.signIn();
        // Opened with no extras.
        AfterSaleActivity afterSale = open(AfterSaleActivity.class, null);
        RecyclerView orders = afterSale.findViewById(R.id.rv_apply);
        // The orders arrive asynchronously, so the test waits until both rows are in the adapter.
        settle(() -> orders.getAdapter().getItemCount() == 2);
        // The second order is not open to after-sales, so tapping its apply button starts nothing.
        tap(row(orders, 1).findViewById(R.id.tv_apply_aftersale));
        assertNull(next());
        tap(row(orders, 0).findViewById(R.id.tv_apply_aftersale));
        Intent apply = next();
        assertEquals(ApplySalesReturnActivity.class.getName(), apply.getComponent().getClassName());
        // The application receives the order id as an int inside the "bundle" extra.
        assertEquals(701, apply.getBundleExtra("bundle").getInt("orderId"));

        // Switches the same screen to the records list, rv_service.
        tap(afterSale.findViewById(R.id.rl_after_sale_record));
        RecyclerView records = afterSale.findViewById(R.id.rv_service);
        settle(() -> records.getAdapter().getItemCount() == 2);
        tap(row(records, 0));
        Intent detailIntent = next();
        // The record's id travels as the string "701".
        assertEquals("701", detailIntent.getStringExtra("id"));
        AfterSaleRequestDetailActivity detail = start(AfterSaleRequestDetailActivity.class, detailIntent);
        settle(() -> "质量问题：瓶盖漏液".equals(text(detail.findViewById(R.id.tv_problem_disc))));
        // The detail screen asks the backend for the record by id, passed as the query id=701.
        assertEquals("id=701", backend.request("rrc/getReturnRequestById").get("query").getAsString());
        assertEquals("张三 13912345678", text(detail.findViewById(R.id.tv_link_name)));
        assertEquals("服务单已审核通过", text(detail.findViewById(R.id.tv_status_disc02)));
        // The step after approval shows no text.
        assertEquals("", text(detail.findViewById(R.id.tv_status_disc03)));
    }
}
