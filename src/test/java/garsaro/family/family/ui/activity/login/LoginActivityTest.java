/*
 * Drives the login screen against login.json through one helper that types the phone and password,
 * sets the agreement box, taps login and runs the main looper. With the box ticked and both fields
 * filled, the login request is sent, the returned user id, token and star are stored, the chat
 * client logs in and the main screen opens. An unticked box shows a dialog instead, and an empty
 * password shows a custom toast; neither sends a request.
 */
package garsaro.family.family.ui.activity.login;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and password once the agreement box is ticked. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("login.json");

    private LoginActivity login(String phone, String password, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
        // cb_agree and btn_login are read directly as fields of the activity.
        login.cb_agree.setChecked(agree);
        login.btn_login.performClick();
        // Idling runs the work the click posted, so any dialog or toast exists when the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void logInStoresTheUserLogsIntoChatAndOpensMain() {
        LoginActivity login = login("13800001234", "secret", true);
        // The wait for the chat login comes before the stored user values are checked.
        await(() -> ChatClient.getInstance().isLoggedInBefore());
        // The phone and password travel in the query string.
        assertEquals("phone=13800001234&password=secret", backend.request("user/api/user/v1/login").get("query").getAsString());
        UserApi user = ApiFactory.createUserApi();
        assertEquals("42", user.getUserId());
        assertEquals("tk42", user.getToken());
        assertEquals("2", user.getStar());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes after opening the main screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void untickedAgreementAsksFirstAndSendsNothing() {
        login("13800001234", "secret", false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.request("user/api/user/v1/login"));
    }

    @Test
    public void emptyPasswordIsRefused() {
        login("13800001234", "", true);
        // The toast uses a custom layout, so its text is read from tv_toast_message inside the
        // toast view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals("请输入登录密码", message.getText().toString());
        assertNull(backend.request("user/api/user/v1/login"));
    }
}
