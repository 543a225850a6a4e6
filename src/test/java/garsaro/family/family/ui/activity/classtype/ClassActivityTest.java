/*
 * Walks the material screens against moments.json through the ShopSteps helpers. A video category
 * list opens a video list whose rows can be collected and opened in detail. The material, style
 * and product lists must fill, and the collections screen must show both its video and material
 * tabs. Each list is waited on until its adapter holds the two entries the data provides, and the
 * recorded queries show which type or classify value each screen sent. Both picture tests open a
 * detail screen's image browser and expect a save-failure toast through
 * saveTheBrowsedPictureAndFail.
 */
package garsaro.family.family.ui.activity.classtype;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.MyCollectActivity;
import garsaro.family.family.ui.activity.detailfengcai.DetailFengCaiActivity;
import garsaro.family.family.ui.activity.detailsucai.DetailSuCaiActivity;
import garsaro.family.family.ui.activity.detailvideo.DetailVideoActivity;
import garsaro.family.family.ui.activity.productcenter.ProductCenterActivity;
import garsaro.family.family.ui.activity.style.StyleActivity;
import garsaro.family.family.ui.activity.sucai.SuCaiActivity;
import garsaro.family.family.ui.activity.video.VideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Video categories → videos → collect and detail; material, style and product lists; my collections. */
@RunWith(RobolectricTestRunner.class)
public class ClassActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("moments.json");

    @Test
    public void collectsAndOpensAVideoOfACategory() {
        signIn();
        Bundle bundle = new Bundle();
        // This type reaches the category request as type=2, which is checked below.
        bundle.putString("type", "2");
        bundle.putString("name", "精彩视频");
        ClassActivity categories = open(ClassActivity.class, bundle);
        RecyclerView types = categories.findViewById(R.id.rv_category);
        settle(() -> types.getAdapter().getItemCount() == 2);
        assertEquals("type=2", backend.request("find/getMaterialType").get("query").getAsString());
        // Row 1 is the second category, and the video list it opens is titled 活动视频 and asks with
        // classify=4.
        tap(row(types, 1));
        Intent opened = next();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        // start builds the video screen from the intent that next() captured, because the tap only
        // records it.
        VideoActivity videos = start(VideoActivity.class, opened);
        assertEquals("活动视频", text(videos.findViewById(R.id.toolbar_center_title)));
        RecyclerView list = videos.findViewById(R.id.rv_sucai_video_style);
        settle(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(backend.request("homePage/getDynamicList").get("query").getAsString().endsWith("classify=4"));

        // Collecting row 0 posts to un/updateUserCollection, and the body holding 51 ties the call
        // to that row's item.
        tap(row(list, 0).findViewById(R.id.iv_collect));
        settle(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.request("un/updateUserCollection").get("body").getAsString().contains("51"));
        // The detail title 新品 comes from row 0, the same row that was just collected.
        tap(row(list, 0));
        DetailVideoActivity detail = start(DetailVideoActivity.class, next());
        assertEquals("新品", text(detail.findViewById(R.id.toolbar_center_title)));
    }

    @Test
    public void listsMaterialsStylesProductsAndCollections() {
        signIn();
        SuCaiActivity materials = open(SuCaiActivity.class, null);
        RecyclerView list = materials.findViewById(R.id.rv_sucai_video_style);
        // Both adapters are awaited, because the category list and the material list load
        // separately.
        settle(() -> list.getAdapter().getItemCount() == 2 && ((RecyclerView) materials.findViewById(R.id.rv_category)).getAdapter().getItemCount() == 2);
        tap(row(list, 1));
        DetailSuCaiActivity detail = start(DetailSuCaiActivity.class, next());
        assertEquals("活动", text(detail.findViewById(R.id.toolbar_center_title)));

        // The style and product screens share the list id and take type 3 the same way, and each
        // must reach two rows.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(StyleActivity.class, ProductCenterActivity.class)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            RecyclerView items = open(screen, bundle).findViewById(R.id.rv_sucai_video_style);
            settle(() -> items.getAdapter().getItemCount() == 2);
        }

        MyCollectActivity collect = open(MyCollectActivity.class, null);
        RecyclerView videos = collect.findViewById(R.id.rv_video);
        settle(() -> videos.getAdapter().getItemCount() == 2);
        // The material tab's list can be missing until the tab is tapped, so settle checks that
        // the view exists before reading its adapter.
        tap(collect.findViewById(R.id.rl_sucai));
        settle(() -> collect.findViewById(R.id.rv_sucai) != null && ((RecyclerView) collect.findViewById(R.id.rv_sucai)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void aMaterialPictureThatCannotBeSavedSaysSo() {
        signIn();
        DetailSuCaiActivity detail = start(DetailSuCaiActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailSuCaiActivity.class)
                .putExtra("picture", "http://files.app.example/b.png").putExtra("title", "活动").putExtra("content", "活动回顾"));
        // Called directly instead of tapping the picture, so the test starts with the browser
        // dialog open.
        detail.showImageBrowser();
        saveTheBrowsedPictureAndFail();
    }

    @Test
    public void aStylePictureThatCannotBeSavedSaysSo() {
        signIn();
        DetailFengCaiActivity detail = start(DetailFengCaiActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailFengCaiActivity.class)
                .putExtra("picture", "http://files.app.example/c.png").putExtra("title", "风采").putExtra("content", "风采回顾"));
        detail.showImageBrowser();
        saveTheBrowsedPictureAndFail();
    }

    /** Long-presses the picture the browser shows and saves it; its host can't be reached. */
    private static void saveTheBrowsedPictureAndFail() {
        shadowOf(Looper.getMainLooper()).idle(); // the browser lays out its pages
        // The browser is the first child of the dialog's content frame, and the first child of its
        // first page is the picture that gets long-pressed.
        ViewGroup browser = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) browser.getChildAt(0)).getChildAt(0).performLongClick(); // the picture's host can't be reached
        // Taps the save entry of the popup that the long press opened.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_tv_save));
        // settle keeps polling until the failure toast appears, instead of checking once.
        settle(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
