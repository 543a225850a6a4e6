/*
 * Robolectric test of the inbox and the notice list it opens, served from inbox.json. The public
 * helpers rows and row wait for a list's item count and lay the list out, so that view holders
 * exist before a row is read. Other tests can reuse them.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.inmail.NotifyListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inbox, one row per kind with its unread count, and a kind's list. */
@RunWith(RobolectricTestRunner.class)
public class InMailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("inbox.json");

    /** The list of a started screen, once it holds count rows, laid out. */
    public static RecyclerView rows(android.app.Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rc_event_list);
        await(() -> list.getAdapter().getItemCount() == count);
        // A zero spec is an unspecified size of zero, so only the layout call below fixes the
        // bounds.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        // Throws a NullPointerException when the position has no holder, such as a row below the
        // laid-out height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theInboxOpensTheSystemNoticesOfTheUser() {
        // The user id stored here is what the inbox sends as userId.
        ApiFactory.createUserApi().setUserId("42");
        InMailActivity inbox = Robolectric.buildActivity(InMailActivity.class).setup().get();
        RecyclerView kinds = rows(inbox, 3);
        assertEquals("userId=42", backend.request("news/api/message/v1/home").get("query").getAsString());
        // Kind 1 has no unread notices, so its badge is gone; kind 2 shows 99.
        assertEquals(View.GONE, row(kinds, 1).findViewById(R.id.unread).getVisibility());
        assertEquals("99", ((TextView) row(kinds, 2).findViewById(R.id.unread)).getText().toString());

        row(kinds, 1).performClick();
        // The row starts the notice list through the application, so the intent is read from the
        // app's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotifyListActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView notices = rows(Robolectric.buildActivity(NotifyListActivity.class, next).setup().get(), 2);
        assertEquals("证书已发放", ((TextView) row(notices, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("您的证书已发放，点击下载", ((TextView) row(notices, 0).findViewById(R.id.tv_content)).getText().toString());
        // The notice list is asked for with a JSON body of page 1, size 20 and the user id.
        assertEquals("{\"pageNo\":1,\"pageSize\":20,\"userId\":\"42\"}", backend.request("user/api/message/v1/list").get("body").getAsString());
    }
}
