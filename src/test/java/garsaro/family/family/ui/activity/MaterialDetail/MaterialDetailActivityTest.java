/*
 * Robolectric tests of the material detail screen, backed by material_detail.json: favouriting,
 * saving pictures, copying text, deletion by the author, and signing in before a favourite. Before
 * each test, MaterialUi.storedUser sets up the stored user. openMaterial then starts the screen
 * for material 11 and waits for the author's name, so every test begins with the detail loaded.
 * The user id set before opening decides which actions the screen offers. User 9 gets delete
 * instead of favourite, and user 0 is sent to sign in.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.fragment.material.MaterialUi;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaterialDetailActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("material_detail.json");

    /**
     * Screen started by openMaterial; each test reads and taps it.
     */
    private MaterialDetailActivity detail;

    /**
     * A test's own setUserId runs after this, so it overrides the stored user's id.
     */
    @Before
    public void open() {
        MaterialUi.storedUser();
    }

    /**
     * The material id is an int in the bundle. The author's name showing marks the detail as
     * loaded.
     */
    private void openMaterial() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 11);
        detail = Robolectric.buildActivity(MaterialDetailActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        StandInBackend.await(() -> "张三".contentEquals(name.getText()));
    }

    @Test
    public void showsFavouritesSavesAndCopiesAMaterial() {
        openMaterial();
        // The detail query carries the material id and the viewing user's id as memberId.
        assertEquals("id=11&memberId=42", backend.request("news/api/material/v1/detail").get("query").getAsString());
        assertEquals("2024年01月20日 10:30", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        // The two labels become two child views.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.labels)).getChildCount());
        // The delete control is hidden for a viewer who is not the author.
        assertEquals(View.GONE, detail.findViewById(R.id.view_delete).getVisibility());
        assertFalse(detail.findViewById(R.id.icon_play).isShown()); // pictures: no video cover

        MaterialUi.tap(detail.findViewById(R.id.view_fav));
        StandInBackend.await(() -> MaterialUi.dialogShows("收藏成功"));
        // The favourite request carries the material, the user and action=1.
        assertEquals("materialId=11&userId=42&action=1", backend.request("news/api/material/v1/doFavorite").get("query").getAsString());

        // Binds the downloader's service in this process, as in the PDF test, so the pictures can
        // be fetched.
        Intent bind = new Intent(detail, FileDownloadService.SeparateProcessService.class);
        shadowOf(detail.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        MaterialUi.tap(detail.findViewById(R.id.view_save));
        // Saving downloads files, so the test waits with MaterialUi.awaitTimed until the saved
        // dialog shows.
        MaterialUi.awaitTimed(() -> MaterialUi.dialogShows("已保存到相册"));
        assertEquals("id=11", backend.request("news/api/material/v1/download").get("query").getAsString());
        // Both pictures end up as files in the yijiaren folder of external storage.
        assertEquals(2, new File(Environment.getExternalStorageDirectory(), "yijiaren").list().length);
        // Each picture was fetched from the backend by its file name.
        assertTrue(backend.request("a.jpg") != null && backend.request("b.jpg") != null);

        MaterialUi.tap(detail.findViewById(R.id.view_copy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the material's text on the clipboard.
        assertEquals("春节海报", clipboard.getText().toString());
    }

    @Test
    public void theAuthorDeletesItAfterConfirming() {
        ApiFactory.createUserApi().setUserId("9");
        openMaterial();
        // The author gets no favourite control.
        assertEquals(View.GONE, detail.findViewById(R.id.view_fav).getVisibility());
        MaterialUi.tap(detail.findViewById(R.id.view_delete));
        assertTrue(MaterialUi.dialogShows("确定要删除这条素材吗？"));
        // Confirms by tapping the view in the latest dialog whose text is the confirm label.
        MaterialUi.tap(MaterialUi.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        StandInBackend.await(() -> detail.isFinishing());
        // The delete request sends the id with isDeleted=1.
        assertEquals("id=11&isDeleted=1", backend.request("news/api/material/v1/delete").get("query").getAsString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWhoSignsInFromTheDetailFavouritesAsHimself() {
        // With user id 0, favourite opens the login screen instead of sending a request.
        ApiFactory.createUserApi().setUserId("0");
        openMaterial();
        MaterialUi.tap(detail.findViewById(R.id.view_fav));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Setting the id the way a sign-in would lets the second favourite go through as user 42.
        ApiFactory.createUserApi().setUserId("42");
        MaterialUi.tap(detail.findViewById(R.id.view_fav));
        StandInBackend.await(() -> backend.request("news/api/material/v1/doFavorite") != null);
        assertEquals("materialId=11&userId=42&action=1", backend.request("news/api/material/v1/doFavorite").get("query").getAsString());
    }
}
