/*
 * Opens MeetingReportDetailActivity for meeting 12, as MyApplyActivity would, with answers from
 * meeting.json. It waits for the order number, then checks that the feedback attendance is shown
 * and the image list holds two entries.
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

/** A reported meeting with its feedback, as MyApplyActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingReportDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("meeting.json");

    @Test
    public void showsTheMeetingItsFeedbackAndPhotos() {
        // The id is passed in the nested "bundle" extra that with() builds.
        MeetingReportDetailActivity screen = start(MeetingReportDetailActivity.class, with(MeetingReportDetailActivity.class, "id", 12));
        StandInBackend.await(() -> "M2020".equals(text(screen, R.id.tv_order_no)));
        assertEquals("28", text(screen, R.id.tv_real_num));
        // The image list has one entry per saved photo; the item count is read from the adapter,
        // so no layout is needed.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rc_images)).getAdapter().getItemCount());
    }
}
