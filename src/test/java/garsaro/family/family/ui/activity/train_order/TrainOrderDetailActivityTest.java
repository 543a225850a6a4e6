/*
 * Checks the training order detail against the train_orders.json backend. detail() builds an
 * unpaid order of user 42 created at a given time, and show() passes any order JSON as a
 * Serializable TrainOrder under "trainOrder". The tests cover the half-hour countdown against the
 * server's 10:10, cancelling, a paid order's hidden actions, expiry, an unpaid Alipay attempt that
 * reloads the order, and a WeChat payment that opens TrainPayResultActivity.
 */
package garsaro.family.family.ui.activity.train_order;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.TrainOrder;
import garsaro.family.family.ui.activity.train_register.TrainPayResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An order's detail — the countdown against server time, expiry, cancel, pay. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrderDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_orders.json");

    /**
     * The detail path is shared by the expiry test and the Alipay test, which both expect it to be
     * reloaded.
     */
    private static final String DETAIL = "college/api/training/v1/application/detail";

    /** An unpaid order of user 42 created at createdAt, opened from the list; the server's now is 10:10. */
    private TrainOrderDetailActivity detail(String createdAt) {
        // Status 1 is the unpaid state; only the time of day varies between tests.
        return show("{\"id\":501,\"orderNo\":\"T501\",\"status\":1,\"creatorId\":\"42\",\"total\":299,"
                + "\"createdAt\":\"2024-05-01 " + createdAt + "\",\"detail\":{\"period\":\"7\"}}");
    }

    /** The detail of the order orderJson, passed as the list passes it. */
    private TrainOrderDetailActivity show(String orderJson) {
        storedUser();
        // The order is parsed with Gson into the bean the screen receives, so fields missing from
        // the JSON stay at their defaults.
        TrainOrder order = new Gson().fromJson(orderJson, TrainOrder.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("trainOrder", order);
        return Robolectric.buildActivity(TrainOrderDetailActivity.class, opened(TrainOrderDetailActivity.class, bundle)).setup().get();
    }

    private static String text(TrainOrderDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void countsDownTheHalfHourAndCancels() {
        TrainOrderDetailActivity screen = detail("10:00:00");
        assertEquals("未支付", text(screen, R.id.tv_status));
        // The total of 299 is shown with two decimals.
        assertEquals("299.00", text(screen, R.id.tv_amount));
        // Created at 10:00 with half an hour to pay and the server at 10:10, 20 minutes remain.
        StandInBackend.await(() -> text(screen, R.id.tv_reason).equals("剩余支付时间：00:20:00"));
        // An unpaid order hides the paid amount and the pay time.
        assertFalse(screen.findViewById(R.id.tv_order_amount).isShown());
        assertFalse(screen.findViewById(R.id.tv_pay_time).isShown());

        tap(screen.findViewById(R.id.tv_cancel));
        StandInBackend.await(() -> text(screen, R.id.tv_status).equals("订单取消"));
        // Cancelling sends only the order id.
        assertEquals("id=501", query(backend, "college/api/training/v1/application/cancel"));
        assertEquals("取消原因：用户取消", text(screen, R.id.tv_reason));
        assertTrue(screen.findViewById(R.id.tv_cancel_time).isShown());
        // After cancelling, the cancel time shows and the pay action is gone.
        assertFalse(screen.findViewById(R.id.tv_pay).isShown());
    }

    @Test
    public void aPaidOrderOffersNeitherCancelNorPay() {
        // Status 5 is paid, with payTotal and payTime filled in.
        TrainOrderDetailActivity screen = show("{\"id\":502,\"orderNo\":\"T502\",\"status\":5,\"creatorId\":\"42\",\"total\":199,"
                + "\"payTotal\":199,\"payTime\":\"2024-04-01 10:05:00\",\"detail\":{\"period\":\"12\"}}");
        assertEquals("已支付", text(screen, R.id.tv_status));
        assertTrue(screen.findViewById(R.id.tv_actual_amount).isShown());
        assertTrue(screen.findViewById(R.id.tv_pay_time).isShown());
        // None of these is shown for a paid order.
        for (int id : new int[] {R.id.tv_cancel, R.id.tv_pay, R.id.tv_amount, R.id.tv_cancel_time, R.id.tv_view_graduation}) {
            assertFalse(screen.findViewById(id).isShown());
        }
    }

    @Test
    public void anOrderPastItsTimeExpires() {
        // Created at 09:30, the half hour ran out at 10:00, before the server's 10:10, so the
        // order expires on opening.
        TrainOrderDetailActivity screen = detail("09:30:00");
        StandInBackend.await(() -> "该订单已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单取消", text(screen, R.id.tv_status));
        // Expiry also reloads the order's detail.
        StandInBackend.await(() -> backend.request(DETAIL) != null);
    }

    @Test
    public void alipayUnpaidReloadsTheOrder() {
        TrainOrderDetailActivity screen = detail("10:00:00");
        tap(screen.findViewById(R.id.tv_pay));
        popup(screen, R.id.view_ali);
        StandInBackend.await(() -> text(screen, R.id.tv_status).equals("订单取消"));
        // Alipay sends payType 2; with no payment made, the screen reloads the detail, whose
        // answer shows the order cancelled.
        assertEquals("id=501&payType=2", query(backend, "college/api/training/v1/pay"));
        assertEquals("id=501", query(backend, DETAIL));
    }

    @Test
    public void wechatPaidShowsTheResult() {
        TrainOrderDetailActivity screen = detail("10:00:00");
        tap(screen.findViewById(R.id.tv_pay));
        popup(screen, R.id.view_wx);
        // The WeChat answer is simulated only after the pay request has been sent.
        StandInBackend.await(() -> backend.request("college/api/training/v1/pay") != null);

        // ERR_OK is WeChat's success code, which should produce the success toast and the result
        // screen.
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(ShadowToast.showedToast("付款成功"));
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainPayResultActivity.class.getName(), result.getComponent().getClassName());
        TrainPayResultActivity paid = Robolectric.buildActivity(TrainPayResultActivity.class, result).setup().get();
        TextView note = paid.findViewById(R.id.tv_note);
        // The note arrives from a request on the result screen, so the test waits for it before
        // checking the registered period 7.
        StandInBackend.await(() -> note.getText().toString().equals("请提前一天到达"));
        assertEquals("报名成功，您已报名第7期", ((TextView) paid.findViewById(R.id.tv_reason)).getText().toString());
    }
}
