/*
 * Checks the start-up verification flow against the backend loaded from verify.json. MainActivity,
 * built for a stored user with star "2", shows a dialog whose tv_look button opens
 * AuthenticationActivity. fill builds a fresh form, types name and ID number, takes the address
 * picker's first choice and confirms. A valid number leads to a verify request with all fields,
 * then AuthSuccessActivity and a verified user. A malformed number is refused on the spot with a
 * toast and no request.
 */
package garsaro.family.family.ui.activity.Authentication;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start-up check sends an unverified dealer to real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("verify.json");

    /**
     * Idling after the click runs whatever the click posted to the main looper, such as showing a
     * dialog.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view from the first dialog still showing that contains the id, or null if none
     * does. Dismissed dialogs stay in the shown list, so isShowing is checked.
     */
    private static View shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /**
     * Builds a new AuthenticationActivity each time. Confirming the picker without changing it
     * takes its initial choice, which gives 北京市市辖区东城区 as the address.
     */
    private AuthenticationActivity fill(String idNumber) {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.et_name.setText("张三");
        auth.et_id.setText(idNumber);
        tap(auth.tv_address);
        tap(shown(R.id.pv_tv_sure));
        auth.et_detail_address.setText("长安街1号");
        tap(auth.btn_confirm);
        return auth;
    }

    @Test
    public void unverifiedDealerVerifiesFromTheStartUpDialog() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setToken("tk42");
        // The stored token and star are what the start-up check and the verify request use.
        user.setStar("2");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog appears only after the check's answer, so the test waits for its button.
        await(() -> shown(R.id.tv_look) != null);
        assertEquals("去认证", ((TextView) shown(R.id.tv_look)).getText().toString());
        tap(shown(R.id.tv_look));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), opened.getComponent().getClassName());

        // A well-formed number ending in X, which should pass the local check.
        AuthenticationActivity auth = fill("11010519491231002X");
        assertEquals("北京市市辖区东城区", auth.tv_address.getText().toString());
        // The activity finishes once the server has accepted the verification.
        await(auth::isFinishing);
        // The body joins the picked region and the typed street with no separator, and includes
        // the stored userId and token.
        assertEquals("{\"userId\":\"42\",\"name\":\"张三\",\"token\":\"tk42\",\"idNumber\":\"11010519491231002X\",\"address\":\"北京市市辖区东城区长安街1号\"}",
                backend.request("user/api/user/v1/verify").get("body").getAsString());
        assertEquals(AuthSuccessActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.isVerified());
    }

    @Test
    public void wrongIdNumberIsRefused() {
        // The same digits, but with 1 where the valid number has X, are refused locally.
        fill("110105194912310021");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("user/api/user/v1/verify"));
    }
}
