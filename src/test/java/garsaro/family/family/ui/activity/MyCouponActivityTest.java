/*
 * Robolectric test of the coupon screens, served from shop_coupons.json and driven through
 * ShopSteps. It signs in and waits for the unused-coupon list. It then opens the first coupon's
 * detail from the intent the tap started. Last, it opens the rules page from the title bar button
 * and checks both the loaded asset URL and the asset's text.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.coupondetail.CouponDetailActivity;

import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My unused coupons, one opened in detail, and the coupon rules. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_coupons.json");

    @Test
    public void unusedCouponOpensItsDetail() throws Exception {
        ShopSteps.signIn();
        MyCouponActivity coupons = open(MyCouponActivity.class, null);
        // The first fragment holds the unused coupons.
        RecyclerView unused = coupons.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_coupon);
        // settle moves the looper clock on while it waits, which the list's delayed work needs.
        settle(() -> unused.getAdapter().getItemCount() == 2);
        assertEquals("满90减20", text(row(unused, 1).findViewById(R.id.tv_coupon_title)));

        tap(row(unused, 0));
        // next reads the application's shadow, so it returns the intent the row started.
        Intent detailIntent = next();
        assertEquals(CouponDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        CouponDetailActivity detail = start(CouponDetailActivity.class, detailIntent);
        // The detail joins backend values with fixed wording, such as the threshold 50.0.
        assertEquals("满50.0即可使用", text(detail.findViewById(R.id.tv_coupon_describe)));
        assertEquals("10.0", text(detail.findViewById(R.id.tv_coupon_price)));
        assertEquals("适用平台：移动端", text(detail.findViewById(R.id.tv_tips01)));

        tap(coupons.findViewById(R.id.iv_right));
        Intent explain = next();
        assertEquals(CouponExplainActivity.class.getName(), explain.getComponent().getClassName());
        CouponExplainActivity rules = start(CouponExplainActivity.class, explain);
        // The rules page loads a bundled asset rather than a backend URL.
        assertEquals("file:///android_asset/coupon.html", shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The \A delimiter makes next return the whole stream as one token. try-with-resources
        // closes the asset stream.
        try (Scanner page = new Scanner(rules.getAssets().open("coupon.html"), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("<h3>优惠券说明</h3>"));
        }
    }
}
