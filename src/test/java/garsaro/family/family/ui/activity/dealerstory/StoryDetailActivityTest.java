/*
 * Tests error states with story_down.json. A story detail whose load fails shows a retry view and
 * hides the share button, and the retry sends a second request. A story list whose category load
 * fails hides its tab strip.
 */
package garsaro.family.family.ui.activity.dealerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.fragment.material.MaterialUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("story_down.json");

    @Test
    public void aFailedLoadOffersARetry() {
        MaterialUi.storedUser();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 51);
        StoryDetailActivity detail = Robolectric.buildActivity(StoryDetailActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        // The retry view only appears after the failed answer, so it is polled before it is
        // checked for visibility.
        StandInBackend.await(() -> detail.findViewById(R.id.tv_try_again) != null);
        assertTrue(detail.findViewById(R.id.tv_try_again).isShown());
        // iv_right, the button that opens sharing on this page, is gone while the story has not
        // loaded.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_right).getVisibility());
        MaterialUi.tap(detail.findViewById(R.id.tv_try_again));
        // Two requests are the failed detail load and the retry.
        StandInBackend.await(() -> backend.requests().size() == 2);
    }

    @Test
    public void aFailedCategoryLoadHidesTheTabStrip() {
        MaterialUi.storedUser();
        DealerStoryActivity stories = Robolectric.buildActivity(DealerStoryActivity.class).setup().get();
        // The list page also shows a retry view when its categories fail, and the tab strip is not
        // shown with it.
        StandInBackend.await(() -> stories.findViewById(R.id.tv_try_again) != null);
        assertFalse(stories.findViewById(R.id.tab_layout).isShown());
    }
}
