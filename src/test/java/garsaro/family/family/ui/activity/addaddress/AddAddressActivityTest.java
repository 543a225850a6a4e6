/*
 * Fills the add-address form one field at a time through the ShopSteps helpers, and checks the
 * toast each save attempt raises. It also checks that nothing reaches user/addShipAddress until
 * the phone is a valid mobile number. The area comes from a picker dialog confirmed at its
 * default, and the final request body is matched by its prefix.
 */
package garsaro.family.family.ui.activity.addaddress;

import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new address: every field is required and the phone must be a mobile number. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_coupons.json");

    @Test
    public void fieldsAreCheckedThenTheAddressIsAdded() throws InterruptedException {
        ShopSteps.signIn();
        AddAddressActivity add = open(AddAddressActivity.class, null);
        tap(add.findViewById(R.id.tv_save));
        // With every field empty, the name is the first thing checked.
        assertEquals("请填写姓名", toast());

        ((EditText) add.findViewById(R.id.et_receiver)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1391234");
        ((EditText) add.findViewById(R.id.et_youbian)).setText("310000");
        // Confirming the picker without scrolling takes its first entries, which the next
        // assertion shows joined into one area string.
        tap(add.findViewById(R.id.tv_area));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        assertEquals("北京市市辖区东城区", text(add.findViewById(R.id.tv_area)));
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("长安街1号");
        Thread.sleep(1000); // the button takes one tap a second
        tap(add.findViewById(R.id.tv_save));
        // A seven-digit phone gets past the empty checks but fails the mobile check, and the next
        // assertion shows that no request was sent.
        assertEquals("手机号码不正确", toast());
        assertNull(backend.request("user/addShipAddress"));

        ((EditText) add.findViewById(R.id.et_phone)).setText("13912340000");
        Thread.sleep(1000);
        tap(add.findViewById(R.id.tv_save));
        // Waits until the screen is finishing, which happens once the save has been answered.
        settle(add::isFinishing);
        String body = backend.request("user/addShipAddress").get("body").getAsString();
        // Only the prefix is pinned, so fields after isDefault may vary. The uId 42 matches the
        // signed-in user, and isDefault 2 is sent because the default switch was never touched.
        assertTrue(body, body.startsWith("{\"uId\":\"42\",\"name\":\"王五\",\"phone\":\"13912340000\",\"postCode\":\"310000\",\"area\":\"北京市市辖区东城区\",\"address\":\"长安街1号\",\"isDefault\":2,"));
        assertEquals("添加成功", toast());
    }
}
