/*
 * Tests the dealer story screens against stories.json. Each test starts from a stored user and a
 * story list built in open. The first test reads the category tabs and the stories of category 1,
 * opens story 51 and checks its three content blocks. It then shares the story and feeds a
 * successful WeChat response to WXEntryActivity, which produces the share log request for story
 * 51. The second test opens the story search, sees an empty keyword refused, searches a keyword
 * and opens the second result, story 52.
 */
package garsaro.family.family.ui.activity.dealerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.fragment.material.MaterialUi;
import garsaro.family.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DealerStoryActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("stories.json");

    /**
     * Built again by open before each test, so no test sees another's page.
     */
    private DealerStoryActivity stories;

    @Before
    public void open() {
        // The user is stored before the activity is built, so its setup already finds it.
        MaterialUi.storedUser();
        stories = Robolectric.buildActivity(DealerStoryActivity.class).setup().get();
    }

    @Test
    public void readsAStoryOfACategoryAndSharesIt() {
        TabLayout tabs = stories.findViewById(R.id.tab_layout);
        // The tabs come from the category response; tab 1 is the second of the two.
        StandInBackend.await(() -> tabs.getTabCount() == 2);
        assertEquals("经营", tabs.getTabAt(1).getText());
        RecyclerView list = stories.findViewById(R.id.rc_story);
        StandInBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // The first category's id, 1, goes in the body of a story list request.
        assertTrue(backend.requests().stream().anyMatch(r -> r.get("body").getAsString().contains("\"categoryId\":1")));
        MaterialUi.tap(MaterialUi.row(list, 0));

        // The intent recorded by the row tap starts the detail, so the detail gets the bundle the
        // list put in it.
        StoryDetailActivity detail = Robolectric.buildActivity(StoryDetailActivity.class, shadowOf(stories).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title only appears after the detail request answers, so it is polled.
        StandInBackend.await(() -> "第一家店".contentEquals(title.getText()));
        assertEquals("id=51", backend.request("news/api/story/v1/detail").get("query").getAsString());
        // Story 51 has three content blocks in the detail list.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rc_story)).getAdapter().getItemCount());
        MaterialUi.tap(detail.findViewById(R.id.iv_right));
        MaterialUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // A fresh WXEntryActivity with no intent receives a success response directly. The share
        // log request that follows still names story 51.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(shared);
        StandInBackend.await(() -> backend.request("news/api/story/v1/share/log") != null);
        assertEquals("id=51", backend.request("news/api/story/v1/share/log").get("query").getAsString());
    }

    @Test
    public void searchesStoriesByAKeyword() {
        // In this page, view_category starts the story search.
        MaterialUi.tap(stories.findViewById(R.id.view_category));
        Intent opened = shadowOf(stories).getNextStartedActivity();
        StorySearchActivity search = Robolectric.buildActivity(StorySearchActivity.class, opened).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        // Searching with an empty box only gives the toast asking for content.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        box.setText("店");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search);
        StandInBackend.await(() -> results.getAdapter().getItemCount() == 2);
        // The story list endpoint is called more than once, so all recorded requests are searched
        // for the one that carries the keyword.
        assertTrue(backend.requests().stream().anyMatch(r -> r.get("path").getAsString().equals("news/api/story/v1/stories")
                && r.get("body").getAsString().contains("\"keyword\":\"店\""))); // the tabs behind ask too, on threads of their own
        MaterialUi.tap(MaterialUi.row(results, 1));
        // The second result opens story 52.
        assertEquals(52, shadowOf(search).getNextStartedActivity().getBundleExtra("bundle").getInt("id"));
    }
}
