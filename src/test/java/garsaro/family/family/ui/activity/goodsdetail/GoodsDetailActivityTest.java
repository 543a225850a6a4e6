/*
 * Tests the goods detail screen opened as a search hit for goods 7, with every extra passed as a
 * string, against the backend rule loaded from shop_goods.json. Adding to the cart needs one
 * choice in each specification group. Goods with an empty specification list go straight into the
 * cart. Saving a detail picture whose host cannot be reached ends in a failure toast.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A goods hit from search, every specification chosen, added to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_goods.json");

    @Test
    public void everySpecificationMustBeChosenBeforeAddingToCart() {
        ShopSteps.signIn();
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("fromActivity", "SearchActivity").putExtra("goodsName", "金桔柠檬茶礼盒").putExtra("gId", "7")
                .putExtra("isThird", "1").putExtra("isErpGood", "1"));
        // Waits for the cart count of 2 from the backend before the title is checked.
        settle(() -> "2".equals(text(detail.findViewById(R.id.tv_shop_num))));
        assertEquals("金桔柠檬茶礼盒", text(detail.findViewById(R.id.toolbar_center_title)));

        // tv_add_cart opens the specification chooser, whose two groups load asynchronously.
        tap(detail.findViewById(R.id.tv_add_cart));
        settle(() -> detail.specRecyclerView.getAdapter().getItemCount() == 2);
        // Confirming with nothing chosen shows a toast and sends no addShopcart request.
        tap(detail.confirmButton);
        assertEquals("每类规格都要选的呦！", toast());
        assertNull(backend.request("good/addShopcart"));

        // Option 1 of the first group and option 0 of the second; the chosen names end up
        // URL-encoded in the query's last parameter.
        tap(row((RecyclerView) row(detail.specRecyclerView, 0).findViewById(R.id.rv_specification), 1));
        tap(row((RecyclerView) row(detail.specRecyclerView, 1).findViewById(R.id.rv_specification), 0));
        tap(detail.confirmButton);
        settle(() -> backend.request("good/addShopcart") != null && "加入购物车成功".equals(toast()));
        String query = backend.request("good/addShopcart").get("query").getAsString();
        // Only the start and end are pinned; the parameters between gId and isErpGoods are left
        // unchecked.
        assertTrue(query, query.startsWith("uId=42&gId=7&") && query.endsWith("&isErpGoods=1&goodsSpecification=12%E7%93%B6%2C%20%E5%8E%9F%E5%91%B3"));
    }

    @Test
    public void goodsWithoutSpecificationRowsGoIntoTheCart() {
        GoodsDetailActivity detail = openGoods();
        // Calls the loaded-specifications callback directly with an empty list, so there is no
        // group to choose from and confirming goes straight to the cart request.
        detail.onSpecificationsLoaded(new ArrayList<>()); // the answer to add to cart
        tap(detail.confirmButton);
        settle(() -> backend.request("good/addShopcart") != null);
    }

    @Test
    public void aDetailPictureThatCannotBeSavedSaysSo() {
        GoodsDetailActivity detail = openGoods();
        // Opens the picture browser dialog for that URL; the dialog's first content child holds
        // the pages, and the first child of its first child is long-pressed to bring up a popup
        // with a save entry.
        detail.OnClickDetailImg(new Models.TextHolder("http://files.app.example/d.png")); // a host that can't be reached
        shadowOf(Looper.getMainLooper()).idle(); // the browser lays out its pages
        ViewGroup browser = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) browser.getChildAt(0)).getChildAt(0).performLongClick();
        // The save entry lives in the latest PopupWindow, which is found through the application's
        // shadow.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_tv_save));
        settle(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Signs in and starts the same search hit as the first test.
     */
    private static GoodsDetailActivity openGoods() {
        ShopSteps.signIn();
        return start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("fromActivity", "SearchActivity").putExtra("goodsName", "金桔柠檬茶礼盒").putExtra("gId", "7")
                .putExtra("isThird", "1").putExtra("isErpGood", "1"));
    }
}
