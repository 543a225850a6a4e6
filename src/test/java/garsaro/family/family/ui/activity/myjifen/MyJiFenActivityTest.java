/*
 * Drives the points screen against answers from points.json. After sign-in it waits for the two
 * history rows and checks the total, the signed amounts, and that the history request asked for
 * page 1. It then taps the rank, more-history and rules views in turn, checking each started
 * screen by class name through next(). Between those taps it builds the rank screen itself to
 * check its first row.
 */
package garsaro.family.family.ui.activity.myjifen;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.JiFenShuoMingActivity;
import garsaro.family.family.ui.activity.jifenmore.JiFenMoreActivity;
import garsaro.family.family.ui.activity.jifenrank.JiFenRankActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points total and history, more history, the ranking and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class MyJiFenActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("points.json");

    @Test
    public void showsPointsThenRankAndRules() {
        signIn();
        MyJiFenActivity points = open(MyJiFenActivity.class, new Bundle());
        // The list fills only after the reply arrives, so the checks below first wait for the
        // adapter to hold the two history rows.
        settle(() -> points.rv_my_jifen.getAdapter().getItemCount() == 2);
        assertEquals("120", text(points.tv_my_jifen));
        assertEquals("+10", text(row(points.rv_my_jifen, 0).findViewById(R.id.tv_jifen_num)));
        assertEquals("-30", text(row(points.rv_my_jifen, 1).findViewById(R.id.tv_jifen_num)));
        // The history request body is JSON text, and only the first page number is checked in it,
        // so its other fields may change without failing this test.
        assertTrue(backend.request("user/getUserIntegral").get("body").getAsString().contains("\"pageNo\":1"));

        tap(points.tv_jifen_rank);
        assertEquals(JiFenRankActivity.class.getName(), next().getComponent().getClassName());
        // next() only returns the intent the tap started, so the rank screen is built here with
        // open() and a null bundle to check its list.
        JiFenRankActivity rank = open(JiFenRankActivity.class, null);
        settle(() -> ((android.support.v7.widget.RecyclerView) rank.findViewById(R.id.rv_jifen_rank)).getAdapter().getItemCount() == 2);
        assertEquals("Ann", text(row(((android.support.v7.widget.RecyclerView) rank.findViewById(R.id.rv_jifen_rank)), 0).findViewById(R.id.tv_name)));

        // Each tap is followed at once by next(), so the checked intent always belongs to that tap
        // and not to an earlier one.
        tap(points.tv_more_jifen);
        assertEquals(JiFenMoreActivity.class.getName(), next().getComponent().getClassName());
        tap(points.iv_right);
        assertEquals(JiFenShuoMingActivity.class.getName(), next().getComponent().getClassName());
    }
}
