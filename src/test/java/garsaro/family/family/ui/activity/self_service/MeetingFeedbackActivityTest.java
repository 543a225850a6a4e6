/*
 * Completes a reported meeting in MeetingFeedbackActivity for id 12, with answers from
 * meeting.json. The tests type attendance numbers and add photos through a grid whose add tile
 * opens the picker. One test saves and checks the body and the SuccessActivity tip. One deletes
 * from a full grid and checks that the counter, item count and adapter notifications stay
 * consistent. One is refused for having no photo.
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
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feedback after a reported meeting: attendance and photos, uploaded together. */
@RunWith(RobolectricTestRunner.class)
public class MeetingFeedbackActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("meeting.json");
    private MeetingFeedbackActivity screen;

    @Before
    public void open() {
        // The screen is opened by id, and the order number shows that the meeting was loaded
        // before any test starts typing.
        screen = start(MeetingFeedbackActivity.class, with(MeetingFeedbackActivity.class, "id", 12));
        StandInBackend.await(() -> "M2020".equals(text(screen, R.id.tv_order_no)));
    }

    @Test
    public void attendanceAndPhotosAreSaved() throws Exception {
        type(screen, R.id.et_guest_name, "赵六");
        type(screen, R.id.et_real_num, "28");
        type(screen, R.id.et_intent_num, "10");
        type(screen, R.id.et_order_num, "5");
        RecyclerView photos = screen.findViewById(R.id.recycler);
        // The grid's add tile comes after the photos, so after one photo it moves to row 1, which
        // is tapped next.
        tap(row(photos, 0).findViewById(R.id.fiv));
        pick(screen, "m1.png");
        tap(row(photos, 1).findViewById(R.id.fiv));
        pick(screen, "m2.png");
        // The counter reads photos over the limit of nine, so two picks give (2/9).
        assertEquals("（2/9)", text(screen, R.id.iv_count));
        tap(screen, R.id.tv_confirm);
        StandInBackend.await(screen::isFinishing);
        String body = backend.request("oa/api/meeting/v1/saveMeeting").get("body").getAsString();
        // The images array must hold exactly two url objects in order, each an uploaded file name
        // ending in .png; the id is followed by a comma so that 12 is not a prefix match.
        assertTrue(body, body.contains("\"id\":12,") && body.contains("\"realPeopleCount\":28")
                && body.matches(".*\"images\":\\[\\{\"url\":\"http://file.mycompany.example/YJR_\\d+p\\d.png\"},\\{\"url\":\"http://file.mycompany.example/YJR_\\d+p\\d.png\"}].*"));
        assertEquals("此次会议报备已完成", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }

    @Test
    public void deletingFromAFullGridBringsBackTheAddTile() throws Exception {
        RecyclerView photos = screen.findViewById(R.id.recycler);
        // Each round taps the current add tile at row i and picks a file, filling all nine places.
        for (int i = 0; i < 9; i++) {
            tap(row(photos, i).findViewById(R.id.fiv));
            pick(screen, "f" + i + ".png");
        }
        // told starts at the adapter's count, and the observer adds inserts and subtracts
        // removals, so it tracks what listeners were told. If the two disagree, a RecyclerView
        // would show the wrong rows.
        int[] told = {photos.getAdapter().getItemCount()};
        photos.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }
        });
        // Deleting the first photo leaves eight, so the counter drops while the add tile comes
        // back at the end.
        tap(row(photos, 0).findViewById(R.id.iv_del));
        assertEquals("（8/9)", text(screen, R.id.iv_count));
        // Eight photos plus the add tile keep nine items, and the notifications must add up to the
        // same nine.
        assertEquals(9, photos.getAdapter().getItemCount());
        assertEquals(9, told[0]);
        // Row 8 is now the add tile, whose delete icon is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, row(photos, 8).findViewById(R.id.iv_del).getVisibility());
    }

    @Test
    public void noPhotoIsRefused() {
        // Every text field is filled, so the only missing input is a photo, and the refusal names
        // it.
        type(screen, R.id.et_guest_name, "赵六");
        type(screen, R.id.et_real_num, "28");
        type(screen, R.id.et_intent_num, "10");
        type(screen, R.id.et_order_num, "5");
        tap(screen, R.id.tv_confirm);
        assertEquals("请上传会议照片", toast());
    }
}
