/*
 * Robolectric tests of the company showcase and headline screens, served by the backend rule from
 * showcase.json. The first test waits for the tabs and the article list, opens an article, and
 * builds the browser from the intent that was started. It then follows the detail and share
 * requests that the browser sends. The second test checks that headlines are interleaved with day
 * rows and that only headline rows open the browser.
 */
package garsaro.family.family.ui.activity.CompanyFeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.BrowserActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company showcase (article tabs → browser, share) and the headlines. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFeatureActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("showcase.json");

    @Test
    public void articleTabsOpenArticlesThatAreSharedAndLogged() {
        // setup runs create, start and resume, so the screen has already asked for its tabs.
        CompanyFeatureActivity screen = Robolectric.buildActivity(CompanyFeatureActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The tabs are added only after the backend answers, so the test waits until both exist.
        StandInBackend.await(() -> tabs.getTabCount() == 2);
        assertEquals("Culture", tabs.getTabAt(1).getText());
        // The first fragment hosts the article list of the first tab.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc_article_list);
        // Waiting for a holder at position 1 makes sure at least two rows are bound before the
        // click.
        StandInBackend.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        // The clicked article's id travels as a string in the bundle.
        assertEquals("32", article.getBundleExtra("bundle").getString("id"));

        // The started intent is reused as is, so the browser gets exactly the extras the list put.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, article).setup().get();
        WebView web = (WebView) ((android.view.ViewGroup) browser.findViewById(R.id.ll_container)).getChildAt(0);
        assertEquals("http://h5.example/a32", shadowOf(web).getLastLoadedUrl());
        // The detail request is sent asynchronously, so the test waits for it before reading its
        // query.
        StandInBackend.await(() -> backend.request("news/api/news/v1/detail") != null);
        assertEquals("id=32", backend.request("news/api/news/v1/detail").get("query").getAsString());

        // No WeChat on this device: sharing says so; a share WeChat reports (WXEntryActivity) is logged.
        browser.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper drains, the share dialog is the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat).performClick();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // After this event on the default bus, the test waits for a share request carrying the
        // same article id.
        EventBus.getDefault().post(new Models.AdInfo());
        StandInBackend.await(() -> backend.request("news/api/news/v1/share") != null);
        assertEquals("id=32", backend.request("news/api/news/v1/share").get("query").getAsString());
    }

    @Test
    public void headlinesAreGroupedUnderTheirDays() {
        HeadlineActivity screen = Robolectric.buildActivity(HeadlineActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_article);
        // Three headlines of two days: a day row before each day's headlines.
        StandInBackend.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Five items in all: two day rows and three headlines.
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A day row starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getBundleExtra("bundle").getString("id"));
        // Headlines open the browser with sharing switched on.
        assertTrue(opened.getBundleExtra("bundle").getBoolean("share"));
    }
}
