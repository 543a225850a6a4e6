/*
 * Drives MyMaterialActivity under Robolectric against the StandInBackend rule and checks both of
 * its tabs. The list helper finds each tab's RecyclerView through the fragment manager. The test
 * waits for the published list to fill, checks that the list request carried the stored user's
 * author id, and opens a detail screen from a nested per-day row. It then removes a collected item
 * and checks the favourite request that follows.
 */
package garsaro.family.family.ui.activity.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.fragment.material.MaterialUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMaterialActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("my_material.json");

    /**
     * Scans the attached fragments for the first instance of the given class and returns its
     * material list. It returns null when no such fragment is attached, so a caller fails later
     * with a NullPointerException rather than here.
     */
    private RecyclerView list(MyMaterialActivity screen, Class<? extends Fragment> page) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return fragment.getView().findViewById(R.id.rc_material_list);
        }
        return null;
    }

    @Test
    public void showsThePublishedByDayAndTheCollected() {
        // Runs before the activity is built because the list request body is expected to carry
        // author id 42.
        MaterialUi.storedUser();
        MyMaterialActivity screen = Robolectric.buildActivity(MyMaterialActivity.class).setup().get();
        assertEquals("收藏", ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).getText());
        RecyclerView published = list(screen, MyPublishMaterialFragment.class);
        // The list fills only after the backend answers, hence the wait. The two outer rows are
        // day groups, each holding its own inner list.
        StandInBackend.await(() -> published.getAdapter().getItemCount() == 2);
        assertTrue(backend.request("news/api/material/v1/list").get("body").getAsString().contains("\"authorId\":\"42\""));
        // Every outer row reuses the rc_material_list id for its inner list, so the first day's
        // items are reached through row 0.
        RecyclerView firstDay = MaterialUi.row(published, 0).findViewById(R.id.rc_material_list);
        assertEquals(2, firstDay.getAdapter().getItemCount());
        MaterialUi.tap(MaterialUi.row(firstDay, 1));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the second item of the first day starts the detail screen with id 22 inside the
        // "bundle" extra.
        assertEquals(22, detail.getBundleExtra("bundle").getInt("id"));

        RecyclerView collected = list(screen, MyMaterialFragment.class);
        StandInBackend.await(() -> collected.getAdapter().getItemCount() == 2);
        assertEquals("节日海报", ((TextView) MaterialUi.row(collected, 0).findViewById(R.id.tv_title)).getText().toString());
        // The adapter drops from 2 to 1 at once, but the doFavorite request arrives later, hence
        // the await before its query is read; action=0 is the value expected for removal of
        // material 31.
        MaterialUi.tap(MaterialUi.row(collected, 0).findViewById(R.id.collected));
        assertEquals(1, collected.getAdapter().getItemCount());
        StandInBackend.await(() -> backend.request("news/api/material/v1/doFavorite") != null);
        assertEquals("materialId=31&userId=42&action=0", backend.request("news/api/material/v1/doFavorite").get("query").getAsString());
    }
}
