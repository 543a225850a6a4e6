/*
 * Starts the application detail screen with id 3 through with(), waits for the application number
 * to show, then checks the detail query id=3, the amount, the pay way label and the status line.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plaque application, as MyApplyActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("authorize.json");

    @Test
    public void showsTheApplicationItsPaymentAndStatus() {
        AuthorizeDetailActivity screen = start(AuthorizeDetailActivity.class, with(AuthorizeDetailActivity.class, "id", 3));
        StandInBackend.await(() -> "A2020".equals(text(screen, R.id.tv_no)));
        assertEquals("id=3", backend.request("oa/api/authentication/v1/detail").get("query").getAsString());
        // The amount is shown with two decimals, 40 becoming 40.00.
        assertEquals("40.00", text(screen, R.id.tv_pay_amount));
        assertEquals("支付宝", text(screen, R.id.tv_pay_way));
        assertEquals("状态：已发放", text(screen, R.id.tv_status));
    }
}
