/*
 * Opens BillDetailActivity with the same bundle MyApplyActivity would send, holding id 5, and
 * answers its calls from bill.json. It waits for the note number to load, then checks three
 * things: the id went out as the detail query, and the total and status are shown as formatted
 * text.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved shipping note, as MyApplyActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest {
    /**
     * A new rule instance serves each test; it records the requests the screen makes so the test
     * can read back what was sent.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("bill.json");

    @Test
    public void showsTheNoteAndItsStatus() {
        BillDetailActivity screen = start(BillDetailActivity.class, with(BillDetailActivity.class, "id", 5));
        // Loading is asynchronous, so the note number is the signal that the detail has arrived
        // and the later fields are filled.
        StandInBackend.await(() -> "D2020".equals(text(screen, R.id.tv_no)));
        // The id travels as a query string on this path, so the bundle's int 5 must reach the call
        // as "id=5".
        assertEquals("id=5", backend.request("oa/api/delivery/v1/detail").get("query").getAsString());
        assertEquals("40.00元", text(screen, R.id.tv_total_price));
        assertEquals("状态：需完善", text(screen, R.id.tv_status));
    }
}
