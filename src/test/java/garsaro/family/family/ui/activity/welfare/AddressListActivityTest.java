/*
 * Opens the address list in mode 2 for the signed-in user and walks through the three row actions
 * in a fixed order. Address 7 is made default, then address 8 is deleted after a confirm dialog,
 * then the remaining address is edited. Each change is sent as a full address on the save
 * endpoint, whose JSON body the test checks as a string. Later steps rely on the rows left by
 * earlier ones.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.Address;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My addresses as the Mine tab opens them (mode 2): default, delete, edit. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_addresses.json");

    @Test
    public void addressesAreMadeDefaultDeletedAndEdited() {
        WelfareSteps.signIn();
        // Mode 2 is passed as a plain extra, not inside a bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("mode", 2);
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        settle(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("userId=42", backend.request("user/api/address/v1/list").get("query").getAsString());

        // A one-element array lets the anonymous observer count list reloads, since a captured
        // local must be effectively final.
        int[] reloads = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        // Checking row 0 sends address 7 with isDefault 1, then the list reloads once.
        tap(row(list, 0).findViewById(R.id.rb_check));
        settle(() -> reloads[0] == 1); // the save reloads the list; a later answer would bring back the deleted one
        assertTrue(backend.request("user/api/address/v1/save").get("body").getAsString().contains("\"id\":7,\"userId\":42,\"province\":\"浙江省\""));
        assertTrue(backend.request("user/api/address/v1/save").get("body").getAsString().contains("\"isDefault\":1,\"isDeleted\":0"));

        // Row 1 is address 8. Deleting is a save with isDeleted 1, sent only after the dialog's
        // 确定, and the list drops to one row.
        tap(row(list, 1).findViewById(R.id.tv_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(backend.request("user/api/address/v1/save").get("body").getAsString().contains("\"id\":8,\"userId\":42,\"province\":\"北京市\""));
        assertTrue(backend.request("user/api/address/v1/save").get("body").getAsString().contains("\"isDeleted\":1"));

        // After the deletion row 0 is address 7; editing hands the whole Address to
        // AddAddressActivity in the "bundle" extra.
        tap(row(list, 0).findViewById(R.id.tv_edit));
        Intent edit = next();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(7, ((Address) edit.getBundleExtra("bundle").getSerializable("address")).getId());
    }
}
