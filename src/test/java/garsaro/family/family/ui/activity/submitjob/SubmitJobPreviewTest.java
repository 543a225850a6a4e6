/*
 * Checks that homework already handed in opens as a read-only view of its stored answers. Each
 * test signs in, starts SubmitJobActivity for job "41" against the study_answered.json backend,
 * and waits until the question list holds three rows. The first test checks that the header action
 * is hidden, reads an option's label, and checks that a written question with no stored answer is
 * empty and disabled. The second uses mark() to read which option icon each choice question shows,
 * so each question is checked against its own answer.
 */
package garsaro.family.family.ui.activity.submitjob;

import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Homework already handed in is shown read-only with its stored answer. */
@RunWith(RobolectricTestRunner.class)
public class SubmitJobPreviewTest {
    @Rule
    public StandInBackend backend = new StandInBackend("study_answered.json");

    @Test
    public void showsAnAnswerShorterThanTheQuestions() {
        signIn();
        SubmitJobActivity job = start(SubmitJobActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubmitJobActivity.class).putExtra("id", "41"));
        RecyclerView questions = job.findViewById(R.id.rv_my_zuoye);
        // The adapter is checked for null first because it is only attached once the answers load;
        // the count of three comes from the fixture.
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        // tv_right is GONE for a submitted job, so there is no hand-in action.
        assertEquals(View.GONE, job.findViewById(R.id.tv_right).getVisibility());
        RecyclerView options = row(questions, 0).findViewById(R.id.rv_keguan);
        assertEquals("乙", text(row(options, 1).findViewById(R.id.rb_check)));
        // Row 2 is the written question; the stored answers cover fewer questions than there are,
        // so this field has no text to show.
        View written = row(questions, 2).findViewById(R.id.et_zhuguan);
        assertEquals("", text(written));
        // The field is disabled even when empty, so it cannot be filled in.
        assertFalse(written.isEnabled());
    }

    @Test
    public void marksEachChoiceQuestionsOwnStoredAnswer() {
        signIn();
        SubmitJobActivity job = start(SubmitJobActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubmitJobActivity.class).putExtra("id", "41"));
        RecyclerView questions = job.findViewById(R.id.rv_my_zuoye);
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        // Question 0 chose its option 0 and question 1 its option 1, so a shared selection would
        // fail one of the two pairs.
        assertEquals(R.mipmap.content_icon_choose, mark(questions, 0, 0));
        assertEquals(R.mipmap.content_icon_unchoose, mark(questions, 0, 1));
        assertEquals(R.mipmap.content_icon_unchoose, mark(questions, 1, 0));
        assertEquals(R.mipmap.content_icon_choose, mark(questions, 1, 1));
    }

    /** The icon an option of a choice question is shown with. */
    private static int mark(RecyclerView questions, int question, int option) {
        TextView check = row(row(questions, question).findViewById(R.id.rv_keguan), option).findViewById(R.id.rb_check);
        // Index 0 of getCompoundDrawables is the left drawable; the shadow reports the resource id
        // it was created from, which is compared against the mipmap ids.
        return shadowOf(check.getCompoundDrawables()[0]).getCreatedFromResId();
    }
}
