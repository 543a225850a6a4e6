package garsaro.family.family.ui.jpush;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushServer;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.activity.dealerstory.StoryDetailActivity;
import garsaro.family.family.ui.activity.diploma.DiplomaDetailActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.fragment.college2.CollegeFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

/** A push notification tapped, each kind to its screen; a custom message reaching the app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    @Rule
    public StandInBackend backend = new StandInBackend("push.json");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same UserApi sets up the stored user below and, in the last test, reads back the guest
     * flag.
     */
    private final UserApi user = ApiFactory.createUserApi();

    @Before
    public void storedUser() {
        // Every test starts as user 42 with token t42, past first launch. Tests needing a
        // logged-out or guest user change these after this has run.
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setToken("t42");
        user.setStar("1");
    }

    /** The push server sends a notification with these extras. */
    private void push(int id, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationId = id;
        message.notificationTitle = "通知";
        message.notificationContent = "内容";
        message.notificationExtras = extras;
        // Broadcasts NOTIFICATION_RECEIVED and "arrived", then posts the notification under
        // message.notificationId, the id tap() later looks up.
        PushServer.notify(app, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps the notification. */
    private void tap(int id) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification gives null for an id that was never pushed, so tap needs a prior push
        // with the same id. The content intent is PushServer's "opened" broadcast to the app's
        // receiver.
        shadowOf(manager).getNotification(id).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the notification; the screen the app starts (some after an answer comes back). */
    private Intent open(int id) throws Exception {
        tap(id);
        // The peek does not consume the start, and the get below does, so consecutive open() calls
        // each return the next screen started.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Assumes an explicit intent; an intent without a component fails here.
        return intent.getComponent().getClassName();
    }

    @Test
    public void aTapWhileTheAppIsClosedOpensMainWhichOpensTheMaterial() throws Exception {
        // Expected trace: content "7" becomes the material id 7, and "id" 5 becomes entityId 5 in
        // the read report below.
        push(1, "{\"id\":5,\"type\":2,\"subType\":1,\"content\":\"7\"}");
        Intent main = open(1);
        assertEquals(MainActivity.class.getName(), screen(main));
        // MainActivity, built with the tapped intent, may start other screens first; the loop
        // discards them until the material screen appears.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent material = shadowOf(app).getNextStartedActivity();
        while (!screen(material).equals(MaterialDetailActivity.class.getName())) {
            material = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(7, material.getBundleExtra("bundle").getInt("id"));
        // The read report is sent asynchronously, so it is awaited before its body is compared.
        await(() -> backend.request("news/api/message/v1/read") != null);
        assertEquals("{\"userId\":\"42\",\"entityId\":5,\"type\":1}", backend.request("news/api/message/v1/read").get("body").getAsString());
    }

    @Test
    public void aTapWhileTheAppIsInFrontOpensTheScreenOfItsKind() throws Exception {
        Robolectric.buildActivity(InMailActivity.class).setup();
        // Discards the start of InMailActivity itself, so open() sees only what the taps start.
        shadowOf(app).clearNextStartedActivities();
        push(1, "{\"type\":1,\"content\":\"http://h5.example/p\"}");
        push(2, "{\"type\":2,\"subType\":2,\"content\":\"8\"}");
        push(3, "{\"type\":2,\"subType\":3,\"content\":\"9\"}");
        // Four kinds under ids 1 to 4, opened in the same order below.
        push(4, "{\"type\":2,\"subType\":8,\"content\":\"http://erp.example/page\"}");
        assertEquals("http://h5.example/p", open(1).getBundleExtra("bundle").getString("param_url"));
        Intent story = open(2);
        assertEquals(StoryDetailActivity.class.getName(), screen(story));
        assertEquals(8, story.getBundleExtra("bundle").getInt("id"));
        assertEquals(WelfareDetailActivity.class.getName(), screen(open(3)));
        Intent erp = open(4);
        assertEquals(BrowserActivity.class.getName(), screen(erp));
        // The page content is expected appended unencoded after "url=" in the single sign-on link.
        assertEquals("http://erp.example/sso?t=1&url=http://erp.example/page", erp.getBundleExtra("bundle").getString("param_url"));

        user.setGuest(true);
        // Notification 3 is still posted, so it is tapped again as a guest; nothing may start.
        tap(3);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNotificationWakesTheScreenForTenSecondsOnly() {
        push(1, "{\"type\":1,\"content\":\"http://h5.example/p\"}");
        // Advancing ten seconds of main-looper time runs any delayed release; the latest wake lock
        // must then be released.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void aTapAfterLogoutOpensTheLogin() throws Exception {
        // User id "0" is expected to count as logged out.
        user.setUserId("0");
        push(1, "{\"type\":2,\"subType\":1,\"content\":\"7\"}");
        assertEquals(LoginActivity.class.getName(), screen(open(1)));
    }

    @Test
    public void aCertificatePushAsksToDownloadItAndOpensTheCertificate() throws Exception {
        Robolectric.buildActivity(InMailActivity.class).setup();
        // Certificate push (subType 10): its arrival alone is expected to show a dialog whose
        // download button opens the diploma with applicationId 12.
        push(1, "{\"type\":2,\"subType\":10,\"content\":\"您的证书已发放\",\"applicationId\":12,\"graduatedStatus\":1,\"userId\":\"42\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> download = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(download, "去下载", View.FIND_VIEWS_WITH_TEXT);
        download.get(0).performClick();
        Intent paper = shadowOf(app).getNextStartedActivity();
        assertEquals(DiplomaDetailActivity.class.getName(), screen(paper));
        assertEquals(12, paper.getBundleExtra("bundle").getInt("id"));

        // Tapping the same notification later gives MainActivity the raw extras under
        // cn.jpush.android.MESSAGE, parsed here as a PushExtra.
        Intent main = open(1);
        assertEquals(MainActivity.class.getName(), screen(main));
        assertEquals(10, new com.google.gson.Gson().fromJson(main.getStringExtra("cn.jpush.android.MESSAGE"), garsaro.family.family.bean.PushExtra.class).getSubType());
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // After setup, only the CollegeFragment tab may be visible; every other fragment must be
        // hidden.
        for (Fragment tab : shown.getSupportFragmentManager().getFragments()) {
            assertEquals(tab instanceof CollegeFragment, tab.isVisible());
        }
    }

    @Test
    public void aCustomMessageEndingGuestStatusShowsTheCollegeTab() {
        user.setGuest(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As a guest, tab 4 starts hidden. The type 4 custom message is expected to show it and
        // clear the guest flag.
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab4).getVisibility());
        CustomMessage message = new CustomMessage();
        message.extra = "{\"type\":4}";
        PushServer.message(app, message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab4).getVisibility());
        assertEquals(false, user.isGuest());
    }
}
