/*
 * Runs the team learning-statistics screen for user 42 against learning.json. The first test
 * checks the default stat-list request, switches the status filter through its popup list and
 * opens one member's personal record. The second drives SearchActivity, which refuses a blank
 * keyword and otherwise posts a search request and opens the member that was tapped. Robolectric
 * does not start activities itself, so each Intent is taken with next() and fed into a newly built
 * activity.
 */
package garsaro.family.family.ui.activity.learning_situation;

import static garsaro.family.StandInBackend.await;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.click;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The team's learning statistics, their filters, the search and one member's record. */
@RunWith(RobolectricTestRunner.class)
public class LearningSituationActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("learning.json");

    /**
     * Built fresh before each test; text() reads its views.
     */
    private LearningSituationActivity team;

    @Before
    public void openAsTheMineTabDoes() {
        ApiFactory.createUserApi().setUserId("42");
        // Built with an explicit Intent naming the activity, as the set-up method's name says the
        // mine tab does.
        team = Robolectric.buildActivity(LearningSituationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningSituationActivity.class)).setup().get();
    }

    /**
     * Waits for count items, then measures and lays the list out in a 1000 by 2000 box; until it
     * is laid out, RecyclerView has no view holders and findViewHolderForAdapterPosition returns
     * null.
     */
    private static RecyclerView shown(View list, int count) {
        RecyclerView shown = (RecyclerView) list;
        await(() -> shown.getAdapter().getItemCount() == count);
        // measure(0, 0) passes unspecified specs, letting the list size itself before the fixed
        // layout.
        shown.measure(0, 0);
        shown.layout(0, 0, 1000, 2000);
        return shown;
    }

    private String text(int id) {
        return ((TextView) team.findViewById(id)).getText().toString();
    }

    @Test
    public void membersAreListedFilteredAndOpened() {
        RecyclerView members = shown(team.findViewById(R.id.rc_learn_situation), 2);
        // The rate text is filled in after the stat request returns, so it is awaited.
        await(() -> text(R.id.tv_rate).equals("完成率：75%"));
        // The default request asks for finished 1 and important 1, on page 1 of size 20.
        assertEquals("{\"parentId\":42,\"finished\":1,\"important\":1,\"pageNo\":1,\"pageSize\":20}",
                backend.request("college/api/course/v1/stat/list").get("body").getAsString());

        click(team.findViewById(R.id.view_filter_status));
        // The filter popup lives in the window's decor view, not in the activity layout. Item 1 is
        // the option that leads to the finished 0 request and the labels checked next.
        shown(team.getWindow().getDecorView().findViewById(R.id.rc_filter_item), 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Both the new rate label and the re-sent request with finished 0 must appear before the
        // test goes on.
        await(() -> text(R.id.tv_rate).equals("未完成率：25%") && backend.request("college/api/course/v1/stat/list").get("body").getAsString().contains("\"finished\":0"));
        assertEquals("必修-未完成", text(R.id.tv_finished));
        // The list is laid out again because the refresh rebinds its rows.
        members = shown(members, 2);

        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        // next() takes the Intent started by tapping row 0, whose member id is 7.
        Intent member = next();
        assertEquals("7", member.getBundleExtra("bundle").getString("memberId"));
        PersonalLearningActivity person = Robolectric.buildActivity(PersonalLearningActivity.class, member).setup().get();
        shown(person.findViewById(R.id.rc_course_list), 2);
        // The member detail is requested through the query string, not a JSON body.
        assertEquals("memberId=7", backend.request("college/api/course/v1/stat/detail").get("query").getAsString());
        assertEquals("已完成 3/4", ((TextView) person.findViewById(R.id.complet)).getText().toString());
        assertEquals("最近登录：2020-01-02", ((TextView) person.findViewById(R.id.tv_last_login)).getText().toString());
    }

    @Test
    public void searchNeedsAKeyword() {
        // iv_right opens the search screen.
        click(team.findViewById(R.id.iv_right));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        // A keyword of only spaces counts as empty, so the toast asks for input.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        keyword.setText("王");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Row 1 of the two results is tapped; the member id 9 it carries is checked below.
        shown(search.findViewById(R.id.rv_search), 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("{\"parentId\":42,\"keyword\":\"王\",\"pageNo\":1,\"pageSize\":20}",
                backend.request("college/api/course/v1/stat/search").get("body").getAsString());
        assertEquals("9", next().getBundleExtra("bundle").getString("memberId"));
    }
}
