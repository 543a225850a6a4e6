/*
 * Builds the dynamic form screen straight from a bundle holding an order entity and one form row.
 * It checks that the screen repeats the form once per unit ordered and moves on only when every
 * copy is filled. openForm makes that bundle: total units at 20 yuan each, one RowItem with the
 * given id, name and type, needAddr 1 and welfareId 11. The next button hands the filled forms to
 * OrderConfirmActivity as a serialized list under "formItems".
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.bean.Form;
import garsaro.family.family.requestbean.CreateOrderEntity;
import garsaro.family.form.bean.RowItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dynamic form, one copy per unit ordered, all fields required. */
@RunWith(RobolectricTestRunner.class)
public class InputInformationActivityTest {

    @Test
    public void oneFormPerUnitMustBeFilledBeforeConfirming() throws InterruptedException {
        // Two units with one text-input row give two form cards, each holding that one row.
        InputInformationActivity input = openForm(2, 1, "姓名", "输入框");

        RecyclerView forms = input.findViewById(R.id.rc_form_list);
        assertEquals(2, forms.getAdapter().getItemCount());
        ((EditText) row(row(forms, 0).findViewById(R.id.rc_row_list), 0).findViewById(R.id.row_edit)).setText("张三");
        // With only the first card filled, next toasts and starts nothing.
        tap(input.findViewById(R.id.tv_next));
        assertEquals("信息未填写完整，请检查", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());

        ((EditText) row(row(forms, 1).findViewById(R.id.rc_row_list), 0).findViewById(R.id.row_edit)).setText("李四");
        Thread.sleep(1100); // the button takes one tap a second
        tap(input.findViewById(R.id.tv_next));
        // The second card's text arrives in the passed list as that form's first item value.
        Intent confirm = next();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        List<Form> filled = (List<Form>) confirm.getBundleExtra("bundle").getSerializable("formItems");
        assertEquals("李四", filled.get(1).getItems().get(0).getValue());
        assertEquals(11, filled.get(1).getItems().get(0).getFormItemId());
    }

    @Test
    public void aDateRowShowsAsALabel() {
        // A row of type "d" shows its name followed by a colon as its label.
        InputInformationActivity input = openForm(1, 2, "到店日期", "d");

        RecyclerView forms = input.findViewById(R.id.rc_form_list);
        assertEquals("到店日期:", ((TextView) row(row(forms, 0).findViewById(R.id.rc_row_list), 0).findViewById(R.id.row_name)).getText().toString());
    }

    /** The form screen for {@code total} units of a 20-yuan welfare item, with one row of the given type. */
    private static InputInformationActivity openForm(int total, int rowId, String rowName, String rowType) {
        CreateOrderEntity entity = new CreateOrderEntity("42", "t42");
        entity.setName("中秋礼盒");
        // The fee is the order total at 20 per unit, so two units give 40.
        entity.setFee(20 * total);
        entity.setTotal(total);
        RowItem row = new RowItem();
        row.setFormItemId(rowId);
        row.setName(rowName);
        row.setType(rowType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CreateOrderEntity", entity);
        bundle.putInt("needAddr", 1);
        bundle.putInt("welfareId", 11);
        bundle.putSerializable("formItems", new ArrayList<>(Collections.singletonList(row)));
        return open(InputInformationActivity.class, bundle);
    }
}
