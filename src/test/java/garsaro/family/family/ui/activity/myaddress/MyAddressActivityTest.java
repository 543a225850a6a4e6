/*
 * Covers the address list from two entry points. SubMitOrderActivity opens it to choose a
 * receiver, and it is also opened alone to delete and edit addresses. Both tests sign in through
 * ShopSteps and open screens with its helpers. They use settle to wait for backend answers before
 * reading views or recorded requests. Screens reached by a tap are built with start from the
 * intent next reports as started.
 */
package garsaro.family.family.ui.activity.myaddress;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.editaddress.EditAddressActivity;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My addresses: one chosen for an order, one deleted, one edited. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_coupons.json");

    @Test
    public void addressChosenForTheOrder() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        // The order screen is opened as if from a goods detail screen with a total of 20. The test
        // waits for the default receiver to load before tapping the receiver area.
        bundle.putDouble("totalPrice", 20);
        bundle.putString("fromActivity", "GoodsDetailActivity");
        SubMitOrderActivity order = open(SubMitOrderActivity.class, bundle);
        settle(() -> "张三".equals(text(order.findViewById(R.id.tv_receiver))));
        tap(order.findViewById(R.id.rl_receiver));
        MyAddressActivity addresses = start(MyAddressActivity.class, next());
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // Choosing row 1 finishes the address screen and fills the order's receiver, phone and
        // address at once, so they are checked without waiting. The phone number is shown masked.
        tap(row(list, 1));
        assertTrue(addresses.isFinishing());
        assertEquals("李四", text(order.findViewById(R.id.tv_receiver)));
        assertEquals("138****1111", text(order.findViewById(R.id.tv_receiver_phone)));
        assertEquals("浦东新区1号", text(order.findViewById(R.id.tv_address)));
    }

    @Test
    public void addressesAreDeletedAndEdited() {
        ShopSteps.signIn();
        MyAddressActivity addresses = open(MyAddressActivity.class, null);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        settle(() -> list.getAdapter().getItemCount() == 2);
        // The list shows phone numbers masked in the same form.
        assertEquals("139****5678", text(row(list, 0).findViewById(R.id.tv_receiver_phone)));

        tap(row(list, 1).findViewById(R.id.tv_delete_address));
        // Delete asks for confirmation in a popup window. Only tapping its confirm view sends the
        // request, here for address id 6, and drops the list to one row.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_sure));
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("id=6", backend.request("user/delShipAddress").get("query").getAsString());

        tap(row(list, 0).findViewById(R.id.tv_edit_address));
        Intent edit = next();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The editor opens filled from row 0, the address with id 5.
        EditAddressActivity editor = start(EditAddressActivity.class, edit);
        assertEquals("西湖区文三路1号", text(editor.findViewById(R.id.et_detail_address)));
        ((EditText) editor.findViewById(R.id.et_detail_address)).setText("西湖区文三路9号");
        tap(editor.findViewById(R.id.tv_save));
        settle(() -> backend.request("user/editShipAddress") != null);
        // The whole address goes out as one JSON body. Only the edited detail address differs, and
        // the other fields keep their loaded values, such as isDefault "1".
        assertEquals("{\"id\":5,\"uId\":\"42\",\"name\":\"张三\",\"phone\":\"13912345678\",\"postCode\":\"310000\",\"area\":\"浙江省杭州市\",\"address\":\"西湖区文三路9号\",\"isDefault\":\"1\",\"isErp\":\"t42\"}",
                backend.request("user/editShipAddress").get("body").getAsString());
        // The toast appears only after the edit answers, hence a second wait.
        settle(() -> ShadowToast.getLatestToast() != null);
        // The success toast uses a custom view, so its text is read from tv_toast_message rather
        // than from the toast itself.
        assertEquals("保存成功", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)));
    }
}
