/*
 * Opens MyShopActivity for user 42 against my-shop.json. Setup waits until the store name has
 * loaded, so both tests start from a store awaiting payment. Cancelling opens a reasons dialog
 * whose wheel picks the reason sent to the cancel endpoint, and the store is then fetched again.
 * Paying instead hands a bundle to ShopWebActivity.
 */
package garsaro.family.family.ui.activity.shop;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My store, awaiting its payment: paid in the store's page, or cancelled with a reason. */
@RunWith(RobolectricTestRunner.class)
public class MyShopActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("my-shop.json");
    private MyShopActivity screen;

    @Before
    public void open() {
        ApiFactory.createUserApi().setUserId("42");
        screen = start(MyShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyShopActivity.class));
        // Setup waits for the store name because the later checks read fields filled by the same
        // response.
        StandInBackend.await(() -> "益家店".equals(text(screen, R.id.tv_shop_name)));
    }

    @Test
    public void aStoreAwaitingPaymentIsCancelledWithAReason() {
        assertEquals("状态：待支付", text(screen, R.id.tv_status));
        assertFalse(screen.findViewById(R.id.tv_apply).isShown()); // 申请开店 is for no store only
        assertEquals("门店地址：西湖区文三路2号", text(screen, R.id.tv_shop_address));
        tap(screen, R.id.tv_negative);
        // getLatestDialog returns the reasons dialog the cancel button has just shown.
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((NumberPicker) reasons.findViewById(R.id.wheelview)).setValue(1);
        // The wheel is set to 1 before confirming, and the expected body below ties that value to
        // the reason 暂不需要开店, sent with store id 21.
        reasons.findViewById(R.id.txt_confirm).performClick();
        StandInBackend.await(() -> "取消成功".equals(toast()));
        assertEquals("{\"cancelReason\":\"暂不需要开店\",\"id\":21}", backend.request("oa/api/store/v1/cancel").get("body").getAsString());
        // A second myStore request, after the one made on opening, shows that the screen reloads
        // the store once the cancel succeeds.
        StandInBackend.await(() -> backend.requests().stream().filter(r -> r.get("path").getAsString().endsWith("myStore")).count() == 2);
    }

    @Test
    public void payingOpensTheStoresPaymentPage() {
        assertEquals("去付款", text(screen, R.id.tv_positive));
        tap(screen, R.id.tv_positive);
        Bundle bundle = next(ShopWebActivity.class).getBundleExtra("bundle");
        // store_open 1 and a param_url ending in the store pay page are the same bundle values
        // ShopWebActivityTest feeds the web screen.
        assertEquals(1, bundle.getInt("store_open"));
        assertTrue(bundle.getString("param_url").endsWith("/pages/store/storePay/index"));
    }
}
