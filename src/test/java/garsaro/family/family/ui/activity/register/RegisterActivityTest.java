/*
 * Registers through the screen against register.json and then logs in. The login screen's register
 * link must start the register screen for a result. fill() builds that screen separately, types
 * nickname, phone, code, password and invitation code, and ticks agreement. Requesting the SMS
 * code, registering, confirming the inviter dialog and feeding the register result back to the
 * login screen must produce the smsCode, queryByCode, register and login requests in that order. A
 * second test shows an empty SMS code refused by a toast before any inviter lookup.
 */
package garsaro.family.family.ui.activity.register;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.login.LoginActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen (SMS code, inviter lookup, register), then log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("register.json");

    /**
     * Sets the text directly without key events; the view found by id must be a TextView or the
     * cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then drains the main looper so posted work and newly shown dialogs appear before the
     * next check.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh register screen rather than the one the login screen started; only the SMS
     * code varies, so the empty-code case can reuse it.
     */
    private RegisterActivity fill(String code) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_nickname, "Ann");
        type(register, R.id.et_phone, "13800001234");
        type(register, R.id.et_code, code);
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_invitation, "INV9");
        register.cb_agree.setChecked(true);
        return register;
    }

    @Test
    public void registerConfirmsTheInviterAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_register));
        // The started intent is kept, since it is needed later to deliver the register result back
        // to the login screen.
        Intent opened = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), opened.getComponent().getClassName());

        RegisterActivity register = fill("");
        tap(register.tv_getCode);
        // Once the code request is answered the button text changes to start with the resend
        // label, which this wait watches for.
        await(() -> register.tv_getCode.getText().toString().startsWith("重新发送"));
        // The query sends the typed phone and type=1.
        assertEquals("phone=13800001234&type=1", backend.request("user/api/user/v1/smsCode").get("query").getAsString());
        type(register, R.id.et_code, "2468");
        tap(register.btn_register);
        // The register tap leads to a dialog naming the inviter found by code; the register
        // request is checked only after its confirm button is tapped.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ArrayList<View> ok = new ArrayList<>();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewsWithText(ok, "邀请人昵称：Bob\n手机号后四位：5678", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ok.size());
        // findViewsWithText appends to the same list, so after the one inviter match the confirm
        // button lands at index 1.
        dialog.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(1));
        await(register::isFinishing);
        assertEquals("code=INV9", backend.request("user/api/user/v1/queryByCode").get("query").getAsString());
        // The nickname is sent as weixinNo and the invitation code as code, alongside the phone,
        // password and SMS code.
        assertEquals("{\"phone\":\"13800001234\",\"code\":\"INV9\",\"password\":\"abc123\",\"smsCode\":\"2468\",\"weixinNo\":\"Ann\"}",
                backend.request("user/api/user/v1/register").get("body").getAsString());

        // The register screen's own result intent is handed to the login screen, which must then
        // log in with the new phone and password.
        shadowOf(login).receiveResult(opened, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        // request() returns null until that path was called, so waiting for a non-null entry waits
        // for the login call.
        await(() -> backend.request("user/api/user/v1/login") != null);
        assertEquals("phone=13800001234&password=abc123", backend.request("user/api/user/v1/login").get("query").getAsString());
    }

    @Test
    public void missingSmsCodeIsRefused() {
        tap(fill("").btn_register);
        // The toast uses a custom view, so its text is read from tv_toast_message rather than from
        // the toast's plain text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals("请输入短信验证码", message.getText().toString());
        // No inviter lookup shows the missing code stopped the flow before any request was sent.
        assertNull(backend.request("user/api/user/v1/queryByCode"));
    }
}
