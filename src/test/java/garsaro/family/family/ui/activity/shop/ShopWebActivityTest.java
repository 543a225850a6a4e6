/*
 * Starts ShopWebActivity with the store bundle and drives its WebView through the Robolectric
 * shadow. The page load is finished by hand, then an ORDER_PAY message goes through the JsBridge
 * object registered as android. The PayTask answer decides the outcome. Left unset, payment fails
 * with a toast and the screen stays. Set to 9000, the screen finishes and opens SuccessActivity.
 */
package garsaro.family.family.ui.activity.shop;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.util.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The store's H5 page, told the user and page, paying through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ShopWebActivityTest {
    /**
     * The JSON the page would post to the bridge: an ORDER_PAY request of type 2 whose inner data
     * is the order string to pay.
     */
    private static final String PAY = "{\"reqType\":\"ORDER_PAY\",\"data\":{\"type\":2,\"data\":\"app_id=2021&biz_content=store\"}}";
    private ShopWebActivity screen;
    private ShadowWebView page;

    @Before
    public void open() {
        ApiFactory.createUserApi().setUserId("42");
        Bundle bundle = new Bundle();
        bundle.putInt("store_open", 1);
        bundle.putString("param_url", "https://mall.shop.example/h5/#/pages/store/storePay/index");
        screen = start(ShopWebActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopWebActivity.class).putExtra("bundle", bundle));
        // The WebView has no id to find it by, so it is reached as the first child of
        // ll_container.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.ll_container)).getChildAt(0);
        page = shadowOf(web);
        assertEquals("https://mall.shop.example/h5/#/pages/store/storePay/index", web.getUrl());
        // No real page load happens, so the registered client's onPageFinished is called by hand.
        // The script checked in the first test is evaluated only after this call.
        page.getWebViewClient().onPageFinished(web, web.getUrl());
    }

    /**
     * Calls the bridge method directly, as the page's script would, with the fixed pay message.
     */
    private void pay() {
        ((JsBridge) page.getJavascriptInterface("android")).jsGetAndroid(PAY);
    }

    @Test
    public void theOrderLeftUnpaidStaysOnThePage() {
        // Once the page has finished, the screen tells it the store_open value through
        // receiveAppData('STORE_OPEN','1').
        assertEquals("receiveAppData('STORE_OPEN','1')", page.getLastEvaluatedJavascript());
        pay();
        // With no answer set for PayTask, the pay attempt ends in a failure toast, and the page
        // stays open.
        StandInBackend.await(() -> "支付失败".equals(toast()));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aPaidOrderOpensTheSuccessPage() {
        // answerNext makes the next PayTask call report 9000, the result this screen treats as
        // paid.
        PayTask.answerNext("9000");
        pay();
        StandInBackend.await(screen::isFinishing);
        next(SuccessActivity.class);
    }
}
