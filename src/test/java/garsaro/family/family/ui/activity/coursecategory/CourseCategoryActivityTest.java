/*
 * Opens the course category page for type 2 against course_category_error.json, where the category
 * load fails. It checks the error state: a retry view appears, the course pager stays hidden, and
 * the failed request carried type=2. Tapping retry must then record exactly one more request.
 */
package garsaro.family.family.ui.activity.coursecategory;

import static garsaro.family.StandInBackend.await;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category page whose categories fail to load offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoryActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("course_category_error.json");

    @Test
    public void aFailedLoadShowsRetry() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", "推荐学习");
        bundle.putInt("from", 2);
        CourseCategoryActivity page = Robolectric.buildActivity(CourseCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseCategoryActivity.class).putExtra("bundle", bundle)).setup().get();
        // The retry view only exists once the failed answer has come back, so the test polls for
        // it instead of reading it at once.
        await(() -> page.findViewById(R.id.tv_try_again) != null);
        assertEquals(View.GONE, page.findViewById(R.id.vp_course).getVisibility());
        // The category request's whole query is type=2, the type put in the bundle.
        assertEquals("type=2", backend.request("college/api/course/v1/categories").get("query").getAsString());
        // The count is taken before the tap, so the wait below can see the single request the
        // retry sends.
        int before = backend.requests().size();
        click(page.findViewById(R.id.tv_try_again));
        await(() -> backend.requests().size() == before + 1);
    }
}
