/*
 * Hosts the older Mine and home fragments in Host, a BaseActivity with no layout and empty hooks,
 * so each fragment runs inside the app's base activity and nowhere else. show adds the fragment to
 * the activity's content view with commitNow, idles the main looper and returns the fragment's
 * view. The tests then wait for the values answered from older_tabs.json and check what the
 * fragments show.
 */
package garsaro.family.family.ui.fragment.older;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.fragment.home.HomeFragment;
import garsaro.family.family.ui.fragment.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older (v1) Mine and home tabs, which no screen hosts: each in a bare activity of the app's kind. */
@RunWith(RobolectricTestRunner.class)
public class OlderTabsTest {
    @Rule
    public StandInBackend backend = new StandInBackend("older_tabs.json");

    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            // Returns 0 as the layout id; the fragment goes into android.R.id.content instead.
            return 0;
        }

        @Override
        protected void initViews() {
        }

        @Override
        protected void initData() {
        }
    }

    static View show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is set once the looper has
        // idled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void theOlderMineTabOpensWithTheUsersFigures() {
        View mine = show(new MineFragment());
        TextView points = mine.findViewById(R.id.tv_my_integral);
        // Points arrive asynchronously; once they read 120, the coupon count and the iv_right2
        // icon are read without further waiting.
        await(() -> "120".equals(points.getText().toString()));
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_my_coupon)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_right2).getVisibility());
    }

    @Test
    public void theOlderHomeShowsTwoDynamicsInEachGrid() {
        View home = show(new HomeFragment());
        for (int grid : new int[] {R.id.rv_sucai, R.id.rv_shipin, R.id.rv_fengcai}) {
            RecyclerView list = home.findViewById(grid);
            // Each grid loads on its own, so each is awaited before its layout.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // Fixed 720 px width; a height spec of 0 is UNSPECIFIED, and the 2000 px layout binds
            // the entry at position 1.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 720, 2000);
            View second = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("门店风采", ((TextView) second.findViewById(R.id.tv_shipin_title01)).getText().toString());
        }
    }
}
