package garsaro.family.family.ui.fragment.welfare;

import static garsaro.family.family.ui.activity.welfare.WelfareSteps.next;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.row;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.settle;
import static garsaro.family.family.ui.activity.welfare.WelfareSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.activity.welfare.WelfareSteps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The welfare tab of the main screen, its category tabs and their items. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCenterFragmentTest {
    @Rule
    public StandInBackend backend = new StandInBackend("welfare.json");

    @Test
    public void categoriesBecomeTabsWhoseItemsOpenTheDetail() {
        WelfareSteps.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_tab3));
        ViewPager pager = main.findViewById(R.id.vp_welfare);
        settle(() -> pager.getAdapter().getCount() == 2);
        RecyclerView list = pager.findViewById(R.id.rc_welfare_list);
        settle(() -> list.getAdapter().getItemCount() == 3);
        View welfare = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WelfareCenterFragment).findFirst().get().getView();
        ViewGroup banners = (ViewGroup) ((ViewGroup) welfare.findViewById(R.id.banner)).getChildAt(0);
        settle(() -> banners.getChildCount() == 1); // the first banner is open to levels 6 and 7 only
        tap(banners.getChildAt(0));
        assertEquals(11, next().getBundleExtra("bundle").getInt("id")); // the second banner's welfare item

        tap(row(list, 1)); // open to levels 6 and 7 only; the user is level 3
        assertEquals("代理等级不够", ShadowToast.getTextOfLatestToast());
        tap(row(list, 0));
        Intent detail = next();
        assertEquals(WelfareDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getBundleExtra("bundle").getInt("id"));
        tap(row(list, 2)); // any other content opens the shop for the user's id and shop account
        StandInBackend.await(() -> backend.request("welfare/api/welfare/v1/shop") != null);
        assertEquals("id=42&name=13800000042", backend.request("welfare/api/welfare/v1/shop").get("query").getAsString());
        // the tab's banners, and each tab's own category (the pager builds the next tab too; each tab asks on its own thread)
        List<String> asked = new ArrayList<>();
        for (JsonObject request : backend.requests()) {
            if (request.get("path").getAsString().endsWith("listByType")) asked.add(request.get("body").getAsString());
            if (request.get("path").getAsString().endsWith("banner/v1/home")) asked.add(request.get("query").getAsString());
        }
        assertTrue(asked.remove("type=10"));
        asked.removeIf(query -> query.startsWith("type="));
        asked.sort(null);
        assertEquals(Arrays.asList("{\"pageNo\":1,\"pageSize\":10,\"type\":3}", "{\"pageNo\":1,\"pageSize\":10,\"type\":4}"), asked);
    }
}
