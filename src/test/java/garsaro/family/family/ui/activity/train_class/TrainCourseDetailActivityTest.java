/*
 * Checks that a training course's lessons unlock one after another, against the train_lessons.json
 * backend, using the TrainUi helpers. The test opens course 5 for the stored user and waits for
 * three lessons, the third shown locked. It checks that the locked lesson and the exam are both
 * refused with toasts. Opening the second lesson starts PDFActivity with the lesson's file and
 * sends an unlock request, after which the third lesson's lock disappears.
 */
package garsaro.family.family.ui.activity.train_class;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.pdf.PDFActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A training course — its lessons, each unlocked by finishing the one before. */
@RunWith(RobolectricTestRunner.class)
public class TrainCourseDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_lessons.json");

    @Test
    public void studyingALessonUnlocksTheNext() {
        storedUser();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 5);
        // opened() builds the launch intent carrying the bundle the way the app's screens pass it.
        TrainCourseDetailActivity course = Robolectric.buildActivity(TrainCourseDetailActivity.class, opened(TrainCourseDetailActivity.class, bundle)).setup().get();
        RecyclerView lessons = course.findViewById(R.id.rc_lesson);
        StandInBackend.await(() -> lessons.getAdapter().getItemCount() == 3);
        // The detail query carries the course id from the bundle and the stored user's id 42.
        assertEquals("id=5&userId=42", query(backend, "college/api/training/v1/course/detail"));
        assertEquals(View.VISIBLE, row(lessons, 2).findViewById(R.id.iv_lock).getVisibility());

        tap(row(lessons, 2));
        // Tapping a locked lesson shows a toast and starts nothing.
        assertEquals("该课程未解锁", ShadowToast.getTextOfLatestToast());
        assertEquals("参加考试", ((Button) course.findViewById(R.id.btn_exam)).getText().toString());
        // With PDF lessons only, the player control is hidden.
        assertEquals(false, course.findViewById(R.id.iv_play).isShown()); // PDF lessons only: no player
        tap(course.findViewById(R.id.btn_exam));
        // The exam button is labelled but refuses to start while lessons remain unfinished.
        assertEquals("先学习完所有课程后再考试哦", ShadowToast.getTextOfLatestToast());

        tap(row(lessons, 1));
        Intent pdf = shadowOf(course).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        // Row 1 is lesson 52, whose PDF URL is passed in the "bundle" extra.
        assertEquals("http://file.example/52.pdf", pdf.getBundleExtra("bundle").getString("url"));
        // The unlock happens after a request, so the test waits for the lock on row 2 to go.
        StandInBackend.await(() -> row(lessons, 2).findViewById(R.id.iv_lock).getVisibility() == View.GONE);
        JsonObject unlock = body(backend, "college/api/training/v1/lesson/unlock");
        assertEquals(5, unlock.get("courseId").getAsInt());
        assertEquals(52, unlock.get("lessonId").getAsInt());
        // userId is sent as a string while courseId and lessonId are numbers.
        assertEquals("42", unlock.get("userId").getAsString());
    }
}
