/*
 * Opens one welfare category by intent with a type and a name. It checks the title, the list
 * request and the three rows, then taps the first row to open its detail.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The full list of one welfare category (opened by intent: no screen opens it). */
@RunWith(RobolectricTestRunner.class)
public class WelfareListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare.json");

    @Test
    public void aCategorysItemsOpenTheirDetail() {
        WelfareSteps.signIn();
        Bundle bundle = new Bundle();
        // type goes into the request body, while categoryName is what the toolbar shows.
        bundle.putInt("type", 4);
        bundle.putString("categoryName", "会员专享");
        WelfareListActivity category = open(WelfareListActivity.class, bundle);
        assertEquals("会员专享", ((TextView) category.findViewById(R.id.toolbar_center_title)).getText().toString());
        RecyclerView list = category.findViewById(R.id.rv_welfare);
        settle(() -> list.getAdapter().getItemCount() == 3);
        // The body sends pageNo 1, pageSize 10 and the type, with no member id.
        assertEquals("{\"pageNo\":1,\"pageSize\":10,\"type\":4}", backend.request("welfare/api/welfare/v1/listByType").get("body").getAsString());

        tap(row(list, 0));
        Intent detail = next();
        assertEquals(WelfareDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0's item id, 11, goes to the detail under "id".
        assertEquals(11, detail.getBundleExtra("bundle").getInt("id"));
    }
}
