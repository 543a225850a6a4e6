/*
 * Drives CertificatesActivity through a full save against certificates.json. open() sets the user,
 * starts the screen and waits for two calls: the receiver's details and the file-type list. The
 * main test chooses every type from FileTypePopup and uploads both ID images through the picker,
 * then checks the saved body and the tip passed on to SuccessActivity. A second test presses next
 * with nothing chosen.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.pick;
import static garsaro.family.family.ui.activity.self_service.Forms.popup;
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
import garsaro.family.widget.FileTypePopup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Qualification papers of the server's file types, with both sides of the ID card uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesActivityTest {
    /**
     * Each test reads recorded requests from this rule, so assertions on a body only see calls
     * made during that test.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("certificates.json");
    private CertificatesActivity screen;

    @Before
    public void open() {
        // The user id must be set before the screen starts, because its first calls are made while
        // it is being created.
        ApiFactory.createUserApi().setUserId("42");
        screen = start(CertificatesActivity.class, new Intent(RuntimeEnvironment.getApplication(), CertificatesActivity.class));
        // Both conditions are needed: the receiver name proves the address answer was applied, and
        // a recorded types request means the popup has options to offer.
        StandInBackend.await(() -> "张三".equals(text(screen, R.id.tv_receiver_name)) && backend.request("oa/api/paper/v1/types") != null);
    }

    @Test
    public void papersOfTheChosenTypesAreSavedWithTheIdImages() throws Exception {
        // Tapping the file field opens FileTypePopup inside the screen's window, where popup()
        // finds it by walking the views.
        tap(screen, R.id.tv_file);
        FileTypePopup types = popup(screen, FileTypePopup.class);
        tap(types.findViewById(R.id.tv_select_all));
        tap(types.findViewById(R.id.tv_confirm));
        // After select-all and confirm, the screen's own selected list holds two entries.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rc_selected_list)).getAdapter().getItemCount());
        type(screen, R.id.et_id, "11010519491231002X");
        // Each image tap opens a picker, and pick() must answer it at once, because it answers the
        // last picker started for result.
        tap(screen, R.id.iv_id_front);
        pick(screen, "front.png");
        tap(screen, R.id.iv_id_back);
        pick(screen, "back.png");
        type(screen, R.id.et_org_name, "某机构");
        type(screen, R.id.et_use_to, "投标");
        tap(screen, R.id.tv_next);
        // Saving ends by finishing the screen, which is why the test waits on isFinishing before
        // reading the request.
        StandInBackend.await(screen::isFinishing);
        String body = backend.request("oa/api/paper/v1/savePaper").get("body").getAsString();
        // The body is checked with substrings: the joined type ids, URLs that begin with the
        // upload host for each side, and the receiver address taken from the loaded answer.
        assertTrue(body, body.contains("\"typeIds\":\"11,12,21\"") && body.contains("\"frontUrl\":\"http://file.mycompany.example/id_front")
                && body.contains("\"backUrl\":\"http://file.mycompany.example/id_back") && body.contains("\"receiverAddr\":\"体育西路1号\""));
        // next() removes the started intent from the queue and checks its class, so this reads the
        // tip handed to SuccessActivity exactly once.
        assertEquals("资质文件于每周四审核处理，次周三寄出", next(SuccessActivity.class).getBundleExtra("bundle").getString("tip"));
    }

    @Test
    public void noFileTypeIsRefused() {
        // With no type chosen, the check happens before any request, so the refusal appears only
        // as a toast.
        tap(screen, R.id.tv_next);
        assertEquals("请填写文件类型", toast());
    }
}
