/*
 * Checks the news tab that MainActivity shows first, against a StandInBackend rule fed from
 * main.json. It covers the product, article and notice lists, banners filtered by role, and
 * pull-up paging and pull-down refresh. openNewsTab stores a level-1 user, builds the activity and
 * takes the first fragment's view. It waits until the articles, the banner adapter and both
 * notices are present, then clears started activities so each test sees only the intents it
 * causes. opened waits for the next started activity, checks it is the browser screen and returns
 * its bundle; drag feeds a synthetic touch gesture to the refresh layout.
 */
package garsaro.family.family.ui.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab of the main screen (banners, notices, products, articles, refresh). */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule
    public StandInBackend backend = new StandInBackend("main.json");

    /**
     * Activities started from any context are recorded on the application shadow, which is where
     * opened reads them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private View news;

    @Before
    public void openNewsTab() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setStar("1");
        user.setToken("t42");
        user.setPhone("13800000000");
        user.setPassword("pw1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 is taken as the news tab, which holds as long as the main screen adds it
        // first.
        news = main.getSupportFragmentManager().getFragments().get(0).getView();
        // The three parts load separately, so all are awaited; textBanner's two children are the
        // two notices.
        StandInBackend.await(() -> articles().getAdapter().getItemCount() == 2 && banners().getAdapter() != null
                && ((ViewGroup) news.findViewById(R.id.textBanner)).getChildCount() == 2);
        // Drops any intent started during setup, so opened returns only what the test itself
        // starts.
        shadowOf(app).clearNextStartedActivities();
    }

    private RecyclerView articles() {
        return news.findViewById(R.id.rc_article_list);
    }

    private ViewPager banners() {
        return (ViewPager) ((ViewGroup) news.findViewById(R.id.banner)).getChildAt(0);
    }

    private Bundle opened() {
        // peek does not consume, so the await can poll it; get then removes the intent for the
        // next call.
        StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("bundle");
    }

    @Test
    public void newsTabShowsItsListsAndOpensThem() {
        assertEquals(2, ((RecyclerView) news.findViewById(R.id.rc_product_list)).getAdapter().getItemCount());
        // The article at position 1 opens with id 32, its page address and sharing enabled.
        articles().findViewHolderForAdapterPosition(1).itemView.performClick();
        Bundle article = opened();
        assertEquals("32", article.getString("id"));
        assertEquals("http://h5.example/a32", article.getString("param_url"));
        assertTrue(article.getBoolean("share"));

        ((ViewGroup) news.findViewById(R.id.textBanner)).getChildAt(0).performClick();
        // A notice opens its page, and the notice detail request with id 11 is made on its own
        // schedule, hence the await.
        assertEquals("http://h5.example/n11", opened().getString("param_url"));
        StandInBackend.await(() -> backend.request("news/api/notice/v1/detail") != null);
        assertEquals("id=11", backend.request("news/api/notice/v1/detail").get("query").getAsString());
    }

    @Test
    public void bannersOfOtherRolesAreLeftOutAndTapsOpenTheirTargets() {
        // Four banners, one for role 5 only: three are shown, in order 1 (web), 3 (ERP), 2 (shop).
        assertEquals(3, banners().getAdapter().getCount());
        // Position 1 is the ERP banner (id 3) in the displayed order 1, 3, 2.
        banners().setCurrentItem(1, false);
        // One tap on the ERP banner leads to three requests: banner detail for id 3, prepare/erp
        // with the stored id, phone and password, and a message read with entityId 3.
        banners().getChildAt(1).performClick();
        assertEquals("http://erp.example/sso?t=1&url=http://erp.example/page", opened().getString("param_url"));
        assertEquals("id=3", backend.request("news/api/banner/v1/detail").get("query").getAsString());
        assertEquals("memberId=42&ticket=13800000000&password=pw1", backend.request("user/api/user/v1/prepare/erp").get("query").getAsString());
        assertTrue(backend.request("news/api/message/v1/read").get("body").getAsString().contains("\"entityId\":3"));

        banners().setCurrentItem(2, false);
        // Idles so the pager settles on the third page before its view is taken.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The pager's last child is taken as the shop banner's page.
        banners().getChildAt(banners().getChildCount() - 1).performClick();
        // The shop banner asks the welfare shop endpoint with id 42 and the phone as name, then
        // opens the browser with the shop flag and user 42 in the address.
        Bundle shop = opened();
        assertEquals("http://shop.example/?u=42", shop.getString("param_url"));
        assertTrue(shop.getBoolean("shop"));
        assertEquals("id=42&name=13800000000", backend.request("welfare/api/welfare/v1/shop").get("query").getAsString());
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsAgain() {
        // The scroll container sits two levels above the article list; it is scrolled to the
        // bottom before the upward drag.
        NestedScrollView scroll = (NestedScrollView) articles().getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // A negative dy drags upward: page 2 is asked for and the list grows from 2 to 4.
        drag(-300);
        StandInBackend.await(() -> articles().getAdapter().getItemCount() == 4);
        assertTrue(backend.request("news/api/news/v1/list").get("body").getAsString().contains("\"pageNo\":2"));

        scroll.scrollTo(0, 0);
        // From the top, a downward drag asks for page 1 again and the list is back to 2.
        drag(300);
        StandInBackend.await(() -> articles().getAdapter().getItemCount() == 2);
        assertTrue(backend.request("news/api/news/v1/list").get("body").getAsString().contains("\"pageNo\":1"));
    }

    /**
     * Sends DOWN at the layout's vertical middle, four MOVEs 10 ms apart in quarter steps, and UP
     * at 50 ms; for dy = -300 the offsets are -75, -150, -225 and -300. Events go straight through
     * dispatchTouchEvent, so the awaits after each drag wait for the results.
     */
    private void drag(int dy) {
        View layout = news.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, y + dy * i / 4f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }
}
