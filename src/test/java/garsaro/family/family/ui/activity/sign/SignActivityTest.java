/*
 * Checks the sign-in calendar against a record file the class writes before its rule is built. The
 * file holds one timestamp outside the current month and one on another day of this month. The
 * first test reads the month grid and finds today unsigned and the other day signed. It then signs
 * in and sees today's cell turn signed and a popup appear. The second test checks that a repeat
 * tap, after the popup is dismissed, sends no second sign-in and shows a toast.
 */
package garsaro.family.family.ui.activity.sign;

import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import garsaro.family.StandInBackend;
import garsaro.family.family.bean.NativeSignInfoBean;
import garsaro.family.family.ui.adapter.SignInAdapter;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The month's sign-in history and signing in today. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    /** A record on another day of this month (the grid shows this month only), written beside the data files. */
    private static String records() {
        Calendar earlier = Calendar.getInstance();
        // The other day is the 1st, or the 2nd when today is the 1st, so it never lands on today.
        // The lookup in the first test repeats the same rule.
        earlier.set(Calendar.DAY_OF_MONTH, earlier.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        try {
            // The path is resolved from the /backend resource folder on the test classpath, so the
            // rule constructed next can load the file by name.
            File file = new File(new File(StandInBackend.class.getResource("/backend").toURI()), "sign_month.json");
            // The fixed first timestamp lies outside the current month, while the second is built
            // from the chosen day. That gives one record inside the grid and one that must not
            // mark any cell.
            Files.write(file.toPath(), ("{\"user/getUserSign\": [{\"createTime\": 1500000000000}, {\"createTime\": " + earlier.getTimeInMillis() + "}]}").getBytes());
        } catch (Exception e) {
            // Any failure to locate or write the file stops the test class at construction time
            // instead of running against missing data.
            throw new IllegalStateException(e);
        }
        return "sign_month.json";
    }

    /**
     * records() runs in the field initialiser, so the file is rewritten for each test instance
     * before the rule uses it.
     */
    @Rule
    public StandInBackend backend = new StandInBackend(records());

    @Test
    public void signsInTodayFromTheMonthGrid() {
        signIn();
        SignActivity sign = open(SignActivity.class, new Bundle());
        // A set adapter is the signal that the month response has been bound to the grid.
        settle(() -> sign.rv_date.getAdapter() != null);
        // The history request must ask for the current month in yyyy-MM form.
        assertTrue(backend.request("user/getUserSign").get("body").getAsString()
                .contains("\"date\":\"" + new SimpleDateFormat("yyyy-MM").format(new Date()) + "\""));
        SignInAdapter grid = (SignInAdapter) sign.rv_date.getAdapter();
        // The grid must hold whole weeks, so its size has to be a multiple of seven.
        assertEquals(0, grid.getItemCount() % 7);
        // The bean found for today is kept, so the same object can be watched after signing in.
        NativeSignInfoBean today = cell(grid, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertFalse(today.isSign());
        assertTrue(cell(grid, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1).isSign());

        tap(sign.iv_sign);
        // The same bean object is polled, so the screen must update the existing cell rather than
        // replace it for this wait to end.
        settle(() -> today.isSign());
        // The sign-in body carries today in yyyy-MM-dd form as createTime.
        assertTrue(backend.request("user/addUserSign").get("body").getAsString()
                .contains("\"createTime\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\""));
        // A showing popup window is the visible result of the sign-in.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aSecondTapSendsNoSecondSignIn() throws InterruptedException {
        signIn();
        SignActivity sign = open(SignActivity.class, new Bundle());
        settle(() -> sign.rv_date.getAdapter() != null);
        tap(sign.iv_sign);
        // The popup appearing marks the first sign-in as handled before it is dismissed.
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Thread.sleep(1100); // one tap a second (real time)
        tap(sign.iv_sign);
        // Exactly one addUserSign request may be recorded, and the repeat tap must still have
        // shown a toast.
        assertEquals(1, backend.requests().stream().filter(r -> r.get("path").getAsString().equals("user/addUserSign")).count());
        assertNotNull(ShadowToast.getLatestToast());
    }

    /**
     * Returns the grid entry whose day text equals the given number, or null when no cell has it.
     * A null then makes the caller throw when it reads isSign.
     */
    private static NativeSignInfoBean cell(SignInAdapter grid, int day) {
        for (NativeSignInfoBean cell : grid.getData()) {
            if (("" + day).equals(cell.getDay())) return cell;
        }
        return null;
    }
}
