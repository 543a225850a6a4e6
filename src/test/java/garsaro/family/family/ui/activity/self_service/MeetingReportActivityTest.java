/*
 * Reports a meeting in MeetingReportActivity, with answers from meeting.json. open() sets the user
 * and waits for the meeting types. The test picks a type on a NumberPicker wheel, accepts the
 * default time and city in their dialogs, fills the rest and saves. It then checks the body
 * against what the screen shows and reads the SuccessActivity tip. A second test saves with no
 * type.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.NumberPicker;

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

/** A meeting reported beforehand, of a type the server offers, at a time and city picked. */
@RunWith(RobolectricTestRunner.class)
public class MeetingReportActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("meeting.json");
    private MeetingReportActivity screen;

    @Before
    public void open() {
        // The user id must exist before start, because the saved body carries it as userId.
        ApiFactory.createUserApi().setUserId("42");
        screen = start(MeetingReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeetingReportActivity.class));
        // The type dialog can only offer the server's types after this request has been made and
        // answered.
        StandInBackend.await(() -> backend.request("oa/api/meeting/v1/types") != null);
    }

    /**
     * Dialogs here are not inside the screen's window, so the latest dialog is searched for its
     * confirm button, and tap() idles afterwards.
     */
    private void confirm(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Test
    public void aMeetingIsReported() {
        tap(screen, R.id.tv_type);
        NumberPicker wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheelview);
        // The wheel shows the server's types as displayed values; index 1 must be this type, and
        // setValue(1) selects it.
        assertEquals("招商会", wheel.getDisplayedValues()[1]);
        wheel.setValue(1);
        confirm(R.id.txt_confirm);
        type(screen, R.id.et_name, "王五");
        tap(screen, R.id.tv_time);
        // The time and city dialogs are confirmed without changes, so they save their default
        // values.
        confirm(R.id.pv_tv_sure);
        tap(screen, R.id.tv_city);
        confirm(R.id.pv_tv_sure);
        // Confirming the city with no change yields this joined province, district and county
        // text.
        assertEquals("北京市市辖区东城区", text(screen, R.id.tv_city));
        type(screen, R.id.et_address, "长安街1号");
        type(screen, R.id.et_num, "30");
        tap(screen, R.id.tv_confirm);
        StandInBackend.await(screen::isFinishing);
        String body = backend.request("oa/api/meeting/v1/saveMeeting").get("body").getAsString();
        // The time is compared with whatever the screen shows, because the default time is not
        // fixed; the type and city must match their text exactly.
        assertTrue(body, body.contains("\"meetingType\":\"招商会\"") && body.contains("\"city\":\"北京市市辖区东城区\"")
                && body.contains("\"meetingTime\":\"" + text(screen, R.id.tv_time) + "\"") && body.contains("\"userId\":\"42\""));
        assertEquals("会议结束后要记得来完成信息反馈哦", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }

    @Test
    public void noTypeIsRefused() {
        // With no type chosen, the save is refused before any field is checked, as the toast names
        // the type.
        tap(screen, R.id.tv_confirm);
        assertEquals("请选择会议类型", toast());
    }
}
