/*
 * Tests the certificate screens against train_papers.json. The list asks for the papers of student
 * 42 and shows two. The second opens certificate 72 in the detail page, whose save button writes a
 * non-empty PNG under the yijiaren folder of external storage. storedUser, row, tap, body and
 * query come from TrainUi.
 */
package garsaro.family.family.ui.activity.diploma;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Certificates — the list, one certificate, saving its image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the media store decodes the saved image
public class DiplomaListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_papers.json");

    @Test
    public void opensACertificateAndSavesIt() {
        storedUser();
        DiplomaListActivity list = Robolectric.buildActivity(DiplomaListActivity.class).setup().get();
        RecyclerView papers = list.findViewById(R.id.rc_paper_list);
        // The list is filled only after its request answers, so the test waits for two rows.
        StandInBackend.await(() -> papers.getAdapter().getItemCount() == 2);
        // The papers request body carries studentId 42 as a number.
        assertEquals(42, body(backend, "college/api/training/v1/application/papers").get("studentId").getAsInt());
        assertEquals("超凡精英特训营-普通证书", ((TextView) row(papers, 1).findViewById(R.id.tv_paper_type)).getText().toString());

        tap(row(papers, 1));
        Intent opened = shadowOf(list).getNextStartedActivity();
        DiplomaDetailActivity detail = Robolectric.buildActivity(DiplomaDetailActivity.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        // The holder's name appears only after the detail request answers, so it is polled.
        StandInBackend.await(() -> name.getText().toString().equals("王小四"));
        // The detail request's whole query is the certificate id, id=72.
        assertEquals("id=72", query(backend, "college/api/training/v1/application/paper"));

        tap(detail.findViewById(R.id.view_save_btn));
        // The save toast is read straight after the tap, so the save has run by the time tap
        // returns.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The expected file name keeps its four leading spaces, so a trimmed name would not be
        // found.
        assertTrue(new File(new File(Environment.getExternalStorageDirectory(), "yijiaren"), "    毕业证书72.png").length() > 0);
    }
}
