/*
 * Takes the course exam end to end against the train_lessons.json backend. It opens the exam for
 * course 5 and waits for two question pages, then checks the counter and the question type. It
 * answers the first question, moves to the second without answering, and hands in through the
 * confirm dialog. It checks the submitted body, then builds TrainExamResultActivity from the
 * started intent and checks the verdict, score and answer rows.
 */
package garsaro.family.family.ui.activity.train_exam;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course's exam — answer, hand in with a question left, see the result. */
@RunWith(RobolectricTestRunner.class)
public class TrainExamActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_lessons.json");

    @Test
    public void handsInAndShowsTheResult() {
        storedUser();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 5);
        TrainExamActivity exam = Robolectric.buildActivity(TrainExamActivity.class, opened(TrainExamActivity.class, bundle)).setup().get();
        ViewPager pages = exam.findViewById(R.id.vp_question);
        StandInBackend.await(() -> pages.getAdapter().getCount() == 2);
        // The question list is requested by courseId, taken from the bundle's "id".
        assertEquals("courseId=5", query(backend, "college/api/training/v1/exam/list"));
        assertEquals("1/2", ((TextView) exam.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("单项选择题", ((TextView) exam.findViewById(R.id.tv_question_type)).getText().toString());

        // The pager's pages must be laid out before getChildAt(0) can find the first question's
        // options.
        settle();
        // Option row 1 of the first question is chosen; its id appears below as 612.
        tap(row(pages.getChildAt(0).findViewById(R.id.rc_options), 1));
        // Moving on without answering leaves the second question unanswered for the hand-in.
        pages.setCurrentItem(1);
        settle();
        assertEquals("判断题", ((TextView) exam.findViewById(R.id.tv_question_type)).getText().toString());
        tap(exam.findViewById(R.id.btn_submit));
        // Handing in with a question left asks for confirmation, which "确定" gives.
        dialogButton("确定");

        // The exam screen finishes after the submit, so waiting for it guarantees the body was
        // sent.
        StandInBackend.await(exam::isFinishing);
        JsonObject sent = body(backend, "college/api/training/v1/exam/submit");
        assertEquals(5, sent.get("examId").getAsInt());
        assertEquals(42, sent.get("userId").getAsInt());
        // The answer list carries the chosen option's id, while questionIds counts both questions,
        // answered or not.
        assertEquals(612, sent.getAsJsonArray("answers").get(0).getAsJsonObject().get("optionId").getAsInt());
        assertEquals(2, sent.getAsJsonArray("questionIds").size());

        Intent result = shadowOf(exam).getNextStartedActivity();
        TrainExamResultActivity shown = Robolectric.buildActivity(TrainExamResultActivity.class, result).setup().get();
        assertEquals("很遗憾，未通过！", ((TextView) shown.findViewById(R.id.tv_pass)).getText().toString());
        // The result screen shows the score and one answer row for each of the two questions.
        assertEquals("50分", ((TextView) shown.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.rc_answer)).getAdapter().getItemCount());
    }
}
