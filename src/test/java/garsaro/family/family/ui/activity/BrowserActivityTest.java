/*
 * Robolectric tests that start each web, video and PDF viewer with the extras its openers put,
 * then check what the viewer loads or shows. Every viewer is built through Robolectric with a
 * bundle under the key "bundle". The web helper descends through first children to the WebView,
 * whose shadow reports the last URL or data it loaded. The PDF test first binds the downloader's
 * service in this process, then pumps the main looper until pages appear. After each test the
 * downloader drops its binding.
 */
package garsaro.family.family.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.full_screen_video.JZVDActivity;
import garsaro.family.family.ui.activity.pdf.PDFActivity;
import garsaro.family.widget.JzvdStdSpeed;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewers, each started with the extras its openers put. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("showcase.json");

    /**
     * Application context that every intent in these tests is addressed from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after each test, including a failing one.
     */
    @After
    public void unbindDownloads() {
        FileDownloader.getImpl().unBindService(); // its connection would outlive this test's app
    }

    /**
     * Wraps the string pairs in a bundle under "bundle", points the intent at screen, then
     * creates, starts and resumes the activity. keyValues alternates key and value, so ("url",
     * "u", "title", "t") gives two entries; it must hold an even count or the last key reads past
     * the array.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent, String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return Robolectric.buildActivity(screen, intent.setClass(app, screen).putExtra("bundle", bundle)).setup().get();
    }

    /**
     * Follows first children down from parent until it meets a WebView. A view that is neither a
     * WebView nor a ViewGroup throws ClassCastException, and an empty group ends in a
     * NullPointerException.
     */
    private static WebView web(View parent) {
        return parent instanceof WebView ? (WebView) parent : web(((ViewGroup) parent).getChildAt(0));
    }

    @Test
    public void viewersShowWhatTheyAreGiven() {
        // The shop opens in the browser with a close button in place of sharing.
        Bundle shop = new Bundle();
        shop.putString("param_url", "http://shop.example/?u=42");
        shop.putBoolean("shop", true);
        // The shop bundle carries a boolean, which open cannot put, so this intent is built by
        // hand.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(app, BrowserActivity.class).putExtra("bundle", shop)).setup().get();
        assertEquals("http://shop.example/?u=42", shadowOf(web(browser.findViewById(R.id.ll_container))).getLastLoadedUrl());
        browser.findViewById(R.id.iv_right).performClick();
        // Drains the main looper so the work queued by the click has run before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.isFinishing());

        WebViewActivity page = open(WebViewActivity.class, new Intent(), "url", "http://h5.example/w", "title", "Page");
        assertEquals("http://h5.example/w", shadowOf(web(page.findViewById(R.id.wvBookPlay))).getLastLoadedUrl());
        RankActivity rank = open(RankActivity.class, new Intent().putExtra("url", "http://h5.example/rank"));
        assertEquals("http://h5.example/rank", shadowOf(web(rank.findViewById(R.id.ll_goods_detail))).getLastLoadedUrl());

        Intent source = new Intent();
        Bundle article = new Bundle();
        article.putInt("id", 5);
        // The article id is an int, so this bundle is built by hand as well.
        WebSourceActivity sourced = Robolectric.buildActivity(WebSourceActivity.class, source.setClass(app, WebSourceActivity.class).putExtra("bundle", article)).setup().get();
        // The title only appears once the backend has answered, so the test waits for it before
        // reading the web view.
        StandInBackend.await(() -> "Source article".contentEquals(((TextView) sourced.findViewById(R.id.tv_title)).getText()));
        // The article body is loaded as data with a base URL, not by URL, so the shadow's last
        // data is what is compared.
        assertEquals("<p>Body</p>", shadowOf(web(sourced.findViewById(R.id.web_view))).getLastLoadDataWithBaseURL().data);
        assertFalse(sourced.findViewById(R.id.video_view).isShown()); // an article without video

        JZVDActivity video = open(JZVDActivity.class, new Intent(), "url", "http://files.example/v.mp4");
        // Checks the URL handed to the player's data source.
        assertEquals("http://files.example/v.mp4", ((Jzvd) video.findViewById(R.id.jz_video_player_speed)).jzDataSource.getCurrentUrl());
        ((JzvdStdSpeed) video.findViewById(R.id.jz_video_player_speed)).dissmissControlView(); // the controls time out
        // Drains the main looper so any work queued by hiding the controls has run before the back
        // button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.findViewById(R.id.iv_back).isShown());
    }

    @Test
    public void pdfIsDownloadedFromTheBackendThenShown() throws Exception {
        // Registers the binder of a directly created service for this component, so the app's bind
        // to it gets connected and the download can start.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        PDFActivity pdf = open(PDFActivity.class, new Intent(), "url", "http://files.example/lesson.pdf", "title", "Lesson");
        // The PDF view's first child holds the page views, which stay empty until the file
        // arrives.
        ViewGroup pages = (ViewGroup) ((ViewGroup) pdf.findViewById(R.id.pdfView)).getChildAt(0);
        // Polls at most 100 times, each with 50 ms of real sleep and 50 ms of looper time, so
        // about 5 seconds at most. It stops once a page view exists. The real sleep lets the
        // download's background thread run.
        for (int i = 0; i < 100 && pages.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The stand-in's answer is no PDF, so the viewer shows the file's name.
        assertEquals("lesson.pdf", ((TextView) pages.getChildAt(0)).getText().toString());
        // Confirms the file was fetched from the backend and not just named from the URL.
        assertTrue(backend.request("lesson.pdf") != null);
    }
}
