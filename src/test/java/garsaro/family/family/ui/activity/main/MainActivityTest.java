/*
 * Starts the main screen for a stored star-1 user against main.json and checks what happens at
 * launch and after. start builds the activity and waits until the business-rules dialog is up and
 * customer-service member id 9 is stored; the tests take that as start-up settled. dialog searches
 * every shown dialog for one holding a given view, which tells the update, rules and other dialogs
 * apart. The tests cover the update dialog and APK download, the alert popup and its once-only
 * rule, push alias and tags, the ad link, a deep link, the newbie overlay, the five tabs and the
 * volume keys.
 */
package garsaro.family.family.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.business_rules.BusinessRulesActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.fragment.college2.CollegeFragment;
import garsaro.family.family.ui.fragment.material.MaterialFragment;
import garsaro.family.family.ui.fragment.mine2.MineFragment;
import garsaro.family.family.ui.fragment.news.NewsFragment;
import garsaro.family.family.ui.fragment.welfare.WelfareCenterFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start-up of the main screen for a stored user: version check and update, alert
 * popups, the compliance check, the customer-service account, push alias and tags, the ad link,
 * and the five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("main.json");

    /**
     * The Robolectric application, used to build Intents, read preferences and collect started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void unbindDownloads() {
        FileDownloader.getImpl().unBindService(); // its connection would outlive this test's app
    }
    /**
     * Used to store the user before each test and to read back the values the screen stores.
     */
    private final UserApi user = ApiFactory.createUserApi();

    @Before
    public void storedUser() {
        // Not a first launch; star 1 and the phone number reappear later as the push tag and
        // alias.
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setStar("1");
        user.setPhone("13800000000");
    }

    private MainActivity start(Bundle bundle) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("bundle", bundle);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Both the rules dialog, found by its tv_look view, and the stored member id 9 must be
        // present.
        StandInBackend.await(() -> dialog(R.id.tv_look) != null && "9".equals(user.getCustomMemberId()));
        return main;
    }

    private static Dialog dialog(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing skips dialogs that were dismissed but are still on the shown list.
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void startUpChecksVersionAlertsComplianceAndAccounts() {
        MainActivity main = start(null);
        Dialog update = dialog(R.id.progress_btn);
        // Only the end of the version text is checked, whatever comes before it.
        assertTrue(((TextView) update.findViewById(R.id.tv_version)).getText().toString().endsWith("升级版本号：V2.1.0"));
        assertEquals("kefu9", user.getCustomUsername());
        assertEquals("13800000000", app.getSharedPreferences("jpush", 0).getString("alias", null));
        // The push alias and tags are read back from the jpush preferences.
        assertEquals(Collections.singleton("user_star_one"), app.getSharedPreferences("jpush", 0).getStringSet("tags", null));

        // The alert for role 1 is shown over the screen; closing it is reported.
        main.getWindow().getDecorView().findViewById(R.id.iv_close).performClick();
        // The close is reported asynchronously, hence the wait; the query names alert 5 with
        // opType 2.
        StandInBackend.await(() -> backend.request("news/api/alert/v1/view") != null);
        assertEquals("id=5&opType=2", backend.request("news/api/alert/v1/view").get("query").getAsString());
        // After closing, the alert's view is gone from the decor view.
        assertNull(main.getWindow().getDecorView().findViewById(R.id.iv_demo));

        // Star 1, verified, protocol agreed, business rules not yet: the rules dialog leads there.
        dialog(R.id.tv_look).findViewById(R.id.tv_look).performClick();
        Intent rules = shadowOf(app).getNextStartedActivity();
        assertEquals(BusinessRulesActivity.class.getName(), rules.getComponent().getClassName());
        // The rules screen receives the terms URL from the fixture in its bundle.
        assertEquals("http://terms.example/user-terms.html", rules.getBundleExtra("bundle").getString("url"));

        // The five tabs: each tap shows its fragment alone.
        int[] tabs = {R.id.ll_tab5, R.id.ll_tab3, R.id.ll_tab2, R.id.ll_tab4, R.id.ll_tab1};
        // Parallel to tabs: index i gives the fragment class that tab must show.
        Class<?>[] tabFragments = {MineFragment.class, WelfareCenterFragment.class, MaterialFragment.class, CollegeFragment.class, NewsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Idling commits the fragment transaction the tab tap started.
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = new ArrayList<>(main.getSupportFragmentManager().getFragments());
            // Hidden fragments and those not extending BaseFragment are dropped, leaving only the
            // tab's visible page.
            shown.removeIf(f -> f.isHidden() || !(f instanceof BaseFragment));
            assertEquals(1, shown.size());
            assertEquals(tabFragments[i], shown.get(0).getClass());
            if (tabs[i] == R.id.ll_tab4) { // the course home here is empty: no section shows, titles included
                View college = shown.get(0).getView();
                // Sections are hidden after the empty course data arrives, so the check is
                // awaited.
                StandInBackend.await(() -> college.findViewById(R.id.view_product_course).getVisibility() == View.GONE);
                assertFalse(college.findViewById(R.id.view_1).isShown());
            }
        }
    }

    @Test
    public void updateDownloadsTheApkFromTheBackendAndInstallsIt() throws Exception {
        // Binding the download service is answered with the binder of a service built in this
        // process, so FileDownloader can connect without a second process.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        // Allowing package installs lets the screen go on to the install step once the download
        // ends.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        start(null);
        dialog(R.id.progress_btn).findViewById(R.id.progress_btn).performClick();
        Intent install = null;
        // Up to 100 rounds of 50 ms, about five seconds in all, waiting for the download and the
        // install Intent it leads to.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Every started Intent is drained each round; only the ACTION_VIEW one is kept as the
            // install.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) install = next;
            }
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(backend.request("apk/app-2.1.0.apk"));
    }

    @Test
    public void adLinkFromTheSplashOpensInTheBrowser() {
        Bundle bundle = new Bundle();
        // ad_link is carried in the start bundle, as the test name says it comes from the splash
        // screen.
        bundle.putString("ad_link", "http://h5.example/ad");
        start(bundle);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://h5.example/ad", browser.getBundleExtra("bundle").getString("param_url"));
    }

    @Test
    public void welfareTabShowsItsNewbieGuideOverlay() {
        MainActivity main = start(null);
        ViewGroup content = main.findViewById(android.R.id.content);
        // The child count before the tap; the overlay must add exactly one more child.
        int views = content.getChildCount();
        main.findViewById(R.id.ll_tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views + 1, content.getChildCount());
        // Tapping the overlay removes it again.
        content.getChildAt(views).performClick();
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void alertShownOnceAndOnlyToItsRoles() {
        // The first run is started and finished so that the second finds the alert already shown.
        start(null).finish();
        MainActivity again = start(null);
        // Alert 5 shows only the first time; alert 7 is for role 5 alone.
        assertNull(again.getWindow().getDecorView().findViewById(R.id.iv_demo));
    }

    @Test
    public void aDeepLinkWithAnUnreadableCourseIdOpensTheMainScreenOnly() {
        // courseId abc is not a number, so no course screen may open.
        Intent intent = new Intent(app, MainActivity.class).setData(Uri.parse("garsaro://open?courseId=abc"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The same settle condition as start, written out here because start builds its own
        // Intent.
        StandInBackend.await(() -> dialog(R.id.tv_look) != null && "9".equals(user.getCustomMemberId()));
        assertFalse(main.isFinishing());
        // Every started Intent is drained, and none of them may target the course detail screen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(CourseDetailActivity.class.getName()));
        }
    }

    @Test
    public void volumeKeysKeepTheirDefaultHandling() {
        MainActivity main = start(null);
        // false means the activity left the key to its default handling.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
