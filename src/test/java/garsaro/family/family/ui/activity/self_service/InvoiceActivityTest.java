/*
 * Works through InvoiceActivity and the InvoiceDetailActivity it opens, with answers from
 * invoice.json. fill() ticks a fixed set of options, uploads a licence image, confirms a product
 * and enters a quantity of 10 at a given price; the tests then check the computed totals, a
 * refused price and the paper/company rules of a special invoice. Payment goes through
 * PayWayDialog and ends in PayFailDialog. One more test resubmits a stored invoice with no fee.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.pick;
import static garsaro.family.family.ui.activity.self_service.Forms.popup;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.type;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.widget.PayFailDialog;
import garsaro.family.widget.PayWayDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An invoice filled in, its tax fee worked out, then saved and the fee paid, which stays unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    /**
     * invoice.json answers the product list, the addresses and the save, and each test reads the
     * save body back from this rule.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("invoice.json");
    private InvoiceActivity screen;

    @Before
    public void open() {
        // The user id has to be set before start, because the product and address calls go out
        // during creation.
        ApiFactory.createUserApi().setUserId("42");
        screen = start(InvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class));
        // The form is ready only once both the product and address lists have been requested.
        StandInBackend.await(() -> backend.request("oa/api/invoice/v1/products") != null && backend.request("user/api/address/v1/list") != null);
    }

    /**
     * setChecked fires the box's change listener, which is how the screen's rules between boxes
     * are triggered here.
     */
    private void check(int id) {
        ((CheckBox) screen.findViewById(id)).setChecked(true);
    }

    /**
     * The order matters: the image tap must come just before pick(), and the product dialog must
     * be confirmed before the quantity and price are typed.
     */
    private void fill(String price) throws Exception {
        check(R.id.cb_type_normal);
        check(R.id.cb_type_electronic);
        check(R.id.cb_title_firm);
        type(screen, R.id.tv_title_name, "某公司");
        type(screen, R.id.tv_title_tax_num, "91330000X");
        tap(screen, R.id.iv_photo);
        pick(screen, "licence.png");
        tap(screen, R.id.tv_product);
        // The product dialog's confirm is clicked straight away, without idling, so the product is
        // set synchronously before the amounts are typed.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        type(screen, R.id.tv_product_num, "10");
        type(screen, R.id.tv_product_price, price);
        type(screen, R.id.tv_email, "wang5@example.com");
    }

    @Test
    public void theTaxFeeIsSavedAndLeftUnpaid() throws Exception {
        fill("120");
        // A quantity of 10 at a price of 120 gives a total of 1200.00元; the tax line shows 6.00元
        // for this entry.
        assertEquals("1200.00元", text(screen, R.id.tv_total_price));
        assertEquals("6.00元", text(screen, R.id.tv_tax_price));
        tap(screen, R.id.tv_next);
        // The detail screen is started by hand from the intent next() took, because Robolectric
        // records the start but does not launch it.
        InvoiceDetailActivity detail = start(InvoiceDetailActivity.class, next(InvoiceDetailActivity.class));
        assertEquals("6.00", text(detail, R.id.tv_tax));
        assertEquals("电子发票", text(detail, R.id.tv_invoice_way));
        tap(detail, R.id.tv_pay);
        // Choosing the view_ali option starts payment; here it fails, and PayFailDialog appears
        // once the asynchronous result comes back.
        tap(popup(detail, PayWayDialog.class).findViewById(R.id.view_ali));
        StandInBackend.await(() -> popup(detail, PayFailDialog.class) != null);
        String body = backend.request("oa/api/invoice/v1/addInvoice").get("body").getAsString();
        // The save happens before payment, so its body already carries the uploaded image URL, the
        // 6.0 tax fee, payWay 2 and the chosen product id.
        assertTrue(body, body.contains("\"imageUrl\":\"http://file.mycompany.example/YJR_") && body.contains("\"taxFee\":6.0")
                && body.contains("\"payWay\":2") && body.contains("\"productId\":\"3\""));
        assertEquals("税额未支付，开票申请提交失败！\n是否继续完成支付？", text(detail, R.id.tv_tip));
    }

    @Test
    public void aPriceNotAboveTheBaseGivesNoTaxAndIsRefused() throws Exception {
        // At a price of 100 the screen has no valid tax, so pressing next is refused with a toast
        // and no detail screen opens.
        fill("100");
        tap(screen, R.id.tv_next);
        assertEquals("税额有误，请正确填写产品数量及单价", toast());
    }

    @Test
    public void aSpecialInvoiceIsOnPaperToACompany() {
        check(R.id.cb_title_personal);
        // Ticking the special type changes other boxes: paper is forced on, the company header is
        // forced on, and the personal option is hidden.
        check(R.id.cb_type_special);
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_type_paper)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_title_firm)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.cb_title_personal).getVisibility());
        ((CheckBox) screen.findViewById(R.id.cb_type_paper)).setChecked(false);
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_type_paper)).isChecked());
    }

    @Test
    public void anInvoiceToCompleteIsResubmittedWithoutAFee() {
        // A stored invoice is opened by id 9; its title name appears once the saved data has
        // loaded.
        InvoiceActivity stored = start(InvoiceActivity.class, with(InvoiceActivity.class, "id", 9));
        StandInBackend.await(() -> "某公司".equals(text(stored, R.id.tv_title_name)));
        tap(stored, R.id.tv_next);
        InvoiceDetailActivity detail = start(InvoiceDetailActivity.class, next(InvoiceDetailActivity.class));
        // For an invoice being completed, the pay button reads as a plain submit, and pressing it
        // saves without a payment dialog.
        assertEquals("提交", text(detail, R.id.tv_pay));
        tap(detail, R.id.tv_pay);
        StandInBackend.await(detail::isFinishing);
        String body = backend.request("oa/api/invoice/v1/addInvoice").get("body").getAsString();
        // The resubmission carries the stored id, status 1 and the stored tax fee of 12.0; the
        // screen then finishes and opens SuccessActivity with its tip.
        assertTrue(body, body.contains("\"id\":9") && body.contains("\"status\":1") && body.contains("\"taxFee\":12.0"));
        assertEquals("发票申请于每月15、25日审核处理", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }
}
