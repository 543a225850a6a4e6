/*
 * Follows the protocol chain that starts from the dialog the main screen shows for a star-1 user.
 * The dialog's link opens the business rules, and accepting them reports protocolType 10 and opens
 * the dealer agreement. Accepting the agreement then reports protocolType 1 and opens nothing
 * further. accept builds a BusinessRulesActivity from a captured intent, sets the agree box and
 * taps confirm, so each step runs without real navigation. The unticked case checks the refusal
 * toast and that no status update reaches the backend.
 */
package garsaro.family.family.ui.activity.business_rules;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start-up protocol dialog leads a top dealer through the business rules, then the dealer agreement. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRulesActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("business_rules.json");

    /**
     * Every test starts with user 42 stored, and the memberId=42 in the status queries comes from
     * here.
     */
    @Before
    public void storedUser() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setStar("1");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the dialogs shown so far for one that is still showing and has the tv_look link. It
     * returns null until that dialog appears, which the await below relies on.
     */
    private static View protocolLink() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_look) != null) {
                return dialog.findViewById(R.id.tv_look);
            }
        }
        return null;
    }

    /**
     * The intent is the one a previous screen started, so the title in its bundle decides which
     * document this instance confirms.
     */
    private BusinessRulesActivity accept(Intent intent, boolean agree) {
        BusinessRulesActivity rules = Robolectric.buildActivity(BusinessRulesActivity.class, intent).setup().get();
        rules.cb_agree.setChecked(agree);
        tap(rules.tv_confirm);
        return rules;
    }

    @Test
    public void acceptingTheRulesLeadsToTheDealerAgreement() {
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> protocolLink() != null);
        tap(protocolLink());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("示例经销商营业守则", opened.getBundleExtra("bundle").getString("title"));

        BusinessRulesActivity rules = accept(opened, true);
        await(rules::isFinishing);
        // request() returns the latest matching call, which lets the assertion below see
        // protocolType 1 after the second confirm.
        assertEquals("memberId=42&protocolType=10", backend.request("user/api/user/v1/updateProtocolStatus").get("query").getAsString());
        Intent agreement = shadowOf(rules).getNextStartedActivity();
        assertEquals("示例经销商协议", agreement.getBundleExtra("bundle").getString("title"));

        BusinessRulesActivity dealer = accept(agreement, true);
        // The confirm label shows that the second instance took the agreement title from its
        // bundle.
        assertEquals("阅读并接受经销商协议", dealer.tv_confirm.getText().toString());
        await(dealer::isFinishing);
        assertEquals("memberId=42&protocolType=1", backend.request("user/api/user/v1/updateProtocolStatus").get("query").getAsString());
        // Null means accepting the dealer agreement ends the chain.
        assertNull(shadowOf(dealer).getNextStartedActivity());
    }

    @Test
    public void untickedBoxIsRefused() {
        // The hand-built intent mirrors the one the link sends, a bundle under "bundle" holding
        // the title.
        Intent intent = new Intent().putExtra("bundle", new android.os.Bundle());
        intent.getBundleExtra("bundle").putString("title", "示例经销商营业守则");
        accept(intent, false);
        assertEquals("请勾选同意《示例经销商营业守则》", ShadowToast.getTextOfLatestToast());
        // The box is checked before any request goes out.
        assertNull(backend.request("user/api/user/v1/updateProtocolStatus"));
    }
}
