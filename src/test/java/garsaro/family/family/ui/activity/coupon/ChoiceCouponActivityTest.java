/*
 * Checks that a coupon picked at checkout lowers the amount paid and travels with the order. The
 * test opens the order page with a 99.5 total and taps the coupon row. It checks the total handed
 * to the coupon chooser, starts the chooser, picks its second coupon and confirms. It then checks
 * that the order page shows a 20.0 deduction and 79.5 to pay, and that submitting puts dId=12 in
 * the addOrder query. The ShopSteps helpers carry the taps, waits and activity starts, and the
 * order activity stays live while the chooser runs on top of it.
 */
package garsaro.family.family.ui.activity.coupon;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coupon chosen at checkout lowers what is paid and goes with the order. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceCouponActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_coupons.json");

    @Test
    public void chosenCouponIsDeductedAtCheckout() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putDouble("totalPrice", 99.5);
        bundle.putString("gId", "7");
        bundle.putString("goodName", "金桔柠檬茶礼盒");
        bundle.putString("fromActivity", "GoodsDetailActivity");
        SubMitOrderActivity order = open(SubMitOrderActivity.class, bundle);
        // Both texts must be shown before going on, so the coupon count and the receiver have both
        // loaded before the coupon row is tapped.
        settle(() -> "2张可用".equals(text(order.findViewById(R.id.tv_couponable_count))) && "张三".equals(text(order.findViewById(R.id.tv_receiver))));

        tap(order.findViewById(R.id.rl_coupon));
        Intent choose = next();
        // The chooser gets the unreduced 99.5 inside the "bundle" extra, under the key exactly as
        // spelled here.
        assertEquals(99.5, choose.getBundleExtra("bundle").getDouble("totayMoney"), 0);
        ChoiceCouponActivity coupons = start(ChoiceCouponActivity.class, choose);
        // The first fragment's view holds both the coupon list and the tv_sure button used below.
        View able = coupons.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = able.findViewById(R.id.rv_coupon);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the coupon with a 90.0 threshold, which the 99.5 total meets.
        assertEquals("满90.0使用", text(row(list, 1).findViewById(R.id.tv_coupon_describe)));
        tap(row(list, 1));
        tap(able.findViewById(R.id.tv_sure));
        assertTrue(coupons.isFinishing());
        // 99.5 - 20.0 = 79.5, so the order page shows the coupon amount and the reduced total once
        // the chooser closes.
        assertEquals("-￥20.0", text(order.findViewById(R.id.tv_coupon_price)));
        assertEquals("￥79.5", text(order.findViewById(R.id.tv_total_price_boggom)));

        tap(order.findViewById(R.id.tv_submit_order));
        // Submitting is asynchronous, so the test waits until an addOrder request has been
        // recorded.
        settle(() -> backend.request("good/addOrder") != null);
        // The ampersands on both sides make the match cover the whole dId parameter, so a value
        // such as 120 would not pass.
        assertTrue(backend.request("good/addOrder").get("query").getAsString().contains("&dId=12&"));
    }
}
