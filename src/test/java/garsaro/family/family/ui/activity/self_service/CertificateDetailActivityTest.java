/*
 * Opens CertificateDetailActivity for id 6, as MyApplyActivity would, with answers from
 * certificates.json. It waits for the order number, then reads the file-type list row by row to
 * check that each type is shown by its name. It also checks the status line.
 */
package garsaro.family.family.ui.activity.self_service;

import static garsaro.family.family.ui.activity.self_service.Forms.row;
import static garsaro.family.family.ui.activity.self_service.Forms.start;
import static garsaro.family.family.ui.activity.self_service.Forms.text;
import static garsaro.family.family.ui.activity.self_service.Forms.with;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved papers, as MyApplyActivity opens them, with their file types named. */
@RunWith(RobolectricTestRunner.class)
public class CertificateDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("certificates.json");

    @Test
    public void showsThePapersTheirTypesAndStatus() {
        // with() puts the id inside a "bundle" extra, which is the shape this screen reads its id
        // from.
        CertificateDetailActivity screen = start(CertificateDetailActivity.class, with(CertificateDetailActivity.class, "id", 6));
        // The order number is filled only after the detail answer arrives, so every check below
        // waits on it.
        StandInBackend.await(() -> "C2020".equals(text(screen, R.id.tv_order_no)));
        // The list is read through row(), which measures and lays it out first; without that the
        // adapter has no row views yet.
        RecyclerView types = screen.findViewById(R.id.rc_file_type_list);
        // Rows keep the server's order: row 0 and row 1 must carry these two names in this
        // sequence.
        assertEquals("代理授权书", ((TextView) row(types, 0).findViewById(R.id.tv_sub_name)).getText().toString());
        assertEquals("营业执照副本", ((TextView) row(types, 1).findViewById(R.id.tv_sub_name)).getText().toString());
        assertEquals("状态：处理中", text(screen, R.id.tv_status));
    }
}
