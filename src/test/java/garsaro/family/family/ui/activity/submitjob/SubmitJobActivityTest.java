/*
 * Covers the study screens against study.json. MyStudyActivity's pager loads my courses, collected
 * courses and class homework. A homework row opens SubmitJobActivity, and the final exam section
 * opens JieYeDetailActivity. Each answer screen refuses to hand in while a question is blank, and
 * otherwise sends the typed answers for its id (41 for homework, 91 for the exam) and finishes.
 * Two of the tests start the answer screens directly with extras and check that the answers are
 * joined with commas in question order.
 */
package garsaro.family.family.ui.activity.submitjob;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.MyStudyActivity;
import garsaro.family.family.ui.activity.jieyedetail.JieYeDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My courses and collections, class homework answered and handed in, the final exam. */
@RunWith(RobolectricTestRunner.class)
public class SubmitJobActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("study.json");

    @Test
    public void handsInHomeworkFromMyStudy() throws Exception {
        signIn();
        MyStudyActivity study = open(MyStudyActivity.class, null);
        // The null check lets the wait keep polling until the page's list view exists, and only
        // then is its adapter counted.
        settle(() -> study.findViewById(R.id.rv_my_course) != null && ((RecyclerView) study.findViewById(R.id.rv_my_course)).getAdapter().getItemCount() == 2);
        ViewPager pages = study.findViewById(R.id.vp_study_content);
        // Moving to page 2 loads the collected courses. Page 1 then holds the class homework list
        // used for the rest of the test.
        pages.setCurrentItem(2);
        settle(() -> study.findViewById(R.id.rv_conect_course) != null && ((RecyclerView) study.findViewById(R.id.rv_conect_course)).getAdapter().getItemCount() == 2);
        pages.setCurrentItem(1);
        settle(() -> study.findViewById(R.id.rv_suitang) != null && ((RecyclerView) study.findViewById(R.id.rv_suitang)).getAdapter().getItemCount() == 2);
        // Tapping the first homework row starts SubmitJobActivity for the homework whose questions
        // are fetched with id 41.
        tap(row(study.findViewById(R.id.rv_suitang), 0));
        SubmitJobActivity job = start(SubmitJobActivity.class, next());
        RecyclerView questions = job.findViewById(R.id.rv_my_zuoye);
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        // The questions are fetched with pId=41, the id of the tapped homework.
        assertEquals("pId=41", backend.request("study/getClassAssignmentsInfo").get("query").getAsString());
        // Handing in while both answers are blank is refused with a toast, and no
        // addClassAssignments request may be recorded.
        tap(job.findViewById(R.id.tv_right));
        assertEquals("您必须答完试题才可以交卷", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("study/addClassAssignments"));

        ((EditText) row(questions, 0).findViewById(R.id.et_zhuguan)).setText("收获很多");
        ((EditText) row(questions, 1).findViewById(R.id.et_zhuguan)).setText("学以致用");
        Thread.sleep(1100); // a view takes one tap a second
        tap(job.findViewById(R.id.tv_right));
        // The screen finishing is the sign that the hand-in was accepted.
        settle(() -> job.isFinishing());
        // The whole recorded request is turned into text, so the answer and the id are found
        // wherever they sit in it.
        String sent = backend.request("study/addClassAssignments").toString();
        assertTrue(sent, sent.contains("收获很多") && sent.contains("41"));
    }

    @Test
    public void sendsTheAnswersInQuestionOrder() {
        signIn();
        // Started directly with id 41 as a string extra, without going through MyStudyActivity.
        SubmitJobActivity job = start(SubmitJobActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubmitJobActivity.class).putExtra("id", "41"));
        RecyclerView questions = job.findViewById(R.id.rv_my_zuoye);
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        ((EditText) row(questions, 0).findViewById(R.id.et_zhuguan)).setText("收获很多");
        ((EditText) row(questions, 1).findViewById(R.id.et_zhuguan)).setText("学以致用");
        // No sleep is needed because this is the first tap on the hand-in view in this test.
        tap(job.findViewById(R.id.tv_right));
        settle(() -> backend.request("study/addClassAssignments") != null);
        String sent = backend.request("study/addClassAssignments").get("body").getAsString();
        // The answers are joined with a comma in row order: 收获很多, then 学以致用.
        assertTrue(sent, sent.contains("\"answer\":\"收获很多,学以致用\""));
    }

    @Test
    public void takesTheFinalExam() throws Exception {
        signIn();
        MyStudyActivity study = open(MyStudyActivity.class, null);
        ((ViewPager) study.findViewById(R.id.vp_study_content)).setCurrentItem(1);
        // The final exam entry on page 1 may not exist yet, so the test waits for it before
        // tapping.
        settle(() -> study.findViewById(R.id.rl_jieye) != null);
        tap(study.findViewById(R.id.rl_jieye));
        // Tapping rl_jieye brings in the exam list, which must hold two rows before any row is
        // read.
        settle(() -> study.findViewById(R.id.rv_jieye) != null && ((RecyclerView) study.findViewById(R.id.rv_jieye)).getAdapter().getItemCount() == 2);
        // The second row's state must read 已审批, and the first row is the one answered below.
        assertEquals("已审批", text(row(study.findViewById(R.id.rv_jieye), 1).findViewById(R.id.tv_state)));
        tap(row(study.findViewById(R.id.rv_jieye), 0));
        // Starting the exam from the recorded intent gives it row 0's extras, which the request
        // check below expects to include 91.
        JieYeDetailActivity exam = start(JieYeDetailActivity.class, next());
        RecyclerView questions = exam.findViewById(R.id.rv_jieye_detail);
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        ((EditText) row(questions, 0).findViewById(R.id.et_zhuguan)).setText("学以致用");
        ((EditText) row(questions, 1).findViewById(R.id.et_zhuguan)).setText("再接再厉");
        // This is the first tap on this exam screen's hand-in view, so no one-second pause is
        // needed.
        tap(exam.findViewById(R.id.tv_right));
        settle(() -> exam.isFinishing());
        String sent = backend.request("study/addFinalTest").toString();
        // The recorded request must carry both the typed answer and the exam id 91.
        assertTrue(sent, sent.contains("学以致用") && sent.contains("91"));
    }

    @Test
    public void sendsTheFinalExamAnswersInQuestionOrder() {
        signIn();
        // All six extras are supplied. The four besides pId and type are the literal text null.
        JieYeDetailActivity exam = start(JieYeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), JieYeDetailActivity.class).putExtra("pId", "91")
                .putExtra("type", "1").putExtra("grade", "null").putExtra("uName", "null").putExtra("evaluate", "null").putExtra("createTime", "null"));
        RecyclerView questions = exam.findViewById(R.id.rv_jieye_detail);
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        ((EditText) row(questions, 0).findViewById(R.id.et_zhuguan)).setText("学以致用");
        ((EditText) row(questions, 1).findViewById(R.id.et_zhuguan)).setText("再接再厉");
        tap(exam.findViewById(R.id.tv_right));
        settle(() -> backend.request("study/addFinalTest") != null);
        String sent = backend.request("study/addFinalTest").get("body").getAsString();
        // Exam answers use the same comma join in question order as the homework answers.
        assertTrue(sent, sent.contains("\"answer\":\"学以致用,再接再厉\""));
    }
}
