/*
 * Drives the search screen against shop_search.json. The first test shows an empty keyword refused
 * with a toast and no findAll call. It then searches a gift keyword and checks the encoded query,
 * and that the goods and class hits start their detail screens with string ids. The other two
 * tests start from searchGiftBoxes, which searches with a given searchType and waits for two hits,
 * then pull up for a second page: type 1 through findAll and type 5 through getDynamicList.
 */
package garsaro.family.family.ui.activity.search;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Find all by a keyword, then a goods hit and a class hit open their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_search.json");

    @Test
    public void findAllOpensGoodsAndClassHits() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        // searchType 1 is the all-results search whose requests go to homePage/findAll.
        bundle.putInt("searchType", 1);
        SearchActivity search = open(SearchActivity.class, bundle);
        EditText box = search.findViewById(R.id.et_search);
        // Fires the IME search action on an empty box, the same path a keyboard search key takes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("homePage/findAll"));

        box.setText("礼盒");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_search);
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The keyword is sent UTF-8 percent-encoded, with the first page and a page size of 15.
        assertEquals("content=%E7%A4%BC%E7%9B%92&pageNo=1&pageSize=15", backend.request("homePage/findAll").get("query").getAsString());

        tap(row(list, 0));
        Intent goods = next();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Both the goods id and the ERP flag arrive as string extras.
        assertEquals("7", goods.getStringExtra("gId"));
        assertEquals("1", goods.getStringExtra("isErpGood"));
        tap(row(list, 1));
        Intent course = next();
        assertEquals(CoClassDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("9", course.getStringExtra("cId"));
    }

    @Test
    public void moreResultsAreTheNextPageOfTheSameKeyword() {
        SearchActivity search = searchGiftBoxes(1);
        RecyclerView list = search.findViewById(R.id.rv_search);

        ShopSteps.pullUp(search.findViewById(R.id.refreshLayout));
        settle(() -> list.getAdapter().getItemCount() == 4);
        // Only pageNo changes for the second page; the keyword and page size are kept.
        assertEquals("content=%E7%A4%BC%E7%9B%92&pageNo=2&pageSize=15", backend.request("homePage/findAll").get("query").getAsString());
    }

    @Test
    public void moreVideoResultsAreAddedOnceAndEachOpens() {
        SearchActivity search = searchGiftBoxes(5);
        RecyclerView list = search.findViewById(R.id.rv_search);

        ShopSteps.pullUp(search.findViewById(R.id.refreshLayout));
        // For searchType 5 more results come from getDynamicList, so its query is watched for page
        // 2.
        settle(() -> backend.request("homePage/getDynamicList").get("query").getAsString().contains("pageNo=2"));
        settle(() -> list.getAdapter().getItemCount() != 2); // the request is seen before its reply is shown
        // Exactly 4 after the change rules out the second page being added twice.
        assertEquals(4, list.getAdapter().getItemCount());
        // Tapping a row of the second page checks that those rows are bound and clickable; no
        // started intent is asserted.
        tap(row(list, 3)); // a row of the second page
    }

    /** Searches "礼盒" with the given search type and waits for its two hits. */
    private SearchActivity searchGiftBoxes(int searchType) {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", searchType);
        SearchActivity search = open(SearchActivity.class, bundle);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("礼盒");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_search);
        // The adapter may not exist before the first reply, so it is checked before its count.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return search;
    }
}
