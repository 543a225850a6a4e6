/*
 * Checks two message screens against the inbox.json backend, built with Robolectric.buildActivity
 * and waited on with StandInBackend.await. The first test loads the type 3 list in
 * SysNewsActivity, clicks the first message, then builds MessageDetailActivity from the started
 * intent and checks its title, content and request. The second test loads ActNewsActivity and
 * checks that each row's state tag has both the matching text and the matching background image.
 */
package garsaro.family.family.ui.activity.sysnews;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.actnews.ActNewsActivity;
import garsaro.family.family.ui.activity.messagedetail.MessageDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy system messages: the list of type 3, and a message's detail; the activity messages' state tags. */
@RunWith(RobolectricTestRunner.class)
public class SysNewsActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("inbox.json");

    @Test
    public void aMessageOpensItsDetail() {
        SysNewsActivity news = Robolectric.buildActivity(SysNewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_news);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Only the prefix is matched because further parameters follow type=3.
        assertTrue(backend.request("system/getMessageList").get("query").getAsString().startsWith("type=3&"));
        // Measuring and laying out the list is needed for it to bind rows; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper lets the click's work run so the detail intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is built from the recorded intent, so it receives exactly the extras the list
        // row put on it.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The content arrives from a separate detail request, so the test waits for non-empty
        // text.
        await(() -> content.getText().length() > 0);
        assertEquals("今晚 22:00 维护", content.getText().toString());
        assertEquals("系统维护", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // id=41 is the id of the first list row, showing that the clicked message's id is what
        // gets requested.
        assertTrue(backend.request("system/getMessageInfo").get("query").getAsString().startsWith("id=41&"));
    }

    @Test
    public void activityMessagesTagTheirState() {
        ActNewsActivity acts = Robolectric.buildActivity(ActNewsActivity.class).setup().get();
        RecyclerView list = acts.findViewById(R.id.rv_news);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is an ongoing activity and row 1 an ended one in the fixture; each is read from
        // the same tv_news_state view.
        TextView going = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_news_state);
        TextView ended = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_news_state);
        assertEquals("进行中", going.getText().toString());
        // The background is compared by the mipmap id it was created from, since the text alone
        // would not show the tag colour.
        assertEquals(R.mipmap.bg_tag_process, shadowOf(going.getBackground()).getCreatedFromResId());
        assertEquals("已结束", ended.getText().toString());
        assertEquals(R.mipmap.bg_tag_end, shadowOf(ended.getBackground()).getCreatedFromResId());
    }
}
