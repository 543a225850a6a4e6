/*
 * Drives the shipping note screen against bill.json with user 42 set before each test. open()
 * waits for the receiver name and the product list request, so the product picker has data;
 * saved() waits for the addDelivery body. A new note picks the second product from a NumberPicker
 * dialog, gets total 3 × 12.5 = 37.50, saves with productId 8 and opens the success screen. An
 * empty company is refused with no save, and a note opened with id 5 loads its detail and is
 * resent with its id and status 1.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.type;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A shipping note filled in, with a product from the server's list, and saved. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("bill.json");

    @Before
    public void user() {
        // Runs before each test so every saved body carries userId 42.
        ApiFactory.createUserApi().setUserId("42");
    }

    private BillActivity open(Intent intent) {
        BillActivity screen = start(BillActivity.class, intent);
        // Both conditions matter: the receiver name marks the address load, and the products
        // request must be done before the picker opens.
        StandInBackend.await(() -> "李四".equals(text(screen, R.id.tv_receiver_name)) && backend.request("oa/api/delivery/v1/products") != null);
        return screen;
    }

    private String saved() {
        StandInBackend.await(() -> backend.request("oa/api/delivery/v1/addDelivery") != null);
        return backend.request("oa/api/delivery/v1/addDelivery").get("body").getAsString();
    }

    @Test
    public void aNewNoteIsSavedWithTheChosenProduct() {
        BillActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), BillActivity.class));
        assertEquals("浙江省杭州市西湖区", text(screen, R.id.tv_address));
        type(screen, R.id.tv_organization_name, "某公司");
        type(screen, R.id.tv_name, "王五");
        type(screen, R.id.tv_phone, "13800000003");
        tap(screen, R.id.tv_product);
        Dialog products = ShadowDialog.getLatestDialog();
        ((NumberPicker) products.findViewById(R.id.wheelview)).setValue(1);
        products.findViewById(R.id.txt_confirm).performClick();
        type(screen, R.id.tv_product_count, "3");
        type(screen, R.id.tv_product_price, "12.5");
        // Count 3 times price 12.5 gives 37.5, shown with two decimals and a unit suffix.
        assertEquals("37.50元", text(screen, R.id.tv_total_price));
        type(screen, R.id.tv_product_batch, "B01");
        tap(screen, R.id.tv_next);
        String body = saved();
        // productId is sent as a string but productTotal as a number, 37.5.
        assertTrue(body, body.contains("\"productId\":\"8\"") && body.contains("\"productTotal\":37.5") && body.contains("\"userId\":\"42\""));
        StandInBackend.await(screen::isFinishing);
        assertEquals("出货单申请于每周四审核处理", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }

    @Test
    public void anEmptyCompanyIsRefused() {
        tap(open(new Intent(RuntimeEnvironment.getApplication(), BillActivity.class)), R.id.tv_next);
        assertEquals("请填写购货单位名称", toast());
        // A null entry means the save request was never sent.
        assertEquals(null, backend.request("oa/api/delivery/v1/addDelivery"));
    }

    @Test
    public void aNoteToCompleteIsSentBackWithItsIdForReview() {
        // with() puts id 5 into the intent, so the screen loads that note's detail instead of
        // starting blank.
        BillActivity screen = start(BillActivity.class, with(BillActivity.class, "id", 5));
        StandInBackend.await(() -> "某公司".equals(text(screen, R.id.tv_organization_name)));
        assertEquals("id=5", backend.request("oa/api/delivery/v1/detail").get("query").getAsString());
        tap(screen, R.id.tv_next);
        String body = saved();
        // The body starts with the id as a number and sends status 1; the total 40.0 comes from
        // the loaded detail.
        assertTrue(body, body.startsWith("{\"id\":5,") && body.contains("\"status\":1") && body.contains("\"productTotal\":40.0"));
    }
}
