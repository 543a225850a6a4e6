/*
 * Covers the course screens against v1_courses.json: three course lists, the course detail with
 * its price and join button, the Alipay payment popup, the level lock, a pull-to-refresh of
 * lessons and a question asked inside a lesson. The star level set through ApiFactory decides
 * whether the join button goes on to payment or refuses. Each test reads the recorded requests to
 * see what the screens sent. The purchase test ends with course/addApply never called and the
 * button still reading 立即报名, so an unpaid answer leaves the course unbought.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.advance.AdvanceAreaActivity;
import garsaro.family.family.ui.activity.intocourse.IntoCourseActivity;
import garsaro.family.family.ui.activity.mustclass.MustClassActivity;
import garsaro.family.family.ui.activity.recentcourse.RecentCourseActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Course lists → detail → buy (Alipay answers unpaid here); the level lock; a lesson and a question. */
@RunWith(RobolectricTestRunner.class)
public class CoClassDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("v1_courses.json");

    @Test
    public void buyingACourseStaysUnpaid() {
        signIn();
        // Star 2 lets the join button go on to payment, while the level-lock test below uses 0 to
        // get the refusal.
        ApiFactory.createUserApi().setStar("2");
        for (Class<? extends Activity> screen : Arrays.asList(AdvanceAreaActivity.class, RecentCourseActivity.class)) {
            Activity area = open(screen, null);
            // The null check comes first because the list view may not exist until the page has
            // loaded.
            settle(() -> area.findViewById(R.id.rv_course) != null && ((RecyclerView) area.findViewById(R.id.rv_course)).getAdapter().getItemCount() == 2);
        }
        MustClassActivity must = open(MustClassActivity.class, null);
        settle(() -> must.findViewById(R.id.rv_course) != null && ((RecyclerView) must.findViewById(R.id.rv_course)).getAdapter().getItemCount() == 2);
        tap(row(must.findViewById(R.id.rv_course), 0));
        // A settle with an always-true condition gives pending work one pass, so the tap's started
        // activity is recorded before next() reads it.
        settle(() -> true);
        CoClassDetailActivity detail = start(CoClassDetailActivity.class, next());
        settle(() -> "沟通课".equals(text(detail.toolbar_center_title)));
        assertEquals("立即报名", text(detail.tv_join));
        // The price shows with the ￥ sign and one decimal.
        assertEquals("￥99.0", text(detail.tv_price));

        tap(detail.tv_join);
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        // Alipay is selected before the confirm tap, so the payment goes out through that option.
        tap(pay.getContentView().findViewById(R.id.rl_pop_alipay));
        tap(pay.getContentView().findViewById(R.id.tv_pop_confirm_pay));
        settle(() -> backend.request("un/OrderPay") != null);
        // The order request names course 71 and comes before the payment request that was just
        // awaited.
        assertTrue(backend.request("good/addOrder").toString().contains("71"));
        settle(() -> true);
        // After the unpaid answer no enrolment is sent, and the button keeps its buy label.
        assertNull(backend.request("course/addApply"));
        assertEquals("立即报名", text(detail.tv_join));
    }

    @Test
    public void aRecreatedCourseListAsksForItsOwnType() {
        signIn();
        for (Class<? extends Activity> screen : Arrays.asList(AdvanceAreaActivity.class, RecentCourseActivity.class, MustClassActivity.class)) {
            // Built from a bare intent with no extras, so after recreation each screen must still
            // find its own type.
            ActivityController<? extends Activity> area = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
            settle(() -> area.get().findViewById(R.id.rv_course) != null && ((RecyclerView) area.get().findViewById(R.id.rv_course)).getAdapter().getItemCount() == 2);
            // recreate tears down the activity and builds a new one, and the second settle waits
            // for the new instance's list to refill.
            area.recreate();
            settle(() -> area.get().findViewById(R.id.rv_course) != null && ((RecyclerView) area.get().findViewById(R.id.rv_course)).getAdapter().getItemCount() == 2);
        }
        // Every recorded list request, from first starts and recreations alike, must leave out
        // classifyId=0.
        for (JsonObject request : backend.requests()) {
            if (request.get("path").getAsString().equals("course/getCourseList")) {
                assertFalse(request.get("query").getAsString(), request.get("query").getAsString().contains("classifyId=0"));
            }
        }
    }

    @Test
    public void aCourseAboveTheUsersLevelStaysLocked() {
        signIn();
        ApiFactory.createUserApi().setStar("0");
        // Only the course id 71 is passed, and the detail loads everything else itself.
        CoClassDetailActivity detail = start(CoClassDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoClassDetailActivity.class).putExtra("cId", "71"));
        settle(() -> "沟通课".equals(text(detail.toolbar_center_title)));
        tap(detail.tv_join);
        // The refusal toast ends with the upgrade message, and no playCourse request follows.
        assertTrue(toast().endsWith("观看,请先升级哦。"));
        assertNull(backend.request("course/playCourse"));
    }

    @Test
    public void aRefreshKeepsOneIdPerLesson() throws InterruptedException {
        signIn();
        CoClassDetailActivity detail = start(CoClassDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoClassDetailActivity.class).putExtra("cId", "71"));
        settle(() -> "沟通课".equals(text(detail.toolbar_center_title)));
        // autoRefresh sends a second detail request, and settle waits until two have been
        // recorded.
        detail.refreshLayout.autoRefresh();
        settle(() -> backend.requests().stream().filter(r -> r.get("path").getAsString().equals("course/getCourseDetail")).count() == 2);
        Thread.sleep(1000); // the answer comes back on a thread of its own
        settle(() -> true);
        // After the second answer, lessonIds still holds 81 and 82 once each, so the refresh
        // replaced the ids instead of appending to them.
        assertEquals(Arrays.asList("81", "82"), detail.lessonIds);
    }

    @Test
    public void asksAQuestionInALesson() {
        signIn();
        Bundle bundle = new Bundle();
        bundle.putString("lId", "81");
        bundle.putString("teacher", "王老师");
        // Lesson 81 of course 71, marked free, with the course's lesson ids passed along in order.
        bundle.putStringArrayList("ids", new ArrayList<>(Arrays.asList("81", "82")));
        bundle.putString("cid", "71");
        bundle.putInt("isFree", 1);
        IntoCourseActivity lesson = open(IntoCourseActivity.class, bundle);
        RecyclerView questions = lesson.findViewById(R.id.rv_question);
        // Two questions are already listed before the new one is asked.
        settle(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals("第一课", text(lesson.findViewById(R.id.tv_course_title)));
        assertEquals("主讲老师：王老师", text(lesson.findViewById(R.id.tv_teacher)));
        ((EditText) lesson.findViewById(R.id.et_to_discuss)).setText("有讲义吗？");
        tap(lesson.findViewById(R.id.tv_submit));
        // A third row appears once the server accepts the question.
        settle(() -> questions.getAdapter().getItemCount() == 3);
        assertTrue(backend.request("course/addQuestion").get("body").getAsString().contains("有讲义吗？"));
        assertEquals("提问成功", toast());
    }
}
