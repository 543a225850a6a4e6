/*
 * Covers a teacher's screens. It deletes a taught course through a left swipe and popup menu, and
 * publishes a course after recording one lesson and picking two pictures. It also marks a paper
 * with score checks, shows each choice option's icon, and checks the message shown when the
 * recorder is already busy. The helpers at the bottom read the latest dialog's text, answer a
 * picture request with a small PNG, read an option's icon, and feed a swipe as touch events.
 * Several steps sleep 1100 ms before tapping the same view again.
 */
package garsaro.family.family.ui.activity.mycourse;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.paperexamine.PaperExamineActivity;
import garsaro.family.family.ui.activity.publishcourse.PublishCourseActivity;
import garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity2;
import garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailActivity;
import garsaro.family.util.audio.RecordErrors;
import garsaro.family.util.audio.WavRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My taught courses (delete), publishing a course with its recordings, recording, marking papers. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCourseActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("teacher.json");

    @Test
    public void deletesACourseAndPublishesOneWithARecording() throws Exception {
        signIn();
        TeacherCourseActivity courses = open(TeacherCourseActivity.class, null);
        RecyclerView list = courses.findViewById(R.id.rv_my_course);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // Swiping row 1 left opens a popup menu whose first child deletes that course; the request
        // carries id 72.
        swipeLeft(list, row(list, 1));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(((ViewGroup) menu).getChildAt(0));
        settle(() -> backend.request("study/delCourse") != null);
        assertEquals("id=72", backend.request("study/delCourse").get("query").getAsString());

        tap(courses.findViewById(R.id.tv_right));
        PublishCourseActivity publish = start(PublishCourseActivity.class, next());
        // Publishing with no recorded lesson stops at the toast.
        tap(publish.findViewById(R.id.tv_right));
        assertEquals("请录制至少一门课程", ShadowToast.getTextOfLatestToast());

        RecyclerView lessons = publish.findViewById(R.id.rv_course);
        // Row 0's add control opens the recorder, whose intent is taken from next.
        tap(row(lessons, 0).findViewById(R.id.tv_delete_or_add));
        RecordCourseActivity2 record = start(RecordCourseActivity2.class, next());
        tap(record.findViewById(R.id.iv_stop)); // the recorder here records silence
        // The first and second taps on iv_stop each leave a dialog, and shown checks its text.
        assertTrue(shown("开始录制"));
        Thread.sleep(1100); // a view takes one tap a second
        tap(record.findViewById(R.id.iv_stop));
        assertTrue(shown("录制完成"));
        tap(record.findViewById(R.id.tv_right));
        assertTrue(record.isFinishing());
        // Confirming finishes the recorder, and the lesson list grows from 1 row to 2 once the
        // recording is added.
        settle(() -> lessons.getAdapter().getItemCount() == 2);

        pick(publish, R.id.iv_jianjie, "desc.png");
        pick(publish, R.id.iv_fengmian, "cover.png");
        // The open-time dialog is confirmed with whatever value it starts on.
        tap(publish.findViewById(R.id.tv_open_course_time));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        ((EditText) publish.findViewById(R.id.et_course_name)).setText("沟通课二");
        ((EditText) publish.findViewById(R.id.et_price)).setText("20");
        Thread.sleep(1100); // a view takes one tap a second
        tap(publish.findViewById(R.id.tv_right));
        // The publish request is sent only after the pictures and the recording are uploaded,
        // hence the wait.
        settle(() -> backend.request("course/publishCourse") != null);
        String body = backend.request("course/publishCourse").get("body").getAsString();
        // With a price of 20 the body is expected to carry isFree 2. lessonUrls must hold a file
        // url made of digits followed by "audio".
        assertTrue(body, body.contains("\"courseName\":\"沟通课二\"") && body.contains("\"isFree\":2") && body.matches(".*\"lessonUrls\":\"http://file.service.example/\\d+audio\".*"));
        settle(() -> publish.isFinishing());
    }

    @Test
    public void marksAPaperFrom0To100() throws Exception {
        signIn();
        PaperExamineActivity papers = open(PaperExamineActivity.class, null);
        RecyclerView list = papers.findViewById(R.id.rv_examine);
        settle(() -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0));
        ShenPiDetailActivity detail = start(ShenPiDetailActivity.class, next());
        // The answer text appears only after the paper loads.
        settle(() -> "Li".equals(text(detail.findViewById(R.id.tv_answer))));
        tap(detail.findViewById(R.id.tv_pass));
        ((EditText) detail.findViewById(R.id.et_evaluate)).setText("很好");
        ((EditText) detail.findViewById(R.id.et_fen)).setText("120");
        tap(detail.findViewById(R.id.tv_right));
        assertEquals("满分100分哦！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("study/editFinalTestById"));
        ((EditText) detail.findViewById(R.id.et_fen)).setText("-"); // a negative score begun
        // Lets the submit view accept another tap.
        Thread.sleep(1100);
        tap(detail.findViewById(R.id.tv_right));
        assertEquals("该分数不规范,请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("study/editFinalTestById"));
        ((EditText) detail.findViewById(R.id.et_fen)).setText("88");
        Thread.sleep(1100);
        tap(detail.findViewById(R.id.tv_right));
        settle(() -> backend.request("study/editFinalTestById") != null);
        String sent = backend.request("study/editFinalTestById").toString();
        assertTrue(sent, sent.contains("88") && sent.contains("91") && sent.contains("很好"));
    }

    @Test
    public void showsEachChoiceQuestionsOwnAnswerOnAPaper() {
        signIn();
        // Opens the paper detail directly with extras, several of them passed as the text "null".
        ShenPiDetailActivity detail = start(ShenPiDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShenPiDetailActivity.class).putExtra("id", "91").putExtra("type", "3")
                .putExtra("grade", "null").putExtra("createTime", "null").putExtra("uName", "Li").putExtra("statue", "0").putExtra("evaluate", "null"));
        RecyclerView questions = detail.findViewById(R.id.rv_position);
        // The adapter stays null until the paper loads, so it is checked before its count of three
        // questions.
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        // Question 0 shows option 0 chosen and question 1 shows option 1, each taken from its own
        // answer.
        assertEquals(R.mipmap.content_icon_choose, mark(questions, 0, 0));
        assertEquals(R.mipmap.content_icon_unchoose, mark(questions, 0, 1));
        assertEquals(R.mipmap.content_icon_unchoose, mark(questions, 1, 0));
        assertEquals(R.mipmap.content_icon_choose, mark(questions, 1, 1));
    }

    @Test
    public void aRecorderInUseSaysWhyRecordingFailed() throws Exception {
        signIn();
        // Takes the shared WavRecorder before the screen opens, so the screen's own start fails
        // with the in-use message. The finally block stops it so that later tests find it free.
        assertEquals(RecordErrors.SUCCESS, WavRecorder.getInstance().startRecording());
        try {
            RecordCourseActivity2 record = open(RecordCourseActivity2.class, null);
            tap(record.findViewById(R.id.iv_stop));
            // Publishing without a recording must stop at the second dialog message.
            assertTrue(shown("录音失败：正在录音中"));
            tap(record.findViewById(R.id.tv_right));
            assertTrue(shown("请先录音再发布"));
        } finally {
            WavRecorder.getInstance().stop();
        }
    }

    /**
     * Returns what ShopSteps.tapText reports for the message within the latest dialog's view tree.
     */
    private static boolean shown(String message) {
        return ShopSteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message);
    }

    /**
     * Taps the view and takes the picture request it started. It then writes a 4x3 PNG under the
     * given name and returns its file Uri as the result data, the single-picture form rather than
     * ClipData.
     */
    private static void pick(Activity screen, int view, String name) throws Exception {
        tap(screen.findViewById(view));
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The icon an option of a choice question is shown with. */
    private static int mark(RecyclerView questions, int question, int option) {
        // Each question row holds a nested rv_keguan list of options. The option's left compound
        // drawable, index 0, is the icon, identified by its resource id.
        TextView check = row(row(questions, question).findViewById(R.id.rv_keguan), option).findViewById(R.id.tv_questionn);
        return shadowOf(check.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /** Drags the row to the left across the list, as a finger would. */
    private static void swipeLeft(RecyclerView list, View row) {
        // All events share down time t. The down event is at x 1000, then 24 moves run from x 960
        // to 40 in steps of 40 with event time t+1000-x, rising from t+40 to t+960. The up event
        // follows at x 40 and t+1000.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 960; x >= 40; x -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 - x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 40, y, 0));
        // Idling the main looper for one second lets work posted by the swipe run before the popup
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
