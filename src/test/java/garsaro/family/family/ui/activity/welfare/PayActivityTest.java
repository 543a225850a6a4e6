/*
 * Opens the cashier with an order built in the test and covers five behaviours: the time left to
 * pay, the unit price, the pay request, the expired case, and the refusal when WeChat is missing.
 * It also checks how a WeChat pay answer reaches the open cashier. Each test goes through
 * cashier(), which signs in before opening the screen.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.Order;
import garsaro.family.util.DateUtils;
import garsaro.family.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cashier: the hour to pay counted on server time, then WeChat or Alipay, unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_pay.json");

    /**
     * The creation time is parsed with a DateUtils pattern. A fee of 30 for a total of 2 gives the
     * unit price of 15 checked below.
     */
    private PayActivity cashier(String createdAt) {
        WelfareSteps.signIn();
        Order order = new Order();
        order.setId(900);
        order.setOrderName("中秋礼盒");
        order.setFee(30);
        order.setTotal(2);
        order.setCreateAt(DateUtils.parseTimeMillisObject(createdAt, "yyyy-MM-dd HH:mm:ss"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        return open(PayActivity.class, bundle);
    }

    @Test
    public void unpaidByAlipayTheOrderDetailOpens() {
        PayActivity pay = cashier("2024-05-01 10:00:00");
        TextView left = pay.findViewById(R.id.tv_time_down);
        // 00:50:00 left of the hour to pay means the backend's time is ten minutes after this
        // creation time.
        settle(() -> left.getText().toString().equals("剩余支付时间：00:50:00"));
        // The price shown is fee divided by total, 30 / 2 = 15, printed with one decimal.
        assertEquals("¥15.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        tap(pay.findViewById(R.id.tv_submit));
        settle(pay::isFinishing);
        // payType=2 is what submit sends when the WeChat box has not been tapped.
        assertEquals("orderId=900&payType=2", backend.request("welfare/api/order/v1/pay").get("query").getAsString());
        // The order is still unpaid after the pay call, so the cashier opens the detail of order
        // 900 and finishes.
        Intent detail = next();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(900, detail.getBundleExtra("bundle").getInt("orderId"));
    }

    @Test
    public void anOrderOlderThanAnHourHasExpired() {
        // This creation time is fifty minutes earlier than in the other tests. Against the same
        // backend time a full hour has passed, so the cashier refuses the order as soon as it
        // opens.
        PayActivity pay = cashier("2024-05-01 09:10:00");
        settle(pay::isFinishing);
        assertEquals("该订单已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWeChatInstalledNothingIsAsked() {
        PayActivity pay = cashier("2024-05-01 10:00:00");
        // Tapping the box selects WeChat. With no WeChat client present, submit stops with a toast
        // before any pay request is sent.
        tap(pay.findViewById(R.id.cb_wxpay));
        tap(pay.findViewById(R.id.tv_submit));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.request("welfare/api/order/v1/pay"));
    }

    @Test
    public void weChatsAnswerReachesTheCashier() {
        PayActivity pay = cashier("2024-05-01 10:00:00");
        // The WeChat callback screen is built on its own, and its onResp must reach the cashier
        // that is already open.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        // ERR_OK is the success code defined on the WeChat SDK's BaseResp.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        assertTrue(pay.isFinishing());
        Intent result = next();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets fee 30 and id 900 from the order the cashier holds.
        assertEquals(30.0, result.getBundleExtra("bundle").getDouble("fee"), 0.001);
        assertEquals(900, result.getBundleExtra("bundle").getInt("orderId"));
    }
}
