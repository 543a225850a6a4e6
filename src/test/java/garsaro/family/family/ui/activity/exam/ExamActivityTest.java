/*
 * Drives a course's exam from start to finish under Robolectric. The course detail screen opens
 * the exam, and one option is picked on the first of two questions while the second is left blank.
 * The submit is confirmed through the dialog it raises. Then the result screen, a review of one
 * question, and the stored result reached again from the detail screen are checked. Each screen is
 * built from the intent the previous one started, taken with next(), so the steps must run in this
 * order.
 */
package garsaro.family.family.ui.activity.exam;

import static garsaro.family.StandInBackend.await;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.click;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.next;
import static garsaro.family.family.ui.activity.coursedetail.CourseDetailActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A course's exam, page by page, submitted to the result, and the stored result. */
@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {
    /**
     * A fresh backend per test, loaded from course.json; request(path) gives the latest recorded
     * request for that path, or null before there is one, which the await conditions rely on.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("course.json");

    /**
     * Depth-first search of a view tree for the first TextView whose text equals text exactly,
     * checking the view itself before its children; returns null when nothing matches, so a wrong
     * label makes the caller throw rather than fail an assertion.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, so a
        // non-group is never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void answersAreSubmittedAndThePassIsKept() throws InterruptedException {
        // Course "3" is opened; the exam it leads to carries id 31 in the launched intent's
        // bundle, the same examId the submit must later send.
        CourseDetailActivity detail = open("3");
        click(detail.findViewById(R.id.btn_exam));
        Intent examIntent = next();
        assertEquals(31, examIntent.getBundleExtra("bundle").getInt("id"));
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, examIntent).setup().get();
        ViewPager pages = exam.findViewById(R.id.vp_question);
        // Questions load asynchronously; await polls until the pager holds both questions before
        // any page is read.
        await(() -> pages.getAdapter().getCount() == 2);
        assertEquals("单项选择题", ((TextView) exam.findViewById(R.id.tv_question_type)).getText().toString());
        // The first fragment is the first question's page; its option list is measured and laid
        // out by hand, since a RecyclerView has no view holders before a layout pass and
        // findViewHolderForAdapterPosition would return null.
        RecyclerView options = exam.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc_options);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        // Only question 1 gets an answer, so the submitted answers list holds one entry while
        // questionIds still lists both questions.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Moving to page 1 changes the type label, showing that the header follows the current
        // page.
        pages.setCurrentItem(1);
        assertEquals("多项选择题", ((TextView) exam.findViewById(R.id.tv_question_type)).getText().toString());

        click(exam.findViewById(R.id.btn_submit));
        // Submit raises a dialog first; tapping its 确定 button is what sends the answers.
        View unfinished = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(unfinished, "确定").performClick();
        // Waits for both the submit request and the exam screen finishing before the result screen
        // is built from the next started intent.
        await(() -> backend.request("college/api/course/v1/exam/submit") != null && exam.isFinishing());
        // Compared as an exact string, so the key order examId, userId, answers, questionIds
        // matters as much as the values.
        assertEquals("{\"examId\":31,\"userId\":42,\"answers\":[{\"optionId\":12,\"questionId\":1}],\"questionIds\":[1,2]}",
                backend.request("college/api/course/v1/exam/submit").get("body").getAsString());
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, next()).setup().get();
        assertEquals(" 恭喜通过！", ((TextView) result.findViewById(R.id.tv_pass)).getText().toString());
        RecyclerView sheet = result.findViewById(R.id.rc_answer);
        sheet.measure(0, 0);
        sheet.layout(0, 0, 1000, 1000);
        // Tapping the second cell of the answer sheet reopens the exam for review at that
        // question: the pager starts on item 1 and the submit button is gone.
        sheet.findViewHolderForAdapterPosition(1).itemView.performClick();
        ExamActivity review = Robolectric.buildActivity(ExamActivity.class, next()).setup().get();
        assertEquals(1, ((ViewPager) review.findViewById(R.id.vp_question)).getCurrentItem());
        assertEquals(View.GONE, review.findViewById(R.id.btn_submit).getVisibility());

        // The detail activity built at the start is checked again, so the pass reached it without
        // the screen being reopened.
        assertEquals("考试已通过", ((TextView) detail.findViewById(R.id.btn_exam)).getText().toString());
        // Idling the main looper advances only Robolectric's simulated clock, which is why a real
        // sleep follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1000); // past the click throttle, which counts real time
        click(detail.findViewById(R.id.btn_exam));
        // A one-slot array lets the lambda keep the intent: the condition calls next() until it
        // returns one, then stays true without taking further intents.
        Intent[] stored = new Intent[1];
        await(() -> stored[0] != null || (stored[0] = next()) != null);
        // For a passed course the second tap fetches the stored result by userId and courseId 31
        // rather than reopening the exam, and hands it on as a serialized ExamResult.
        assertEquals("userId=42&courseId=31", backend.request("college/api/course/v1/exam/result").get("query").getAsString());
        assertEquals(90, ((ExamResult) stored[0].getBundleExtra("bundle").getSerializable("examResult")).getFinalScore());
    }
}
