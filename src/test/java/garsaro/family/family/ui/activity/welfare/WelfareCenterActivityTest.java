/*
 * Opens the older welfare centre and waits for its two sections. It then checks the nested list of
 * the first section and the price label of that section's second item, and taps that item to open
 * its detail.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older welfare centre: one section per type, each item opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCenterActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_center.json");

    @Test
    public void sectionsListTheirItems() {
        WelfareSteps.signIn();
        WelfareCenterActivity center = open(WelfareCenterActivity.class, null);
        RecyclerView sections = center.findViewById(R.id.rv_welfare);
        settle(() -> sections.getAdapter().getItemCount() == 2);
        // Each section row holds its own RecyclerView under the same id as the outer list, so the
        // lookup is made on the row and not on the activity.
        RecyclerView festival = row(sections, 0).findViewById(R.id.rv_welfare);
        assertEquals(2, festival.getAdapter().getItemCount());
        // The price label shows two decimals followed by a suffix.
        assertEquals("¥25.00 起", ((TextView) row(festival, 1).findViewById(R.id.tv_status)).getText().toString());

        tap(row(festival, 1));
        Intent detail = next();
        assertEquals(WelfareDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the item's id under "id" in the shared "bundle" extra.
        assertEquals(13, detail.getBundleExtra("bundle").getInt("id"));
    }
}
