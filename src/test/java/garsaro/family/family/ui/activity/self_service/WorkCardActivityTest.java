/*
 * Builds a work card through the whole flow. Setup types a name, then the test picks a QR code and
 * an avatar and sends the card to addCard. The detail screen that follows confirms the card and
 * saves its images to external storage, and SuccessActivity reports the save. The waits poll
 * through StandInBackend.await because uploads, requests and downloads finish off the test thread.
 * Where results are posted with a delay, the main looper is advanced by hand.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.downloads;
import static garsaro.family.family.ui.activity.self_service.Forms.next;
import static garsaro.family.family.ui.activity.self_service.Forms.pick;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.tap;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.toast;
import static garsaro.family.family.ui.activity.self_service.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A work card made from a name, a QR code and a square avatar, then confirmed and its images saved. */
@RunWith(RobolectricTestRunner.class)
public class WorkCardActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("workcard.json");
    private WorkCardActivity screen;

    @Before
    public void open() {
        ApiFactory.createUserApi().setUserId("42");
        screen = start(WorkCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorkCardActivity.class));
        // The name is typed in setup, so both tests begin with it filled in and differ only in the
        // images.
        type(screen, R.id.tv_name, "王五");
    }

    @Test
    public void theCardIsMadeConfirmedAndSaved() throws Exception {
        tap(screen, R.id.iv_add);
        pick(screen, "code.png");
        tap(screen, R.id.iv_add_avatar);
        pick(screen, "avatar.png");
        tap(screen, R.id.tv_confirm);
        // The request is sent off the test thread, so the test polls until the backend has
        // recorded it before reading the body.
        StandInBackend.await(() -> backend.request("oa/api/card/v1/addCard") != null);
        String body = backend.request("oa/api/card/v1/addCard").get("body").getAsString();
        // The uploaded file names carry digits that vary, hence the pattern. codeUrl must come
        // directly before headerUrl in the body.
        assertTrue(body, body.matches(".*\"codeUrl\":\"http://file.mycompany.example/id_code\\d+.jpg\",\"headerUrl\":\"http://file.mycompany.example/id_avatar\\d+.jpg\".*"));
        // Waiting for a started activity ensures the form has moved on before its intent is taken
        // for the detail screen.
        StandInBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // downloads is run before the detail screen starts, so the card images it needs are ready
        // when confirm is tapped.
        downloads();
        WorkCardDetailActivity card = start(WorkCardDetailActivity.class, next(WorkCardDetailActivity.class));
        tap(card, R.id.tv_confirm);
        StandInBackend.await(() -> { // FileDownloader hands its results over after a delay
            // Each poll advances the main looper by 50 ms of its clock, so posted results get
            // delivered. Without this the clock never moves and the wait can only time out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return card.isFinishing();
        });
        // The confirm body must name the card front image.
        assertTrue(backend.request("oa/api/card/v1/confirm").get("body").getAsString().contains("card_front.png"));
        // Exactly two files must end up in the yijiaren folder of external storage.
        assertEquals(2, new File(Environment.getExternalStorageDirectory(), "yijiaren").list().length);
        SuccessActivity done = start(SuccessActivity.class, next(SuccessActivity.class));
        // The success screen's text reports that the card was saved to the phone's album.
        assertEquals("工作牌已保存到手机相册", text(done, R.id.tv_success));
    }

    @Test
    public void noQrCodeIsRefused() {
        // With no QR code picked, confirm is refused by a toast asking for the WeChat QR code.
        tap(screen, R.id.tv_confirm);
        assertEquals("请上传微信二维码", toast());
    }
}
