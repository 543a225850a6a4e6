/*
 * Opens the coupon screen as a signed-in member and checks three things: its three tabs, the rows
 * of the first tab's list, and the request the third tab sends. The backend rule is built from
 * welfare_coupons.json and records the requests the screen makes, which the assertions read back.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.open;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons, one tab per group of states. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare_coupons.json");

    @Test
    public void eachTabAsksForItsStates() {
        WelfareSteps.signIn();
        MyCouponActivity coupons = open(MyCouponActivity.class, null);
        TabLayout tabs = coupons.findViewById(R.id.tl_coupon_title);
        assertEquals(3, tabs.getTabCount());
        assertEquals("已使用", tabs.getTabAt(1).getText().toString());

        ViewPager pages = coupons.findViewById(R.id.vp_coupon_content);
        // The first page of the pager holds the first tab's list, so the lookup goes through that
        // page and the id resolves inside it.
        RecyclerView unused = pages.getChildAt(0).findViewById(R.id.rv_coupon);
        settle(() -> unused.getAdapter().getItemCount() == 2);
        assertEquals("无门槛", ((TextView) row(unused, 1).findViewById(R.id.tv_threshold)).getText().toString());
        assertEquals("9.50", ((TextView) row(unused, 1).findViewById(R.id.tv_amount)).getText().toString());

        pages.setCurrentItem(2);
        // The first tab also posts to this path, so the whole request log is searched for a body
        // with type 1 and statuses [4]. memberId 42 comes from signIn.
        settle(() -> backend.requests().stream().anyMatch(r -> r.get("path").getAsString().equals("welfare/api/coupon/v1/coupons")
                && r.get("body").getAsString().equals("{\"memberId\":\"42\",\"type\":1,\"statuses\":[4],\"pageNo\":1,\"pageSize\":10}")));
    }
}
