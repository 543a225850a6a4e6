/*
 * Opens the user's course screens with user id 42 set before each test, and checks both the
 * requests they send and what their rows do. The start helper launches an activity from an
 * explicit intent. The shown helper waits for a list to hold two items, then measures and lays it
 * out so that view holders exist for clicks and icon checks. The imported next helper supplies the
 * intent a row click started.
 */
package garsaro.family.family.ui.activity.my_course;

import static garsaro.family.StandInBackend.await;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My courses — the favourites, the mandatory and advanced tabs, my mandatory list. */
@RunWith(RobolectricTestRunner.class)
public class MyFavoriteCourseActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("my_course.json");

    @Before
    public void user() {
        // Runs before any screen starts because every expected query begins with userId=42.
        ApiFactory.createUserApi().setUserId("42");
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Casting throws ClassCastException if the view is not a RecyclerView. The list is laid out at
     * 1000x2000 after waiting because findViewHolderForAdapterPosition returns null for rows never
     * laid out.
     */
    private static RecyclerView shown(View list) {
        RecyclerView shown = (RecyclerView) list;
        await(() -> shown.getAdapter().getItemCount() == 2);
        shown.measure(0, 0);
        shown.layout(0, 0, 1000, 2000);
        return shown;
    }

    @Test
    public void favouritesOpenAndAreRemoved() {
        MyFavoriteCourseActivity favourites = start(MyFavoriteCourseActivity.class);
        RecyclerView list = shown(favourites.findViewById(R.id.rc_course_list));
        assertEquals("userId=42&pageNo=1&pageSize=10", backend.request("college/api/course/v1/favorite").get("query").getAsString());
        // Row 1 opens the detail screen with course id 32 in the "bundle" extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = next();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(32, detail.getBundleExtra("bundle").getInt("id"));

        // Deleting row 0 removes it from the adapter at once. The request for course 31 with
        // action=0 arrives later, hence the await.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        await(() -> backend.request("college/api/course/v1/doFavorite") != null);
        assertEquals("courseId=31&userId=42&action=0", backend.request("college/api/course/v1/doFavorite").get("query").getAsString());
    }

    @Test
    public void mandatoryAndAdvancedTabsListTheUsersCourses() {
        MyCourseActivity courses = start(MyCourseActivity.class);
        ViewPager pager = courses.findViewById(R.id.vp_course);
        assertEquals("进阶课", pager.getAdapter().getPageTitle(1));
        // The pager's two pages are children 0 and 1. Both lists must fill before their requests
        // are read.
        shown(pager.getChildAt(0).findViewById(R.id.rc_course_list));
        shown(pager.getChildAt(1).findViewById(R.id.rc_course_list));
        // Both tabs send the same query, each to its own path.
        assertEquals("userId=42&erpLevel=0&pageNo=1&pageSize=10", backend.request("api/v1/course/myMandatoryList").get("query").getAsString());
        assertEquals("userId=42&erpLevel=0&pageNo=1&pageSize=10", backend.request("api/v1/course/myOptionalList").get("query").getAsString());
    }

    @Test
    public void myMandatoryListShowsWhatIsPassed() {
        MyRequiredActivity required = start(MyRequiredActivity.class);
        RecyclerView list = shown(required.findViewById(R.id.rc_course_list));
        // This list adds classifyId and categoryId of 0 to the query the tabs send.
        assertEquals("userId=42&classifyId=0&erpLevel=0&categoryId=0&pageNo=1&pageSize=10",
                backend.request("college/api/course/v1/myMandatoryList").get("query").getAsString());
        ImageView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_status);
        // A passed course shows icon_done, identified by the resource id its drawable was created
        // from.
        assertEquals(R.mipmap.icon_done, shadowOf(status.getDrawable()).getCreatedFromResId());
    }
}
