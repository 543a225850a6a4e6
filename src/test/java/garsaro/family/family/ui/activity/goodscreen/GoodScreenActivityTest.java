/*
 * Checks the goods filter screen, whose category groups load from the backend rule fed by
 * shop_screen.json. Confirming with nothing ticked shows a prompt and keeps the screen open.
 * Ticking one child in each group and then confirming posts the ticked ids on the default EventBus
 * and finishes the screen. The test object subscribes itself only around the confirming tap, so
 * chosen records the event that tap posted.
 */
package garsaro.family.family.ui.activity.goodscreen;

import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.ShopSteps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods filter: categories from the ERP, at least one ticked, the ids handed back. */
@RunWith(RobolectricTestRunner.class)
public class GoodScreenActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_screen.json");

    /**
     * Set only by onChosen; stays null unless an event arrives while this object is registered.
     */
    private String chosen;

    /**
     * EventBus delivers on the posting thread by default, so chosen is set before the tap returns
     * and the assertion can read it at once.
     */
    @Subscribe
    public void onChosen(Models.NameHolder ids) { // in the app, the unhosted MallFragment listens
        chosen = ids.name;
    }

    @Test
    public void tickedCategoriesAreHandedBack() throws InterruptedException {
        ShopSteps.signIn();
        GoodScreenActivity screen = open(GoodScreenActivity.class, null);
        RecyclerView groups = screen.findViewById(R.id.rv_screen);
        settle(() -> groups.getAdapter().getItemCount() == 2);
        assertEquals("礼盒", text(row(groups, 1).findViewById(R.id.tv_type)));
        tap(screen.findViewById(R.id.tv_sure));
        assertEquals("请先选择筛选条件", toast());
        assertFalse(screen.isFinishing());

        EventBus.getDefault().register(this);
        // Child 1 of group 0 and child 0 of group 1 are ticked; their ids come back joined by a
        // comma as 12,21.
        tap(row((RecyclerView) row(groups, 0).findViewById(R.id.rv_child_screen), 1));
        tap(row((RecyclerView) row(groups, 1).findViewById(R.id.rv_child_screen), 0));
        Thread.sleep(1000); // the button takes one tap a second
        tap(screen.findViewById(R.id.tv_sure));
        // Unregistering right after the tap keeps this test object off the default bus, which
        // outlives the test.
        EventBus.getDefault().unregister(this);
        assertEquals("12,21", chosen);
        assertTrue(screen.isFinishing());
    }
}
