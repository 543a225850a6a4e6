/*
 * Fills the add-address screen step by step against the welfare_addresses.json fixture. Saving
 * with the name empty is refused by a toast. The area is then taken from the picker's first
 * selection, and a second save posts the address. The assertions read the posted JSON body from
 * the backend's record of the save request.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new address, its area picked from the province list, refused while a field is empty. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_addresses.json");

    @Test
    public void aFilledAddressIsSaved() throws InterruptedException {
        WelfareSteps.signIn();
        AddAddressActivity add = open(AddAddressActivity.class, null);
        ((EditText) add.findViewById(R.id.et_receiver_phone)).setText("13900000009");
        // Only the phone is set, so saving stops at the empty receiver name.
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_receiver_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_receiver_detail_address)).setText("东四 9 号");
        tap(add.findViewById(R.id.et_receiver_area));
        // Accepting the picker without scrolling keeps its first entries, which give the area text
        // below; only the district part is sent as dist.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        assertEquals("北京市市辖区东城区", ((TextView) add.findViewById(R.id.et_receiver_area)).getText().toString());
        Thread.sleep(1100); // the button takes one tap a second
        tap(add.findViewById(R.id.tv_save));
        // The screen finishes once the save is answered, so polling for that ensures the save
        // request has been recorded.
        settle(add::isFinishing);
        JsonObject sent = new JsonParser().parse(backend.request("user/api/address/v1/save").get("body").getAsString()).getAsJsonObject();
        assertEquals(42, sent.get("userId").getAsInt());
        assertEquals("东城区", sent.get("dist").getAsString());
        assertEquals("王五", sent.get("name").getAsString());
        // A new address is saved as not default.
        assertEquals(0, sent.get("isDefault").getAsInt());
    }
}
