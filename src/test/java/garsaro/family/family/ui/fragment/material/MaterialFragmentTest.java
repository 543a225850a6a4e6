/*
 * Drives the material tab of the main screen and the category filter screen under Robolectric,
 * against a StandInBackend rule built from materials.json that records the app's requests for the
 * assertions. Before each test, the @Before method stores a logged-in user through MaterialUi, so
 * the screens built afterwards send userId 42. Each test builds an activity, waits with
 * StandInBackend.await for its lists to fill, and then taps through MaterialUi.tap. That helper
 * spaces taps at least 1.1 s apart and runs the main looper before and after each click. The tests
 * then check the dialog shown, the query or body the backend saw, or the extras of the next
 * activity started.
 */
package garsaro.family.family.ui.fragment.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.MaterialCategoryActivity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.material_publish.MaterialPublishActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentTest {
    @Rule
    public StandInBackend backend = new StandInBackend("materials.json");

    @Before
    public void user() {
        // Runs before each test builds its activity, so the favourite request later carries
        // userId=42 from this stored user.
        MaterialUi.storedUser();
    }

    @Test
    public void browsesTheCategoriesAndFavouritesAMaterial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the material tab. The tab loads its categories and list from
        // the backend on its own schedule, which is why awaits follow instead of direct
        // assertions.
        MaterialUi.tap(main.findViewById(R.id.ll_tab2));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Three category tabs are expected, and the one at index 1 is checked by its label.
        StandInBackend.await(() -> tabs.getTabCount() == 3);
        assertEquals("海报", tabs.getTabAt(1).getText());
        RecyclerView list = main.findViewById(R.id.rc_material_list);
        StandInBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // The second row's collected icon is hidden, so the favourite tap below goes to row 0.
        assertEquals(View.GONE, MaterialUi.row(list, 1).findViewById(R.id.collected).getVisibility());

        // Tapping the favourite icon sends doFavorite. Waiting for the success dialog ensures the
        // response was handled before the recorded query is read.
        MaterialUi.tap(MaterialUi.row(list, 0).findViewById(R.id.collected));
        StandInBackend.await(() -> MaterialUi.dialogShows("收藏成功"));
        // The query carries row 0's materialId 11, the stored userId 42 and action=1.
        assertEquals("materialId=11&userId=42&action=1", backend.request("news/api/material/v1/doFavorite").get("query").getAsString());

        // Tapping the row itself, not its icon, starts the detail screen with the material's id in
        // the "bundle" extra.
        MaterialUi.tap(MaterialUi.row(list, 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getBundleExtra("bundle").getInt("id"));
        MaterialUi.tap(main.findViewById(R.id.view_search));
        // Only the bundle is checked here: the search button passes searchType 4.
        assertEquals(4, shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getInt("searchType"));
        // The publish button shows a dialog, and its save_pic entry then starts the publish screen
        // with type 1.
        MaterialUi.tap(main.findViewById(R.id.iv_publish));
        MaterialUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_pic));
        Intent publish = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(1, publish.getBundleExtra("bundle").getInt("type"));
    }

    @Test
    public void theFilterNeedsATagAndShowsItsMaterials() {
        Intent intent = new Intent().putExtra("choseCategory", false).putExtra("title", "筛选");
        MaterialCategoryActivity filter = Robolectric.buildActivity(MaterialCategoryActivity.class, intent).setup().get();
        RecyclerView categories = filter.findViewById(R.id.rc_category);
        // getChildCount counts laid-out rows, so this waits until both categories are bound as
        // views.
        StandInBackend.await(() -> categories.getChildCount() == 2);
        // Confirming with no label chosen must show the warning dialog instead of starting another
        // screen.
        MaterialUi.tap(filter.findViewById(R.id.tv_confirm));
        assertTrue(MaterialUi.dialogShows("请至少选择一个标签"));

        // Picks the first label of the first category; its id 7 then appears in the list request.
        MaterialUi.tap(((ViewGroup) categories.getChildAt(0).findViewById(R.id.labels)).getChildAt(0));
        MaterialUi.tap(filter.findViewById(R.id.tv_confirm));
        Intent found = shadowOf(filter).getNextStartedActivity();
        Bundle bundle = found.getBundleExtra("bundle");
        assertEquals("[节日]", bundle.getStringArrayList("keyword").toString());
        // The started intent is handed to a real SearchActivity, so the search it causes can be
        // checked end to end.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, found).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_search);
        StandInBackend.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        // The list request body holds tagList [7], the chosen label's id.
        assertTrue(backend.request("news/api/material/v1/list").get("body").getAsString().contains("\"tagList\":[7]"));
    }
}
