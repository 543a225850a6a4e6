/*
 * Builds the bundle the form screen passes on, then walks order confirmation: picking an address,
 * picking a coupon, sending the order and moving on to the cashier. Each child screen is built
 * from the intent the confirm screen started, and its result intent is fed back with
 * receiveResult. A second test checks that nothing is sent without an address. A third checks that
 * photo values are uploaded first and sent as the returned addresses.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.Form;
import garsaro.family.family.bean.Order;
import garsaro.family.family.requestbean.CreateOrderEntity;
import garsaro.family.form.bean.RowItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Confirming an order: an address chosen, a coupon chosen, the order created, then the cashier. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_order.json");

    /** The bundle InputInformationActivity passes on: two boxes at 20, one filled form. */
    static Bundle order(int needAddr) {
        // "42" and "t42" match the user id and token that WelfareSteps.signIn stores.
        CreateOrderEntity entity = new CreateOrderEntity("42", "t42");
        entity.setName("中秋礼盒");
        entity.setFee(40);
        entity.setTotal(2);
        entity.setSpecificationId(6);
        RowItem name = new RowItem();
        name.setName("姓名");
        name.setType("输入框");
        name.setValue("张三");
        Form form = new Form();
        form.setItems(new ArrayList<>(Collections.singletonList(name)));
        Bundle bundle = new Bundle();
        bundle.putSerializable("CreateOrderEntity", entity);
        bundle.putInt("needAddr", needAddr);
        bundle.putInt("welfareId", 11);
        // formItems holds one Form per filled form, and the photo test puts its own list under the
        // same key.
        bundle.putSerializable("formItems", new ArrayList<>(Collections.singletonList(form)));
        return bundle;
    }

    @Test
    public void aCouponLowersTheOrderThatGoesToTheCashier() {
        WelfareSteps.signIn();
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, order(1));
        TextView name = confirm.findViewById(R.id.tv_name);
        // The placeholder text shows that no default address was loaded. Waiting for the coupon
        // request as well ensures the coupons are known before the coupon tap.
        settle(() -> "请选择收货地址".equals(name.getText().toString()) && backend.request("welfare/api/coupon/v1/orderCoupons") != null);

        tap(confirm.findViewById(R.id.view_address)); // no default address: choose one
        Intent choose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The address list is built from the intent the tap started, so it gets the same extras
        // the app would pass.
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, choose).setup().get();
        settle(() -> ((RecyclerView) addresses.findViewById(R.id.rv_address)).getAdapter().getItemCount() == 2);
        tap(row(addresses.findViewById(R.id.rv_address), 1));
        // The list's result intent is handed back to the confirm screen, which then shows the
        // picked address's receiver name.
        shadowOf(confirm).receiveResult(choose, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("张三", name.getText().toString());

        tap(confirm.findViewById(R.id.tv_coupon));
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ChooseCouponActivity chooser = Robolectric.buildActivity(ChooseCouponActivity.class, pick).setup().get();
        tap(row(chooser.findViewById(R.id.rv_coupon), 1)); // the 100 limit is above 40: listed last, not pickable
        tap(row(chooser.findViewById(R.id.rv_coupon), 0));
        tap(chooser.findViewById(R.id.tv_confirm));
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // The amount to pay is 40 before the coupon and 30 after it, so the picked coupon takes 10
        // off.
        assertEquals("实付款：¥30.00", ((TextView) confirm.findViewById(R.id.tv_total_pay)).getText().toString());

        tap(confirm.findViewById(R.id.tv_confirm));
        // The screen finishes once the order is created and the cashier has been started.
        settle(() -> confirm.isFinishing());
        JsonObject sent = new JsonParser().parse(backend.request("welfare/api/order/v1/createOrder").get("body").getAsString()).getAsJsonObject();
        // In the request body, total is the amount to pay after the coupon (40 − 10 = 30). The
        // Order handed to the cashier keeps total 2 as the count and fee 30 as the amount.
        assertEquals(30.0, sent.get("total").getAsDouble(), 0.001);
        assertEquals(32, sent.getAsJsonArray("coupons").get(0).getAsJsonObject().get("couponId").getAsInt());
        assertEquals("东四 2 号", sent.getAsJsonObject("address").get("address").getAsString());
        // The filled name travels as formValues[0].values[0].formValue, with one entry per form
        // and one per item.
        assertEquals("张三", sent.getAsJsonArray("formValues").get(0).getAsJsonObject().getAsJsonArray("values").get(0).getAsJsonObject().get("formValue").getAsString());

        Intent pay = next();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Order order = (Order) pay.getBundleExtra("bundle").getSerializable("order");
        // The bundle built by order() carries no order id, so 900 comes from the createOrder
        // answer.
        assertEquals(900, order.getId());
        assertEquals(30.0, order.getFee(), 0.001);
        assertEquals(2, order.getTotal());
    }

    @Test
    public void withoutAChosenAddressTheOrderIsRefused() {
        WelfareSteps.signIn();
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, order(1));
        TextView name = confirm.findViewById(R.id.tv_name);
        // Only the placeholder is awaited here, because the refusal happens on the tap itself.
        settle(() -> "请选择收货地址".equals(name.getText().toString()));
        tap(confirm.findViewById(R.id.tv_confirm));
        // A toast and no createOrder entry in the log together show that the check runs before
        // anything is sent.
        assertEquals("请选择收件地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.request("welfare/api/order/v1/createOrder"));
    }

    @Test
    public void photosAreUploadedAndSentAsTheirAddresses() throws Exception {
        WelfareSteps.signIn();
        // With needAddr 0 no address is needed, so only the photo uploads stand between the tap
        // and createOrder.
        Bundle bundle = order(0);
        ArrayList<Form> forms = new ArrayList<>();
        for (int id : new int[]{2, 12}) { // form 0 and form 1 of item 2
            File photo = File.createTempFile("photo", ".jpg");
            // Three bytes make a readable file, and its content is never checked.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            RowItem item = new RowItem();
            item.setFormItemId(id);
            item.setName("照片");
            item.setType("上传图片");
            // The value is a local file path, and the screen uploads that file and sends the
            // returned address in its place.
            item.setValue(photo.getPath());
            Form form = new Form();
            form.setItems(new ArrayList<>(Collections.singletonList(item)));
            forms.add(form);
        }
        bundle.putSerializable("formItems", forms);
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, bundle);
        tap(confirm.findViewById(R.id.tv_confirm));
        // createOrder shows up in the log only after both photos have been uploaded and their
        // addresses filled in.
        settle(() -> backend.request("welfare/api/order/v1/createOrder") != null);
        JsonObject sent = new JsonParser().parse(backend.request("welfare/api/order/v1/createOrder").get("body").getAsString()).getAsJsonObject();
        for (int i = 0; i < 2; i++) {
            JsonObject value = sent.getAsJsonArray("formValues").get(i).getAsJsonObject().getAsJsonArray("values").get(0).getAsJsonObject();
            // valueType 2 marks an uploaded picture. Each address must end in its form item id (2,
            // then 12) and .jpg, in the same order as the forms.
            assertEquals(2, value.get("valueType").getAsInt());
            assertTrue(value.get("formValue").getAsString(), value.get("formValue").getAsString().matches("http://file\\.mycompany\\.example/YJR_\\d+p_" + (i == 0 ? 2 : 12) + "\\.jpg"));
        }
    }
}
