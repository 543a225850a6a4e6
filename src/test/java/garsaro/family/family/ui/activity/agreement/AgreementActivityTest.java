/*
 * Opens the agreement screen against login.json, waits until its text view is filled, and checks
 * that it holds the server's agreement text.
 */
package garsaro.family.family.ui.activity.agreement;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;

import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user agreement page shows the text the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("login.json");

    @Test
    public void showsTheAgreement() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // Waiting for non-empty text, instead of checking once, gives the asynchronous answer time
        // to arrive before the comparison.
        await(() -> agreement.tv_agreement_content.getText().length() > 0);
        assertEquals("用户协议正文", agreement.tv_agreement_content.getText().toString());
    }
}
