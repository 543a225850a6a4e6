/*
 * Checks InvoiceDetailActivity in two roles, both answered from invoice-refused.json. Opened by
 * id, it shows a stored invoice read-only, with the pay button and pay rows hidden. Reached from
 * InvoiceActivity, it resubmits, and when the server refuses it shows the server's message and
 * stays open.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved invoice, as MyApplyActivity opens it, and one to complete that the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailActivityTest {
    /**
     * invoice-refused.json answers the detail and also the refusal of a resubmission, so both
     * tests share one backend.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("invoice-refused.json");

    @Test
    public void showsTheInvoiceItsOrderAndStatus() {
        // Opened with an id in the bundle, the screen loads a stored invoice, which is the form
        // MyApplyActivity uses.
        InvoiceDetailActivity screen = start(InvoiceDetailActivity.class, with(InvoiceDetailActivity.class, "id", 9));
        StandInBackend.await(() -> "I2020".equals(text(screen, R.id.tv_order_no)));
        assertEquals("增值税专用发票", text(screen, R.id.tv_invoice_type));
        assertEquals("1200.00元", text(screen, R.id.tv_total_price));
        assertEquals("状态：需完善", text(screen, R.id.tv_status));
        // With a stored invoice there is nothing to pay, so the pay button is gone and the tax row
        // is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_pay).getVisibility());
        assertFalse(screen.findViewById(R.id.tv_tax).isShown()); // a stored invoice shows its order, not what to pay
        assertFalse(screen.findViewById(R.id.tv_id_num).isShown()); // a company header has no ID row
    }

    @Test
    public void aRefusedResubmissionShowsTheServersMessage() {
        // The resubmission path starts at InvoiceActivity with the same id, as in
        // InvoiceActivityTest, so the detail screen gets a completed form.
        InvoiceActivity stored = start(InvoiceActivity.class, with(InvoiceActivity.class, "id", 9));
        StandInBackend.await(() -> "某公司".equals(text(stored, R.id.tv_title_name)));
        tap(stored, R.id.tv_next);
        InvoiceDetailActivity screen = start(InvoiceDetailActivity.class, next(InvoiceDetailActivity.class));
        tap(screen, R.id.tv_pay);
        // The refusal text comes from the server's answer, not from the app, and it shows as a
        // toast after the call returns.
        StandInBackend.await(() -> "发票已在审核中".equals(toast()));
        // A refused save must not close the screen, so the user can still act on it.
        assertFalse(screen.isFinishing());
    }
}
