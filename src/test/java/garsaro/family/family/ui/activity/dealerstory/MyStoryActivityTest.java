/*
 * Tests the own-stories page against stories.json. The story list's right header button opens
 * MyStoryActivity, which lists two stories requested with authorId 42. The second story is
 * submitted through its options dialog; the save request must carry id 52, status 5 and isDeleted
 * 0, and the confirmation screen must start afterwards. Tapping tv_submit then starts
 * StoryPublishActivity for a result.
 */
package garsaro.family.family.ui.activity.dealerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.fragment.material.MaterialUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyStoryActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("stories.json");

    @Test
    public void listsMyStoriesAndSubmitsADraft() {
        MaterialUi.storedUser();
        DealerStoryActivity stories = Robolectric.buildActivity(DealerStoryActivity.class).setup().get();
        MaterialUi.tap(stories.findViewById(R.id.tv_right));
        MyStoryActivity mine = Robolectric.buildActivity(MyStoryActivity.class, shadowOf(stories).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.rc_my_story);
        // The list is filled only after its request answers, so the test waits for two rows.
        StandInBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(backend.requests().stream().anyMatch(r -> r.get("path").getAsString().equals("news/api/story/v1/stories")
                && r.get("body").getAsString().contains("\"authorId\":\"42\""))); // the tabs behind ask too, on threads of their own

        // The options icon on row 1 opens a dialog, and its submit button is found by its text in
        // the dialog's decor view.
        MaterialUi.tap(MaterialUi.row(list, 1).findViewById(R.id.iv_options));
        MaterialUi.tap(MaterialUi.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交"));
        StandInBackend.await(() -> backend.request("news/api/story/v1/save") != null);
        String saved = backend.request("news/api/story/v1/save").get("body").getAsString();
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(saved, saved.contains("\"id\":52") && saved.contains("\"status\":\"5\"") && saved.contains("\"isDeleted\":\"0\""));
        // Peek leaves the recorded start in place for getNextStartedActivity below.
        StandInBackend.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        assertEquals(ConfirmSuccessActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        MaterialUi.tap(mine.findViewById(R.id.tv_submit));
        // The publish page is started for a result, so it is taken from the for-result queue, not
        // the plain one.
        assertEquals(StoryPublishActivity.class.getName(), shadowOf(mine).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
