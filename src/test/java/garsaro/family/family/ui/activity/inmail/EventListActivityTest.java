package garsaro.family.family.ui.activity.inmail;

import static garsaro.family.StandInBackend.await;
import static garsaro.family.family.ui.activity.InMailActivityTest.row;
import static garsaro.family.family.ui.activity.InMailActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.BrowserActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Events: a running one opens its page; an ended one only says so; both are marked read. */
@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest {
    /**
     * A fresh backend for each test, serving the inbox fixture and recording every request it
     * receives.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("inbox.json");

    @Test
    public void aRunningEventOpensAndAnEndedOneIsRefused() {
        // The user id is stored before the activity is built, because it appears as userId in each
        // read-mark body checked at the end.
        ApiFactory.createUserApi().setUserId("42");
        // rows waits for the list to hold two items: the running event at position 0 and the ended
        // one at position 1.
        RecyclerView events = rows(Robolectric.buildActivity(EventListActivity.class).setup().get(), 2);
        row(events, 0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://event/31", next.getBundleExtra("bundle").getString("param_url"));

        row(events, 1).performClick();
        // Null here means tapping the ended event started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        // Waiting for exactly two read requests before comparing keeps the assertion from racing
        // the background sends.
        await(() -> reads().size() == 2);
        assertEquals(Arrays.asList("{\"userId\":\"42\",\"entityId\":31,\"type\":1}", "{\"userId\":\"42\",\"entityId\":32,\"type\":1}"), reads());
    }

    /** The bodies of the read marks, sorted: each tap sends its own on a thread of its own. */
    private List<String> reads() {
        // Only requests to the read endpoint are kept, so other requests the screen makes while
        // loading are ignored; sorting the JSON strings puts entityId 31 before 32.
        return backend.requests().stream().filter(r -> r.get("path").getAsString().equals("news/api/message/v1/read"))
                .map(r -> r.get("body").getAsString()).sorted().collect(Collectors.toList());
    }
}
