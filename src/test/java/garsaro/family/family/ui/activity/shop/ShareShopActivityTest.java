/*
 * Opens the shared stores list, which holds ten rows with no backend rule at all. It taps the
 * first row and checks that the detail page opened this way finishes from its back arrow.
 */
package garsaro.family.family.ui.activity.shop;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.row;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import garsaro.family.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared stores list (the code's own ten placeholder rows), each opening the store page. */
@RunWith(RobolectricTestRunner.class)
public class ShareShopActivityTest {

    @Test
    public void aRowOpensTheStorePage() {
        RecyclerView shops = Robolectric.setupActivity(ShareShopActivity.class).findViewById(R.id.shop_list);
        // Ten rows are present straight after setup, with no request to wait for.
        assertEquals(10, shops.getAdapter().getItemCount());
        tap(row(shops, 0));
        // buildActivity with the recorded intent, then setup, takes the detail through create,
        // start and resume with the extras the row passed.
        ShareShopDetailActivity detail = Robolectric.buildActivity(ShareShopDetailActivity.class, next(ShareShopDetailActivity.class)).setup().get();
        tap(detail, R.id.iv_left);
        assertTrue(detail.isFinishing());
    }
}
