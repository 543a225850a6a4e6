/*
 * Opens the promotion detail screen with an int extra id of 13. It checks that the screen queries
 * the detail endpoint for that id and shows the returned order number, experience count and two
 * photos.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reported promotion, as MyApplyActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class PromotionReportDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("promotion.json");

    @Test
    public void showsThePromotionAndItsPhotos() {
        PromotionReportDetailActivity screen = start(PromotionReportDetailActivity.class, with(PromotionReportDetailActivity.class, "id", 13));
        // The detail loads asynchronously, so the order number appearing is the signal that the
        // response has been bound. The later reads therefore do not race the load.
        StandInBackend.await(() -> "G2020".equals(text(screen, R.id.tv_order_no)));
        assertEquals("id=13", backend.request("oa/api/ground/v1/detail").get("query").getAsString());
        assertEquals("20", text(screen, R.id.tv_experience_num));
        // The photo list must hold exactly the two images returned for this promotion.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rc_images)).getAdapter().getItemCount());
    }
}
