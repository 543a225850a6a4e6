/*
 * Checks the notice list built from the inbox fixture, where five rows come back: row 0 holds a
 * date in tv_time and row 4 a notice title, so date headers and notices share one adapter. The
 * first test taps notice 21 at row 1 and expects the browser on its link plus a read mark with
 * type 2. The second taps the header before the notice and proves that only one read mark reaches
 * the backend.
 */
package garsaro.family.family.ui.activity.inmail;

import static garsaro.family.StandInBackend.await;
import static garsaro.family.family.ui.activity.InMailActivityTest.row;
import static garsaro.family.family.ui.activity.InMailActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.BrowserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Company notices: grouped under a header per date; a tap opens the notice's link and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("inbox.json");

    @Test
    public void noticesAreGroupedByDateAndATapOpensTheLinkAndMarksItRead() {
        ApiFactory.createUserApi().setUserId("42");
        // Five adapter rows in all: position 0 is the date header and position 1 is notice 21.
        RecyclerView notices = rows(Robolectric.buildActivity(NoticeListActivity.class).setup().get(), 5);
        assertEquals("2024年03月03日 00:00", ((TextView) row(notices, 0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("年会", ((TextView) row(notices, 4).findViewById(R.id.tv_title)).getText().toString());

        row(notices, 1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://notice/21", next.getBundleExtra("bundle").getString("param_url"));
        // The read mark goes out asynchronously, so the test waits for it before reading its body.
        await(() -> backend.request("news/api/message/v1/read") != null);
        assertEquals("{\"userId\":\"42\",\"entityId\":21,\"type\":2}", backend.request("news/api/message/v1/read").get("body").getAsString());
    }

    @Test
    public void aTapOnADateHeaderMarksNothingRead() throws InterruptedException {
        ApiFactory.createUserApi().setUserId("42");
        RecyclerView notices = rows(Robolectric.buildActivity(NoticeListActivity.class).setup().get(), 5);
        // Header tap first: if it posted a read mark of its own, the count checked at the end
        // would be two.
        row(notices, 0).performClick();
        row(notices, 1).performClick();
        String read = "news/api/message/v1/read";
        // Waiting for the notice's own mark shows both taps have been handled before the count is
        // taken.
        await(() -> backend.requests().stream().anyMatch(r -> r.get("path").getAsString().equals(read)
                && r.get("body").getAsString().contains("\"entityId\":21")));
        Thread.sleep(1000); // time for any other request to arrive
        await(() -> true);
        // Exactly one read request, which means the header tap added none.
        assertEquals(1, backend.requests().stream().filter(r -> r.get("path").getAsString().equals(read)).count());
    }
}
