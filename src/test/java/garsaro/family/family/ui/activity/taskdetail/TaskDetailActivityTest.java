/*
 * Drives the task screens against the tasks.json backend through the ShopSteps helpers. The tests
 * follow one path each: a task from TaskListActivity to its detail and a comment, then the study
 * detail; an empty comment; a junior's task list filtered by date in ScreenTaskActivity; and three
 * ways of handing in through SubMitTaskActivity. For each screen, a tap records an intent, next()
 * takes it, and start() builds the following screen from it. The backend's request(path) gives the
 * recorded request's "query" or "body", or null when the path was never called. picture() writes a
 * 4×3 PNG into the cache directory and returns its file Uri for the picker results.
 */
package garsaro.family.family.ui.activity.taskdetail;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.JuniorStudyDetailActivity;
import garsaro.family.family.ui.activity.TaskListActivity;
import garsaro.family.family.ui.activity.juniorlist.JuniorListActivity;
import garsaro.family.family.ui.activity.juniortask.JuniorTaskActivity;
import garsaro.family.family.ui.activity.screentask.ScreenTaskActivity;
import garsaro.family.family.ui.activity.submittask.SubMitTaskActivity;
import garsaro.family.family.ui.activity.taskcomment.TaskCommentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** My tasks → detail → comment; juniors → their tasks → date filter; study detail; submitting a task. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("tasks.json");

    @Test
    public void commentsOnATaskFromTheList() {
        signIn();
        TaskListActivity list = open(TaskListActivity.class, null);
        RecyclerView tasks = list.findViewById(R.id.rv_my_task);
        // The fixture's task list has two rows; row 0 is the one not yet commented on.
        settle(() -> tasks.getAdapter().getItemCount() == 2);
        assertEquals("未点评", text(row(tasks, 0).findViewById(R.id.tv_state)));
        tap(row(tasks, 0));
        // The condition is already true, so this only lets the tap's queued work run before next()
        // reads the started intent.
        settle(() -> true);
        TaskDetailActivity detail = start(TaskDetailActivity.class, next());
        // The detail text arrives from task/getTaskInfo, so the test waits on it before reading
        // the request.
        settle(() -> text(detail.tv_task_detail).equals("读完第一课"));
        // tId=5 is the id of the tapped first row.
        assertEquals("tId=5", backend.request("task/getTaskInfo").get("query").getAsString());

        tap(detail.tv_comment);
        TaskCommentActivity comment = start(TaskCommentActivity.class, next());
        EditText content = comment.findViewById(R.id.et_comment_content);
        content.setText("很好");
        tap(comment.findViewById(R.id.tv_right));
        // The comment screen finishes once the post succeeds, so waiting for that guarantees the
        // request is recorded.
        settle(() -> comment.isFinishing());
        // The comment text is percent-encoded as UTF-8 in the query, after the user and task ids.
        assertTrue(backend.request("task/commentTask").get("query").getAsString().startsWith("uId=42&tId=5&content=%E5%BE%88%E5%A5%BD"));

        // The detail's tv_right leads to the junior study detail, whose course list holds two rows
        // in the fixture.
        tap(detail.tv_right);
        JuniorStudyDetailActivity study = start(JuniorStudyDetailActivity.class, next());
        RecyclerView courses = study.findViewById(R.id.rv_course);
        settle(() -> courses.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anEmptyCommentIsRefused() {
        signIn();
        Bundle bundle = new Bundle();
        bundle.putString("tId", "5");
        TaskCommentActivity comment = open(TaskCommentActivity.class, bundle);
        tap(comment.findViewById(R.id.tv_right));
        // Submitting with no text shows a toast, and the null request below proves nothing was
        // sent.
        assertEquals("请输入点评内容", toast());
        assertNull(backend.request("task/commentTask"));
    }

    @Test
    public void filtersAJuniorsTasksByDate() throws Exception {
        signIn();
        Bundle from = new Bundle();
        // The bundle names the calling screen under "fromActivity", as JuniorListActivity expects.
        from.putString("fromActivity", "TaskListActivity");
        JuniorListActivity juniors = open(JuniorListActivity.class, from);
        // The list view is checked for null first, then its adapter for the fixture's two juniors.
        settle(() -> juniors.findViewById(R.id.rv_junior) != null && ((RecyclerView) juniors.findViewById(R.id.rv_junior)).getAdapter().getItemCount() == 2);
        tap(row(juniors.findViewById(R.id.rv_junior), 1));
        settle(() -> true);
        Intent opened = next();
        // Row 1 is the junior with id "j2", carried in the "bundle" extra under "aid".
        assertEquals("j2", opened.getBundleExtra("bundle").getString("aid"));
        JuniorTaskActivity juniorTasks = start(JuniorTaskActivity.class, opened);
        RecyclerView list = juniorTasks.findViewById(R.id.rv_junior_task);
        settle(() -> list.getAdapter().getItemCount() == 3); // a date header, then two tasks
        // The first load asks for page 1 of junior j2's tasks.
        assertTrue(backend.request("task/getSubordinateTaskList").get("query").getAsString().startsWith("aId=j2&pageNo=1"));

        tap(juniorTasks.findViewById(R.id.tv_right));
        ScreenTaskActivity filter = start(ScreenTaskActivity.class, next());
        tap(filter.findViewById(R.id.tv_sure));
        // Confirming without a start time is refused with a toast before any request.
        assertEquals("请选择开始时间", toast());
        tap(filter.findViewById(R.id.rl_start_time));
        // The picker dialog's confirm takes its preset date, so no date is typed in.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        tap(filter.findViewById(R.id.rl_end_time));
        Thread.sleep(1100); // a view takes one tap a second
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        // With both dates set the filter runs, and the list shows two rows afterwards.
        tap(filter.findViewById(R.id.tv_sure));
        settle(() -> list.getAdapter().getItemCount() == 2);
        // The dates come from the picker's preset, so only their yyyy-MM-dd shape is matched; the
        // filtered load uses a separate endpoint.
        assertTrue(backend.request("task/getSubordinateTaskList2").get("query").getAsString().matches("aId=j2&startDate=\\d{4}-\\d\\d-\\d\\d&endDate=.*"));
    }

    @Test
    public void submitsATaskOfTextAlone() {
        signIn();
        SubMitTaskActivity submit = start(SubMitTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubMitTaskActivity.class).putExtra("tId", "6"));
        ((EditText) submit.findViewById(R.id.et_content)).setText("分享了");
        tap(submit.findViewById(R.id.tv_right));
        settle(() -> submit.isFinishing());
        // With no picture the body has no "picture" key, only the task id, user id and content.
        assertEquals("{\"tId\":\"6\",\"uId\":\"42\",\"content\":\"分享了\"}", backend.request("homePage/submitTask").get("body").getAsString());
    }

    @Test
    public void submitsATaskWithItsPicture() throws Exception {
        signIn();
        SubMitTaskActivity submit = start(SubMitTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubMitTaskActivity.class)
                .putExtra("tId", "5").putExtra("title", "读完第一课"));
        tap(submit.findViewById(R.id.tv_right));
        // An empty hand-in is refused with a toast before any upload.
        assertEquals("请输入内容！", toast());

        // Row 0 of rv_publish holds the add control; tapping it starts a picker for a result.
        tap(row(submit.findViewById(R.id.rv_publish), 0).findViewById(R.id.fiv));
        ShadowActivity screen = shadowOf(submit);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked image comes back as a file Uri in the result's data, as a single-image picker
        // returns it.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((EditText) submit.findViewById(R.id.et_content)).setText("读完了");
        // Waits out the one-tap-a-second limit noted above, since tv_right was tapped a moment
        // ago.
        Thread.sleep(1100);
        tap(submit.findViewById(R.id.tv_right));
        settle(() -> backend.request("homePage/submitTask") != null);
        String body = backend.request("homePage/submitTask").get("body").getAsString();
        // The uploaded image's URL, ending in a.png, is sent as "picture" ahead of the other
        // fields, so the regex also fixes the key order.
        assertTrue(body, body.matches("\\{\"picture\":\"http://file.app.example/[^\"]*a\\.png\",\"tId\":\"5\",\"uId\":\"42\",\"content\":\"读完了\"}"));
        settle(() -> submit.isFinishing());
    }

    @Test
    public void submitsATaskAgainWithoutThePictureThatFailed() throws Exception {
        signIn();
        SubMitTaskActivity submit = start(SubMitTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubMitTaskActivity.class).putExtra("tId", "5"));
        RecyclerView pictures = submit.findViewById(R.id.rv_publish);
        tap(row(pictures, 0).findViewById(R.id.fiv));
        ShadowActivity screen = shadowOf(submit);
        // Three images are returned in one ClipData, as a multi-select picker returns them; the
        // empty string is only the clip's label.
        ClipData picked = ClipData.newRawUri("", picture("a.png"));
        picked.addItem(new ClipData.Item(picture("b.png")));
        picked.addItem(new ClipData.Item(picture("c.png")));
        Intent result = new Intent();
        result.setClipData(picked);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // The screen's cache copy of c.png is found by its "_c.png" ending and deleted, so that
        // one upload fails while a and b go through.
        RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_c.png"))[0].delete();
        ((EditText) submit.findViewById(R.id.et_content)).setText("读完了");
        tap(submit.findViewById(R.id.tv_right));
        // The wait needs both the failure toast and the two requests with an empty path, which are
        // the uploads that succeeded.
        settle(() -> "文件上传失败！".equals(toast()) && backend.requests().stream().filter(r -> r.get("path").getAsString().isEmpty()).count() == 2);
        Thread.sleep(1100); // the two uploads answer; a view takes one tap a second
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 holds c.png; removing it leaves only the two uploaded images for the retry.
        tap(row(pictures, 2).findViewById(R.id.iv_del));
        tap(submit.findViewById(R.id.tv_right));
        settle(() -> backend.request("homePage/submitTask") != null);
        String body = backend.request("homePage/submitTask").get("body").getAsString();
        // The retry sends both earlier URLs, comma-separated, in either order, and the checks for
        // "_a.png" and "_b.png" make sure neither was dropped.
        assertTrue(body, body.matches("\\{\"picture\":\"http://file.app.example/[^\"]*_[ab]\\.png,http://file.app.example/[^\"]*_[ab]\\.png\",.*") && body.contains("_a.png") && body.contains("_b.png"));
    }

    private static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A real PNG is written so that the screen has an image file to read and upload.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
