/*
 * Lists my applications in MyApplyActivity, with answers from my-apply.json. open() sets the user
 * and waits until the list holds two entries. One test checks the list request and that each row
 * opens the right screen with its id in the bundle. One filters with ApplyFilterPopup and checks
 * that the next request asks only for the chosen type and that the popup closes.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.popup;
import static garsaro.family.family.ui.activity.self_service.Forms.row;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.widget.ApplyFilterPopup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My applications, of every type the server offers, each opening its detail or follow-up screen. */
@RunWith(RobolectricTestRunner.class)
public class MyApplyActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("my-apply.json");
    private MyApplyActivity screen;
    private RecyclerView list;

    @Before
    public void open() {
        ApiFactory.createUserApi().setUserId("42");
        screen = start(MyApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyApplyActivity.class));
        list = screen.findViewById(R.id.rc_apply);
        // The list fills asynchronously; two rows means the answer was applied.
        StandInBackend.await(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * Reads the body of the list request; the filter test polls it until a later request shows the
     * new types.
     */
    private String listAsked() {
        return backend.request("oa/api/oa/v1/list").get("body").getAsString();
    }

    @Test
    public void listsMyApplicationsAndOpensTheirScreens() {
        // The first request sends the user id and the types 1 and 6 as a JSON array, in this exact
        // form.
        assertEquals("{\"userId\":\"42\",\"types\":[1,6]}", listAsked());
        // Tapping a whole row opens its detail screen, and the id 11 comes from the listed entry.
        tap(row(list, 0));
        assertEquals(11, next(InvoiceDetailActivity.class).getBundleExtra("bundle").getInt("id"));
        // Row 1's button opens the follow-up screen instead, here feedback for meeting 12.
        tap(row(list, 1).findViewById(R.id.tv_button));
        assertEquals(12, next(MeetingFeedbackActivity.class).getBundleExtra("bundle").getInt("id"));
    }

    @Test
    public void theFilterAsksForTheChosenTypesOnly() {
        tap(screen, R.id.iv_right);
        ApplyFilterPopup filter = popup(screen, ApplyFilterPopup.class);
        RecyclerView types = filter.findViewById(R.id.rc_types);
        // The type rows tapped in the popup leave type 6 alone in the next request.
        tap(row(types, 0));
        tap(row(types, 2));
        tap(filter.findViewById(R.id.tv_confirm));
        // Confirming starts a new list request, and the test waits until its body contains [6].
        StandInBackend.await(() -> listAsked().contains("[6]"));
        // After confirming, the popup is no longer attached to the screen's window, so the search
        // finds nothing.
        assertTrue(popup(screen, ApplyFilterPopup.class) == null);
    }
}
