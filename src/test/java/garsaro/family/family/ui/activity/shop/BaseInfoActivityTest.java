/*
 * Walks through the first page of the store application. The nickname comes straight from the
 * stored user, while the address and phone appear after my-shop.json answers the address list
 * request. The next button leads through ShopInfoActivity to BusinessLicenseActivity, and the
 * licence page's back arrow finishes it.
 */
package garsaro.family.family.ui.activity.shop;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's basic information, filled from the user and the default address, then the store and licence pages. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("my-shop.json");

    @Test
    public void theUsersDetailsLeadOnToTheStoreAndLicence() {
        // The nickname is asserted right after start, so it must be stored before the screen
        // opens. The stored id is what the address query carries.
        UserApi user = ApiFactory.createUserApi();
        user.setUserId("42");
        user.setToken("t0k3n");
        user.setNickName("小王");
        BaseInfoActivity screen = start(BaseInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseInfoActivity.class));
        assertEquals("小王", text(screen, R.id.tv_nick));
        // The address arrives asynchronously, so the test waits for it before checking the query
        // and the phone.
        StandInBackend.await(() -> "浙江省杭州市西湖区".equals(text(screen, R.id.tv_address)));
        assertEquals("userId=42", backend.request("user/api/address/v1/list").get("query").getAsString());
        assertEquals("13800000002", text(screen, R.id.tv_phone));
        tap(screen, R.id.tv_next);
        // ShopInfoActivity is started from the recorded intent and its next button is tapped in
        // one step, only to reach the licence page.
        tap(start(ShopInfoActivity.class, next(ShopInfoActivity.class)), R.id.tv_next);
        BusinessLicenseActivity licence = start(BusinessLicenseActivity.class, next(BusinessLicenseActivity.class));
        assertEquals("营业执照", text(licence, R.id.toolbar_center_title));
        // iv_left is the toolbar's back arrow, and tapping it must finish the licence page.
        tap(licence, R.id.iv_left);
        assertTrue(licence.isFinishing());
    }
}
