/*
 * Runs one checkout end to end against the shop_checkout.json backend. The test signs in, sets the
 * user's points, and opens SubMitOrderActivity with the bundle a goods detail page passes. It
 * waits for the coupon count and the masked phone, switches points on, and submits the order. It
 * then follows the started intents to PayOrderActivity, taps Alipay, and checks the pay request
 * and that the payment screen stays open with nothing else started.
 */
package garsaro.family.family.ui.activity.submitorder;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.payorder.PayOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Checkout of one goods bought at once, points deducted, the order paid by Alipay: unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class SubMitOrderActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_checkout.json");

    @Test
    public void orderWithPointsGoesToPaymentWhichStaysUnpaid() {
        ShopSteps.signIn();
        // 300 points lets the tips offer 100 points for ¥5.0, which the switch then deducts.
        ApiFactory.createUserApi().setIntegral(300);
        Bundle bundle = new Bundle();
        bundle.putDouble("totalPrice", 99.5);
        bundle.putString("gId", "7");
        bundle.putString("isThird", "1");
        bundle.putString("goodName", "金桔柠檬茶礼盒");
        bundle.putString("goodsSpecification", "12瓶");
        bundle.putSerializable("fromActivity", "GoodsDetailActivity");
        SubMitOrderActivity order = open(SubMitOrderActivity.class, bundle);
        // Both the coupon count and the receiver phone come from separate loads, so the wait needs
        // both before the points line is read.
        settle(() -> "2张可用".equals(text(order.findViewById(R.id.tv_couponable_count)))
                && "139****5678".equals(text(order.findViewById(R.id.tv_receiver_phone))));
        assertEquals("使用100积分可抵扣￥5.0现金", text(order.findViewById(R.id.tv_integral_tips)));

        tap(order.findViewById(R.id.iv_integral_switch));
        // The total drops by the deduction: 99.5 − 5.0 = 94.5.
        assertEquals("￥94.5", text(order.findViewById(R.id.tv_total_price_boggom)));
        tap(order.findViewById(R.id.tv_submit_order));
        settle(() -> backend.request("good/addOrder") != null);
        // isUseIntegral=1 comes from the switch, price keeps the undiscounted 99.5 while
        // totalMoney has the deducted 94.5, and the specification is percent-encoded UTF-8.
        assertEquals("uId=42&type=2&dId=0&isUseIntegral=1&gId=7&number=1&price=99.5&totalMoney=94.5&isThird=1&addressId=5&isErp=t42&goodsSpecification=12%E7%93%B6",
                backend.request("good/addOrder").get("query").getAsString());
        Intent payIntent;
        // Intents started before the payment screen are drained and skipped; if none is
        // PayOrderActivity, payIntent ends as null.
        while ((payIntent = next()) != null && !payIntent.getComponent().getClassName().equals(PayOrderActivity.class.getName())) { }
        // Order id 88 is the one the addOrder response returned, passed inside the "bundle" extra.
        assertEquals("88", payIntent.getBundleExtra("bundle").getString("oId"));

        PayOrderActivity pay = ShopSteps.start(PayOrderActivity.class, payIntent);
        // The payment page shows the deducted total, not the goods price.
        assertEquals("¥ 94.5", text(pay.findViewById(R.id.tv_remain_price)));
        tap(pay.findViewById(R.id.rl_alipay));
        settle(() -> backend.request("un/OrderPay") != null);
        // Tapping rl_alipay sends payType 2 with the new order's id as a JSON body.
        assertEquals("{\"payType\":2,\"orderId\":\"88\"}", backend.request("un/OrderPay").get("body").getAsString());
        // An always-true condition lets pending work run before the final checks.
        settle(() -> true);
        // An unpaid result leaves the user on the payment page: it is not finishing and no further
        // screen was started.
        assertFalse(pay.isFinishing());
        assertNull(next());
    }
}
