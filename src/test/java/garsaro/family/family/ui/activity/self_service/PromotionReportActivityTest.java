/*
 * Drives the promotion report form through one full submission and through its first refusal, with
 * a StandInBackend rule serving promotion.json. The @Before step stores user id 42 and then starts
 * the screen, so each test begins on an empty form. The full path fills in the time and the city
 * through their picker dialogs, types the figures and attaches two photos through the photo grid.
 * It then confirms and waits for the screen to finish. Last, it checks the body recorded for
 * saveGround and the tip passed to SuccessActivity.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.pick;
import static garsaro.family.family.ui.activity.self_service.Forms.row;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A street promotion reported, with its figures and photos. */
@RunWith(RobolectricTestRunner.class)
public class PromotionReportActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("promotion.json");
    private PromotionReportActivity screen;

    @Before
    public void open() {
        ApiFactory.createUserApi().setUserId("42");
        screen = start(PromotionReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), PromotionReportActivity.class));
    }

    @Test
    public void aPromotionIsReportedWithItsPhotos() throws Exception {
        // Opening the time picker and confirming it at once keeps its default. The assertion later
        // reads tv_time back instead of a fixed value, so the test holds on any day it runs.
        tap(screen, R.id.tv_time);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        // The city picker is confirmed on its default as well, and the body check below expects
        // that default to be 北京市市辖区东城区.
        tap(screen, R.id.tv_city);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        type(screen, R.id.et_address, "王府井");
        type(screen, R.id.et_member_name, "王五、赵六");
        type(screen, R.id.et_ask_num, "40");
        type(screen, R.id.et_new_friend, "12");
        type(screen, R.id.et_new_intent, "20");
        type(screen, R.id.et_sales_num, "6");
        RecyclerView photos = screen.findViewById(R.id.recycler);
        // Photos are attached cell by cell: tap the image view in a grid row, then pick a file for
        // that cell.
        tap(row(photos, 0).findViewById(R.id.fiv));
        pick(screen, "g1.png");
        tap(row(photos, 1).findViewById(R.id.fiv));
        pick(screen, "g2.png");
        tap(screen, R.id.tv_confirm);
        // Submission completes off the test thread, so the test polls until the screen finishes
        // before it reads the recorded request.
        StandInBackend.await(screen::isFinishing);
        String body = backend.request("oa/api/ground/v1/saveGround").get("body").getAsString();
        // The image URLs are matched by pattern because their names carry digits the test does not
        // fix. Both images must sit, in order, inside one images array. The whole body is the
        // assertion message, so a failure prints what was sent.
        assertTrue(body, body.contains("\"happenTime\":\"" + text(screen, R.id.tv_time) + "\"") && body.contains("\"city\":\"北京市市辖区东城区\"")
                && body.contains("\"orderCount\":\"6\"") && body.matches(".*\"images\":\\[\\{\"url\":\"http://file.mycompany.example/YJR_\\d+p\\d.png\"},\\{\"url\":\"http://file.mycompany.example/YJR_\\d+p\\d.png\"}].*"));
        // The success screen gets its tip text inside the bundle extra named bundle.
        assertEquals("此次地推报备已完成", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }

    @Test
    public void noTimeIsRefused() {
        // Confirming an untouched form stops at its first check, the missing time, and shows a
        // toast.
        tap(screen, R.id.tv_confirm);
        assertEquals("请选择时间", toast());
    }
}
