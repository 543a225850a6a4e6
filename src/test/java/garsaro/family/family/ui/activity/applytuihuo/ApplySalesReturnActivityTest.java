/*
 * Exercises the return-request form for order 701 against shop_aftersale.json: the reason check,
 * the proof-photo upload and the final rrc/addReturnRequest body. Photos are added by tapping the
 * proof list's last row, choosing the popup's photo entry and calling ShopSteps.pick, and each
 * uploaded URL shows up in the body's file field. fillTheForm supplies the shared setup and leaves
 * the phone and photos to each test. The last test deletes one picked file so that its upload
 * fails, then removes that row and checks that the resubmission carries only the two photos that
 * did upload.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.pick;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ApplySucceActivity;
import garsaro.family.family.ui.activity.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A return applied for with a reason, a description and a proof photo uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ApplySalesReturnActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_aftersale.json");

    @Test
    public void reasonIsRequiredThenTheProofIsUploadedAndTheReturnFiled() throws Exception {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", 701);
        ApplySalesReturnActivity apply = open(ApplySalesReturnActivity.class, bundle);
        tap(apply.findViewById(R.id.tv_submit));
        // With nothing filled in, the reason is checked first.
        assertEquals("请选择退货原因", toast());

        tap(apply.findViewById(R.id.rl_reason));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker at its default gives the reason 质量问题, as the body asserted below
        // shows.
        tap(picker.findViewById(R.id.pv_tv_sure));
        ((EditText) apply.findViewById(R.id.et_problem)).setText("瓶盖漏液");
        ((EditText) apply.findViewById(R.id.et_linkman)).setText("张三");
        ((EditText) apply.findViewById(R.id.et_linkphone)).setText("13912345678");
        // While there are no photos, row 0 is the add slot, and tapping its image opens the photo
        // popup.
        tap(row(apply.findViewById(R.id.rv_proof), 0).findViewById(R.id.fiv));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_select_photo));
        pick(apply, "proof.png");
        // One picked photo plus the add slot makes two rows.
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.rv_proof)).getAdapter().getItemCount());

        Thread.sleep(1000); // the button takes one tap a second
        tap(apply.findViewById(R.id.tv_submit));
        // The request is waited for before the screen closes, and the file URL in its body shows
        // that the upload finished first.
        settle(() -> backend.request("rrc/addReturnRequest") != null);
        String body = backend.request("rrc/addReturnRequest").get("body").getAsString();
        // The URL's numeric prefix varies from run to run, so it is matched with \d+, and
        // everything after the file field is left open.
        assertTrue(body, body.matches("\\{\"uId\":\"42\",\"orderId\":701,\"reason\":\"质量问题\",\"problemDesc\":\"瓶盖漏液\",\"file\":\"http://file.store.example/\\d+_picture\",.*"));
        settle(apply::isFinishing);
        // After the screen finishes, the next started activity must be the success screen.
        assertEquals(ApplySucceActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theContactGoesWithTheReturnAndTheMaskedPhoneAsStored() throws Exception {
        ApplySalesReturnActivity apply = fillTheForm();
        // Before anything is typed, the phone field shows the stored number masked, yet the
        // submitted body below carries the full 13800000042.
        assertEquals("138****0042", ((EditText) apply.findViewById(R.id.et_linkphone)).getText().toString());
        tap(row(apply.findViewById(R.id.rv_proof), 0).findViewById(R.id.fiv));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_select_photo));
        pick(apply, "proof.png");
        // No pause is needed here, because this is the screen's first tap on submit.
        tap(apply.findViewById(R.id.tv_submit));
        settle(() -> backend.request("rrc/addReturnRequest") != null);
        String body = backend.request("rrc/addReturnRequest").get("body").getAsString();
        assertTrue(body, body.contains("\"contactName\":\"张三\",\"contactNumber\":\"13800000042\""));
    }

    @Test
    public void filesTheReturnAgainWithoutThePhotoThatFailed() throws Exception {
        ApplySalesReturnActivity apply = fillTheForm();
        RecyclerView proofs = apply.findViewById(R.id.rv_proof);
        // Each pass taps the list's last row, which is the add slot, so a.png, b.png and c.png end
        // up in rows 0 to 2 with the slot after them.
        for (String photo : new String[]{"a.png", "b.png", "c.png"}) {
            tap(row(proofs, proofs.getAdapter().getItemCount() - 1).findViewById(R.id.fiv));
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_select_photo));
            pick(apply, photo);
        }
        // The cached copy of c.png is found by its _c.png suffix and deleted so that its upload
        // fails, and [0] throws if no such copy exists.
        RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_c.png"))[0].delete();
        tap(apply.findViewById(R.id.tv_submit));
        // Settles only once the failure toast shows and exactly two requests with an empty path
        // are recorded, one for each photo still on disk.
        settle(() -> "文件上传失败！".equals(toast()) && backend.requests().stream().filter(r -> r.get("path").getAsString().isEmpty()).count() == 2);
        Thread.sleep(1100); // the two uploads answer; the button takes one tap a second
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 holds c.png, whose file was deleted, so removing it leaves a.png and b.png.
        tap(row(proofs, 2).findViewById(R.id.iv_del));
        tap(apply.findViewById(R.id.tv_submit));
        settle(() -> backend.request("rrc/addReturnRequest") != null);
        String body = backend.request("rrc/addReturnRequest").get("body").getAsString();
        // The pattern accepts exactly two URLs in either order, and the contains checks make sure
        // picture0 and picture1 both appear rather than one of them twice.
        assertTrue(body, body.matches(".*\"file\":\"http://file.store.example/\\d+_picture[01],http://file.store.example/\\d+_picture[01]\".*")
                && body.contains("_picture0") && body.contains("_picture1"));
    }

    /** Signs in and fills order 701's form but for the phone and the photos. */
    private static ApplySalesReturnActivity fillTheForm() {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", 701);
        ApplySalesReturnActivity apply = open(ApplySalesReturnActivity.class, bundle);
        tap(apply.findViewById(R.id.rl_reason));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pv_tv_sure));
        ((EditText) apply.findViewById(R.id.et_problem)).setText("瓶盖漏液");
        ((EditText) apply.findViewById(R.id.et_linkman)).setText("张三");
        return apply;
    }
}
