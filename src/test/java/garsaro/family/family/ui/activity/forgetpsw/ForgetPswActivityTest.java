/*
 * Drives the password reset screen through the reset helper and checks what the backend rule,
 * loaded from reset_password.json, recorded. The helper fills the phone, asks for an SMS code,
 * fills the code and new password, then confirms. One test reaches the screen from the login to
 * check its launch extra. It then starts the screen as if from the settings and expects the user
 * to be logged out and sent to the login. The other shows that a too-short password is refused
 * before any reset request is made.
 */
package garsaro.family.family.ui.activity.forgetpsw;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset the password with an SMS code, then log in again. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("reset_password.json");

    /**
     * Clicks, then drains the main looper so work posted by the click, such as requests and
     * toasts, runs before the next step.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent's bundle tells the screen where it came from; 1357 is always the code, and
     * password is the new password.
     */
    private ForgetPswActivity reset(Intent intent, String password) {
        ForgetPswActivity reset = Robolectric.buildActivity(ForgetPswActivity.class, intent).setup().get();
        ((TextView) reset.findViewById(R.id.et_phone)).setText("13800001234");
        tap(reset.findViewById(R.id.tv_getCode));
        ((TextView) reset.findViewById(R.id.et_code)).setText("1357");
        ((TextView) reset.findViewById(R.id.et_pwd)).setText(password);
        tap(reset.findViewById(R.id.btn_sure));
        return reset;
    }

    @Test
    public void resetFromTheSettingsLogsOutAndOpensTheLogin() {
        // A signed-in user id of 42 is set first, so the later check for "0" shows that the reset
        // logged the user out.
        ApiFactory.createUserApi().setUserId("42");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_forget_pwd));
        // The login screen tags its launch with fromActivity LoginActivity inside the bundle
        // extra.
        assertEquals("LoginActivity", shadowOf(login).getNextStartedActivity().getBundleExtra("bundle").getString("fromActivity"));

        // Arriving from the settings is represented by fromActivity SysSetActivity in the same
        // bundle extra.
        Intent fromSettings = new Intent().putExtra("bundle", new android.os.Bundle());
        fromSettings.getBundleExtra("bundle").putString("fromActivity", "SysSetActivity");
        ForgetPswActivity reset = reset(fromSettings, "newpw1");
        await(reset::isFinishing);
        assertEquals("phone=13800001234&type=2", backend.request("user/api/user/v1/smsCode").get("query").getAsString());
        // Exact string, so the key order phone, code, password matters.
        assertEquals("{\"phone\":\"13800001234\",\"code\":\"1357\",\"password\":\"newpw1\"}",
                backend.request("user/api/user/v1/resetPassword").get("body").getAsString());
        assertEquals("0", ApiFactory.createUserApi().getUserId());
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortPasswordIsRefused() {
        // A bare intent carries no bundle; a three-letter password fails the length rule before
        // anything is sent.
        reset(new Intent(), "abc");
        // The toast uses a custom view, so its text is read from tv_toast_message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals("密码需为6-16位字母或数字", message.getText().toString());
        assertNull(backend.request("user/api/user/v1/resetPassword"));
    }
}
