/*
 * Tests the college tab reached from MainActivity and the category screen it opens. The cases are
 * the home sections and their taps, a category list's paging, the banner, the news tab's notice
 * bar and the level-based locks. The user level is stored before MainActivity is built, and the
 * backend rule from college.json records the requests that the tests check. Unlike the welfare
 * tests, waits call await directly and taps use performClick without idling the looper.
 */
package garsaro.family.family.ui.fragment.college2;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.coursecategory.CourseCategoryActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.my_course.MyRequiredActivity;

import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The college tab, its sections and a category's course list, page by page. */
@RunWith(RobolectricTestRunner.class)
public class CollegeFragmentTest {
    @Rule
    public StandInBackend backend = new StandInBackend("college.json");

    /**
     * star is stored as the user's level and is sent as erpLevel. Banner 3 being for levels 1 and
     * 2 shows that the level decides what this tab offers.
     */
    private View collegeTab(String star) {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setStar(star);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_tab4 switches MainActivity to the tab whose fragment is a CollegeFragment, which the
        // next lines look up.
        main.findViewById(R.id.ll_tab4).performClick();
        View college = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollegeFragment).findFirst().get().getView();
        RecyclerView cyz = college.findViewById(R.id.rc_cyz_course);
        // Two rows in the cyz list mark the home answer as shown, and callers read the other
        // sections only after this.
        await(() -> cyz.getAdapter().getItemCount() == 2);
        return college;
    }

    private static void tap(RecyclerView list, int position) {
        // Measuring with spec 0 (unspecified, no size) and then laying out at 1000 × 2000 binds
        // the visible rows before the holder lookup.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void sectionsThenCategoryListOpenCourses() {
        View main = collegeTab("3");
        assertEquals("新人必修", ((TextView) main.findViewById(R.id.tv_study_task)).getText().toString());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rc_new_course)).getAdapter().getItemCount());
        // star "3" goes out as erpLevel=3, together with user id 42.
        assertEquals("userId=42&erpLevel=3", backend.request("college/api/course/v2/home").get("query").getAsString());
        tap(main.findViewById(R.id.rc_product_course), 1);
        assertEquals(52, next().getBundleExtra("bundle").getInt("id"));
        main.findViewById(R.id.tv_more).performClick();
        assertEquals(MyRequiredActivity.class.getName(), next().getComponent().getClassName());

        main.findViewById(R.id.view_1).performClick();
        Intent category = next();
        assertEquals(CourseCategoryActivity.class.getName(), category.getComponent().getClassName());
        // The category screen is built from the started intent, so it gets the same bundle the app
        // would pass.
        CourseCategoryActivity page = Robolectric.buildActivity(CourseCategoryActivity.class, category).setup().get();
        ViewPager pager = page.findViewById(R.id.vp_course);
        // The pager has two pages, and the later list lookup finds the one used as the first tab's
        // list.
        await(() -> pager.getAdapter().getCount() == 2);
        RecyclerView list = page.findViewById(R.id.rc_course_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        tap(list, 0);
        Intent detail = next();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(81, detail.getBundleExtra("bundle").getInt("id"));
    }

    @Test
    public void aCategoryListAsksForPageOneOnceThenPageTwo() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", "推荐学习");
        bundle.putInt("from", 2);
        CourseCategoryActivity page = Robolectric.buildActivity(CourseCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseCategoryActivity.class).putExtra("bundle", bundle)).setup().get();
        await(() -> page.findViewById(R.id.rc_course_list) != null
                && ((RecyclerView) page.findViewById(R.id.rc_course_list)).getAdapter().getItemCount() == 2);
        // "[1]" means page 1 was requested exactly once, with no second load of that page.
        assertEquals("[1]", firstTabPages());
        // The pull is made on the list's parent, the view that handles the load-more gesture.
        ShopSteps.pullUp((View) page.findViewById(R.id.rc_course_list).getParent());
        await(() -> firstTabPages().equals("[1, 2]"));
    }

    /** The pages the first tab (category 8) asked for, in order. */
    private String firstTabPages() {
        // Parses every list request, keeps those for classifyId 8 and joins their pageNo values in
        // request order.
        return backend.requests().stream().filter(r -> r.get("path").getAsString().equals("college/api/course/v1/list"))
                .map(r -> new JsonParser().parse(r.get("body").getAsString()).getAsJsonObject())
                .filter(body -> body.get("classifyId").getAsInt() == 8)
                .map(body -> body.get("pageNo").getAsInt()).collect(Collectors.toList()).toString();
    }

    @Test
    public void aBannerTapOpensTheBannerShownThere() {
        View main = collegeTab("3"); // banner 3 is for levels 1 and 2, so banner 1 is shown first
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The banner's pager is its first child, and a count of 1 means only one banner is shown
        // for this level.
        await(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 1);
        ((View) banners.getAdapter().instantiateItem(banners, 0)).performClick();
        Intent detail = next();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(31, detail.getBundleExtra("bundle").getInt("id"));
    }

    @Test
    public void theNewsTabShownFirstLeavesOutTheNoticeBarWithoutNotices() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setStar("3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notice request is awaited along with the hidden bar, so the check follows the answer
        // and not the starting state.
        await(() -> backend.request("news/api/notice/v1/latest") != null
                && main.findViewById(R.id.view_text_banner).getVisibility() == View.GONE);
        // With its container gone, the text banner inside it is not shown either.
        assertFalse(main.findViewById(R.id.textBanner).isShown());
    }

    @Test
    public void levelFourCannotOpenCyzOrTrialCourses() {
        View main = collegeTab("4");
        // At level 4, a tap on the first cyz row or the first trial row gives a lock toast instead
        // of opening a course.
        tap(main.findViewById(R.id.rc_cyz_course), 0);
        assertEquals("您当前级别无法解锁初因子课哦，快去升级", ShadowToast.getTextOfLatestToast());
        tap(main.findViewById(R.id.rc_train_course), 0);
        assertEquals("您当前级别无法解锁试听课哦，快去升级", ShadowToast.getTextOfLatestToast());
    }
}
