/*
 * Tests the course detail page against course.json. open builds the page for course 31 as user 42
 * at a given star level, waits for its two lessons and lays them out so that row holders exist.
 * click and next are shared helpers; the category test also uses click. The first test checks the
 * loaded detail and opens the video lesson and the PDF lesson, rendering the PDF through
 * FileDownloader inside this process, then favourites and shares the course. The other two tests
 * check that star 4 blocks the lessons, and that reloading the page after setting star 3 opens
 * them.
 */
package garsaro.family.family.ui.activity.coursedetail;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.full_screen_video.JZVDActivity;
import garsaro.family.family.ui.activity.pdf.PDFActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A course's detail, its lessons in the video and PDF viewers, favourite and share. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("course.json");

    /** The course as the college tab opens it, for a user of the given level. */
    public static CourseDetailActivity open(String star) {
        // The user id and star are set on the user object before the activity starts; the detail
        // query carries userId=42, and the tests below show the star deciding whether lessons
        // open.
        UserApi user = ApiFactory.createUserApi();
        user.setUserId("42");
        user.setStar(star);
        Bundle bundle = new Bundle();
        bundle.putInt("id", 31);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("bundle", bundle);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        RecyclerView lessons = detail.findViewById(R.id.rc_lesson);
        await(() -> lessons.getAdapter().getItemCount() == 2);
        // A RecyclerView with no size lays out no rows, and findViewHolderForAdapterPosition would
        // return null. Measuring and laying out at 1000x2000 creates holders for both lessons.
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 2000);
        return detail;
    }

    /** A tap; BaseActivity hands throttled clicks to the main looper. */
    public static void click(View view) {
        view.performClick();
        // Idling runs what the click posted to the main looper, so its effects can be seen as soon
        // as click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next activity start the application recorded, or null if none was started, which
     * the upgrade test relies on.
     */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void lessonsOpenTheirViewersAndTheCourseIsKeptAndShared() {
        CourseDetailActivity detail = open("3");
        assertEquals("新人必修", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        // The detail query carries the course id from the bundle and the user id set in open.
        assertEquals("id=31&userId=42", backend.request("college/api/course/v1/detail").get("query").getAsString());
        assertEquals("参加考试", ((Button) detail.findViewById(R.id.btn_exam)).getText().toString());

        click(detail.findViewById(R.id.iv_play));
        Intent video = next();
        assertEquals(JZVDActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://media/1.mp4", video.getBundleExtra("bundle").getString("url"));
        // Building the video viewer from the recorded intent runs its setup with the bundle the
        // lesson tap put there.
        Robolectric.buildActivity(JZVDActivity.class, video).setup();

        RecyclerView lessons = detail.findViewById(R.id.rc_lesson);
        lessons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pdf = next();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://media/2.pdf", pdf.getBundleExtra("bundle").getString("url"));
        assertEquals("讲义", pdf.getBundleExtra("bundle").getString("title"));
        assertEquals(false, detail.findViewById(R.id.seekBar).isShown()); // a PDF lesson hides the player
        // Binding to the separate-process download service is answered with the binder of a
        // service built in this process, so the download the PDF viewer asks for can run under
        // Robolectric.
        Intent bind = new Intent(detail, FileDownloadService.SeparateProcessService.class);
        shadowOf(detail.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(bind));
        // The first child of pdfView holds the rendered pages, and the wait below polls its child
        // count.
        ViewGroup pages = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(PDFActivity.class, pdf).setup().get().findViewById(R.id.pdfView)).getChildAt(0);
        await(() -> { // FileDownloader hands its results over after a delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return pages.getChildCount() > 0;
        });
        // The lesson's PDF was fetched with a GET request for its file.
        assertEquals("GET", backend.request("2.pdf").get("method").getAsString());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(Color.BLACK, page.getPixel(page.getWidth() / 2, page.getHeight() / 2)); // the lesson's black box

        click(detail.findViewById(R.id.favorite_view));
        await(() -> backend.request("college/api/course/v1/doFavorite") != null);
        // The favourite request names course 31, user 42 and action=1.
        assertEquals("courseId=31&userId=42&action=1", backend.request("college/api/course/v1/doFavorite").get("query").getAsString());

        click(detail.findViewById(R.id.share_view));
        // Choosing WeChat in the share dialog ends in the toast asking to install the client,
        // because none is present under Robolectric.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLowerLevelMustUpgradeBeforeStudying() {
        CourseDetailActivity detail = open("4");
        Button exam = detail.findViewById(R.id.btn_exam);
        // At star 4 the exam button shows the upgrade message instead of the exam label.
        assertEquals("代理升级后才可以上课哦~", exam.getText().toString());
        ((RecyclerView) detail.findViewById(R.id.rc_lesson)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("代理升级后才可以上课哦~", ShadowToast.getTextOfLatestToast());
        // The blocked lesson tap only shows the toast and starts no activity, so next returns
        // null.
        assertEquals(null, next());
    }

    @Test
    public void aCourseLoadedAfterALockedOneOpensItsLessons() throws InterruptedException {
        CourseDetailActivity detail = open("4");
        // The stored star changes after the first load, and the page reads it again when it
        // reloads through onNewIntent.
        ApiFactory.createUserApi().setStar("3");
        Bundle bundle = new Bundle();
        bundle.putInt("id", 31);
        detail.onNewIntent(new Intent().putExtra("bundle", bundle)); // a recommended course opens in the same page
        // Two detail requests means the one onNewIntent triggered has been sent, not just the
        // first load.
        await(() -> backend.requests().stream().filter(r -> r.get("path").getAsString().equals("college/api/course/v1/detail")).count() == 2);
        Thread.sleep(1000); // the answer comes back on a thread of its own
        // After the answer arrives on its own thread, idling runs the work it posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lessons = detail.findViewById(R.id.rc_lesson);
        // The reloaded list is laid out again so that a holder exists for lesson 1.
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 2000);
        lessons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PDFActivity.class.getName(), next().getComponent().getClassName());
    }
}
