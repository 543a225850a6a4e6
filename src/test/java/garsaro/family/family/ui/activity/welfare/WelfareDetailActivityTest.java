/*
 * Opens welfare item 11 before each test. The tests then check the order dialog's specification
 * choice and purchase limit, the picture list that opens a PDF, and the consult button that opens
 * a chat. The order dialog is the latest one recorded by ShadowDialog after the screen's submit
 * button is tapped.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.easeui.ChatActivity;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.CreateOrderEntity;
import garsaro.family.family.ui.activity.pdf.PDFActivity;
import garsaro.family.form.bean.RowItem;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A welfare item, its order dialog with specification and purchase limit, its PDF. */
@RunWith(RobolectricTestRunner.class)
public class WelfareDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_detail.json");

    /**
     * openDetail opens this screen fresh before each test, so no test sees another test's dialog
     * or count.
     */
    private WelfareDetailActivity detail;

    @Before
    public void openDetail() {
        WelfareSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 11);
        detail = open(WelfareDetailActivity.class, bundle);
        // The submit button becomes visible only after the detail answer is shown, so this wait
        // also covers the detail request.
        settle(() -> detail.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        // memberId 42 is the user id that signIn stores.
        assertEquals("id=11&memberId=42", backend.request("welfare/api/welfare/v1/detail").get("query").getAsString());
    }

    @Test
    public void orderingASpecificationOpensTheForm() {
        tap(detail.findViewById(R.id.tv_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_submit));
        // Submitting before any specification is chosen gives a toast and starts no form screen.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        // Label 1 is the specification with id 6, as the assertions below confirm.
        tap(((ViewGroup) dialog.findViewById(R.id.labels)).getChildAt(1));
        tap(dialog.findViewById(R.id.iv_plus));
        // The count starts at 1, so one tap on plus gives 2.
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
        tap(dialog.findViewById(R.id.tv_submit));

        Intent form = next();
        assertEquals(InputInformationActivity.class.getName(), form.getComponent().getClassName());
        Bundle bundle = form.getBundleExtra("bundle");
        CreateOrderEntity order = (CreateOrderEntity) bundle.getSerializable("CreateOrderEntity");
        // 40 for a count of 2 is the fee for both together, 20 each.
        assertEquals(40.0, order.getFee(), 0.001);
        assertEquals(6, order.getSpecificationId());
        assertEquals("小盒", bundle.getString("specificationName"));
        // The detail's needAddr and its two form items are passed on to the form screen.
        assertEquals(1, bundle.getInt("needAddr"));
        assertEquals(2, ((List<RowItem>) bundle.getSerializable("formItems")).size());
    }

    @Test
    public void thePurchaseLimitStopsTheCount() {
        tap(detail.findViewById(R.id.tv_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(((ViewGroup) dialog.findViewById(R.id.labels)).getChildAt(0));
        tap(dialog.findViewById(R.id.iv_plus));
        // Label 0 allows at most 2. The first plus reaches 2, the second is refused with a toast,
        // and the count stays 2.
        tap(dialog.findViewById(R.id.iv_plus));
        assertEquals("已超出限购数量", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void aPictureWithAFileOpensThePdf() {
        RecyclerView pictures = detail.findViewById(R.id.pic_list);
        // Row 1's tap starts no activity, so the next started intent is the one from row 0.
        tap(row(pictures, 1));
        tap(row(pictures, 0));
        Intent pdf = next();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://files/rules.pdf", pdf.getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void theConsultButtonOpensTheChat() {
        // The chat target is read from the user store, so it is set before the tap.
        ApiFactory.createUserApi().setCustomAccount("kefu01");
        tap(detail.findViewById(R.id.iv_consult));
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kefu01", chat.getStringExtra("userId"));
    }
}
