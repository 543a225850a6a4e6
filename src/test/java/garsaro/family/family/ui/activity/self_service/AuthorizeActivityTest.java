/*
 * Drives the plaque application screen against authorize.json. open() sets user 42 and a star
 * level before start and waits for the receiver name; fill() types name and WeChat fields and
 * picks code.png as the image. With star 2 a fee of 40 is shown, and choosing the ali option saves
 * with payTotal 40.0 and payWay 2; the unpaid result shows a pay-again dialog while the screen
 * stays open. With star 1 the fee is hidden, the save carries 0.0, and the success screen opens.
 * An empty name is refused before any upload token is asked for.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.pick;
import static garsaro.family.family.ui.activity.self_service.Forms.popup;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.widget.PayFailDialog;
import garsaro.family.widget.PayWayDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plaque application: its image uploaded, saved, and the fee, which stays unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("authorize.json");

    private AuthorizeActivity open(String star) {
        UserApi user = ApiFactory.createUserApi();
        user.setUserId("42");
        // The star level is set before the screen starts since it decides the fee: 2 shows 40, 1
        // hides it.
        user.setStar(star);
        AuthorizeActivity screen = start(AuthorizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class));
        // The receiver name comes from the server reply, so its arrival marks the initial load as
        // done.
        StandInBackend.await(() -> "张三".equals(text(screen, R.id.tv_receiver_name)));
        return screen;
    }

    private void fill(AuthorizeActivity screen) throws Exception {
        type(screen, R.id.et_name, "王五");
        type(screen, R.id.et_wx_id, "wang5");
        type(screen, R.id.et_wx_name, "小王");
        tap(screen, R.id.iv_add);
        // pick follows the add tap, handing the image file code.png back to the screen.
        pick(screen, "code.png");
    }

    private String saved() {
        // The save is sent only after the upload and the payment choice, so its body is awaited
        // rather than read at once.
        StandInBackend.await(() -> backend.request("oa/api/authentication/v1/saveAuthentication") != null);
        return backend.request("oa/api/authentication/v1/saveAuthentication").get("body").getAsString();
    }

    @Test
    public void theFeeLeftUnpaidOffersToPayAgain() throws Exception {
        AuthorizeActivity screen = open("2");
        assertEquals("40", text(screen, R.id.tv_payment));
        fill(screen);
        tap(screen, R.id.tv_confirm);
        tap(popup(screen, PayWayDialog.class).findViewById(R.id.view_ali));
        String body = saved();
        // codeUrl must point at the file host with the YJR_ prefix, proving the image was uploaded
        // before saving; the district is the receiver's full province, city and district.
        assertTrue(body, body.contains("\"codeUrl\":\"http://file.mycompany.example/YJR_") && body.contains("\"payTotal\":40.0")
                && body.contains("\"payWay\":2") && body.contains("\"receiverDistrict\":\"广东省广州市天河区\""));
        // The pay-failed dialog appears only after saving, so it is awaited.
        StandInBackend.await(() -> popup(screen, PayFailDialog.class) != null);
        assertEquals("制作费未支付，授权牌申请提交失败！\n是否继续完成支付？", text(screen, R.id.tv_tip));
        // The screen staying open lets the user pay again from the dialog.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void levelOneSavesWithoutAFee() throws Exception {
        AuthorizeActivity screen = open("1");
        // isShown is false for a hidden view and for one under a hidden ancestor.
        assertFalse(screen.findViewById(R.id.tv_payment).isShown());
        fill(screen);
        tap(screen, R.id.tv_confirm);
        assertTrue(saved().contains("\"payTotal\":0.0"));
        StandInBackend.await(screen::isFinishing);
        // The success screen gets its tip inside the bundle extra.
        assertEquals("授权牌于每月15日统一安排制作", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }

    @Test
    public void anEmptyNameIsRefused() {
        tap(open("2"), R.id.tv_confirm);
        assertEquals("请填写姓名", toast());
        // No upload token request shows the check stops before the image upload starts.
        assertNull(backend.request("news/api/upload/v1/token"));
    }
}
