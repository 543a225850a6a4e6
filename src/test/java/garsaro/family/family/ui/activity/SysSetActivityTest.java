/*
 * Drives the two log-out paths and the operation guide through Robolectric, with a signed-in user
 * set up before each test and the backend rule answering from logout.json. Both log-out paths end
 * in assertLoggedOut, which checks the session from the stored user id through to the login screen
 * that was started. The guide tests wait until the web view has been given HTML, then compare it
 * with the server's guide text.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.caozuo.CaoZuoActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.util.AccountStore;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log out (from the mine tab or the settings), and the settings' operation guide. */
@RunWith(RobolectricTestRunner.class)
public class SysSetActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("logout.json");

    /**
     * Runs before every test, so each starts past the first launch as user 42 at star level 5 with
     * a chat login requested. The callback ignores success and failure alike.
     */
    @Before
    public void loggedIn() {
        ApiFactory.createUserApi().setFirstLaunch(false);
        ApiFactory.createUserApi().setUserId("42");
        ApiFactory.createUserApi().setStar("5");
        ChatClient.getInstance().login("hx42", "pw", new Callback() {
            public void onSuccess() {}
            public void onError(int code, String error) {}
            public void onProgress(int progress, String status) {}
        });
    }

    /**
     * Clicks, then drains the main looper so that posted work such as dialogs, toasts and started
     * activities is visible to the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks each trace of the session in turn: the user id reset to "0", the chat login flag, the
     * cached hx_account entry, and last the login intent. getNextStartedActivity removes the
     * intent it returns, so any earlier intent must already have been taken off the queue.
     */
    private static void assertLoggedOut(Activity screen) {
        assertEquals("0", ApiFactory.createUserApi().getUserId());
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
        assertNull(AccountStore.get(screen).getAsObject("hx_account"));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK; // no logged-in screen stays behind
        // Masking with both flags passes only when both are set, and it still allows any other
        // flags on the intent.
        assertEquals(clearTask, login.getFlags() & clearTask);
    }

    @Test
    public void logOutFromTheMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen has sent its user request before the tabs are tapped.
        await(() -> backend.request("user/api/user/v1/user") != null);
        tap(main.findViewById(R.id.ll_tab5));
        tap(main.findViewById(R.id.view_logout));
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its label inside the latest dialog's window, and
        // ok.get(0) throws if that dialog shows no such text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
        assertLoggedOut(main);
    }

    @Test
    public void logOutFromTheSettingsAndReadTheGuide() {
        SysSetActivity settings = Robolectric.buildActivity(SysSetActivity.class).setup().get();
        tap(settings.rl_caozuo);
        // Taking the guide intent here leaves the login intent as the next one when
        // assertLoggedOut reads it.
        Intent guide = shadowOf(settings).getNextStartedActivity();
        // The guide screen is built by hand from the captured intent, because Robolectric records
        // a started activity without launching it.
        CaoZuoActivity caoZuo = Robolectric.buildActivity(CaoZuoActivity.class, guide).setup().get();
        WebView page = caoZuo.findViewById(R.id.web_content);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>操作指南</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

        tap(settings.btn_logout);
        assertLoggedOut(settings);
    }

    @Test
    public void anAnswerWithoutMessagesKeepsTheGuide() {
        CaoZuoActivity caoZuo = Robolectric.buildActivity(CaoZuoActivity.class).setup().get();
        WebView page = caoZuo.findViewById(R.id.web_content);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // Passes code 4 with an empty list straight to the guide screen, and the assertion shows
        // that the HTML already loaded stays in place.
        caoZuo.onMessageList(4, new ArrayList<>()); // an answer without messages
        assertEquals("<p>操作指南</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
