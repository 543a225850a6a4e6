/*
 * Checks the self-service hub. Each tile starts its own form activity, and the toolbar's right
 * button opens MyApplyActivity. When MyApplyActivity is started, the service-center.json backend
 * refuses its list request, and the refusal surfaces as a toast with the server's message.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The self-service hub opens each form and the application records. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("service-center.json");

    @Test
    public void eachTileOpensItsForm() {
        ServiceCenterActivity hub = Robolectric.setupActivity(ServiceCenterActivity.class);
        // tiles and forms are parallel arrays: entry i of one must match entry i of the other, so
        // both change together.
        int[] tiles = {R.id.invoice, R.id.bill, R.id.paper, R.id.cert, R.id.card, R.id.meeting, R.id.ground};
        Class<?>[] forms = {InvoiceActivity.class, BillActivity.class, CertificatesActivity.class, AuthorizeActivity.class,
                WorkCardActivity.class, MeetingReportActivity.class, PromotionReportActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(hub, tiles[i]);
            // next fails the loop unless the activity just started is the form expected for this
            // tile.
            next(forms[i]);
        }
    }

    @Test
    public void aRefusedListShowsTheServersMessage() {
        ApiFactory.createUserApi().setUserId("42");
        tap(Robolectric.setupActivity(ServiceCenterActivity.class), R.id.tv_right);
        // The hub only records the intent. Starting MyApplyActivity from that intent is what sends
        // the list request.
        start(MyApplyActivity.class, next(MyApplyActivity.class));
        StandInBackend.await(() -> "登录已过期".equals(toast()));
    }
}
