/*
 * Covers MaterialPublishActivity from picking pictures to the save request, together with
 * MaterialCategoryActivity's tag picking and PublishSuccessActivity. openAndPick builds the
 * screen, answers its content-picking request with PNG files written to the cache directory, and
 * leaves the activity and its shadow in fields the tests use afterwards. Each test then fills the
 * text and answers the tag picker, either by running MaterialCategoryActivity or with a hand-made
 * result intent. It taps the publish button and reads the save request body from the backend. The
 * failure cases delete the screen's cached copy of a picture before publishing, then check the
 * toast and that no save request was sent.
 */
package garsaro.family.family.ui.activity.material_publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.MaterialCategoryActivity;
import garsaro.family.family.ui.fragment.material.MaterialUi;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaterialPublishActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("material_publish.json");

    /**
     * Writes a PNG into the cache directory and returns its file Uri. Names starting with "wide"
     * get 80x20 pixels and others 40x30, so a test can tell the two apart in the saved body
     * ("width=40&height=30" against "width=80&height=20").
     */
    private Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean wide = name.startsWith("wide"); // a picture of another size
            Bitmap.createBitmap(wide ? 80 : 40, wide ? 20 : 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Both fields are set by openAndPick, which each test that reads them calls first.
     */
    private MaterialPublishActivity publish;
    private ShadowActivity screen;

    /** The screen as the material tab opens it for pictures, with the pictures picked. */
    private void openAndPick(String... pictures) throws Exception {
        // The stored user must be in place before setup. Setup itself fires the picking request,
        // so the next started-for-result intent is the content picker, as checked below.
        MaterialUi.storedUser();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        publish = Robolectric.buildActivity(MaterialPublishActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        screen = shadowOf(publish);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent picked = new Intent();
        // The first picture seeds the ClipData with an empty label and each further name is added
        // as another item. At least one name is required, or pictures[0] throws.
        picked.setClipData(ClipData.newRawUri("", picture(pictures[0])));
        for (int i = 1; i < pictures.length; i++) picked.getClipData().addItem(new ClipData.Item(picture(pictures[i])));
        screen.receiveResult(pick.intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void publishesPicturesWithTags() throws Exception {
        openAndPick("a.png", "b.png");
        // Two picked pictures give three adapter items, one more than were picked.
        assertEquals(3, ((RecyclerView) publish.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertFalse(publish.findViewById(R.id.video_cover).isShown()); // pictures: no video area

        // The first publish tap has no text entered, so it must stop at the content toast before
        // any upload starts.
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        assertEquals("请输入素材文案", ShadowToast.getTextOfLatestToast());
        MaterialUi.tap(publish.findViewById(R.id.tv_tip));
        assertTrue(MaterialUi.withText(publish.getWindow().getDecorView(), "请上传原创素材").isShown());

        ((EditText) publish.findViewById(R.id.et_content)).setText("新品海报");
        MaterialUi.tap(publish.findViewById(R.id.select_view));
        ShadowActivity.IntentForResult choose = screen.getNextStartedActivityForResult();
        // The category screen is built from the very intent the publish screen started, so
        // whatever extras it put there reach MaterialCategoryActivity unchanged.
        MaterialCategoryActivity category = Robolectric.buildActivity(MaterialCategoryActivity.class, choose.intent).setup().get();
        RecyclerView categories = category.findViewById(R.id.rc_category);
        // Two rows appear once the backend's category list arrives. Each row holds its own labels
        // group, indexed by child position.
        StandInBackend.await(() -> categories.getChildCount() == 2);
        // Label 1 of the first category is the tag whose id 8 is expected in the save body below.
        MaterialUi.tap(((ViewGroup) categories.getChildAt(0).findViewById(R.id.labels)).getChildAt(1));
        MaterialUi.tap(category.findViewById(R.id.tv_confirm));
        // Passes the category screen's result code and intent back to the publish screen, as the
        // framework would on return.
        screen.receiveResult(choose.intent, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());

        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        StandInBackend.await(() -> backend.request("news/api/material/v1/save") != null);
        String saved = backend.request("news/api/material/v1/save").get("body").getAsString();
        // Uploaded pictures show up in the save body as p_0.png and p_1.png in pick order, each
        // carrying its pixel size as query parameters.
        assertTrue(saved, saved.contains("p_0.png?width=40&height=30") && saved.contains("p_1.png?width=40")
                && saved.contains("\"content\":\"新品海报\"") && saved.contains("\"tagId\":8"));
        // The screen finishes only after the save answers, so the success intent is read after
        // this wait.
        StandInBackend.await(() -> publish.isFinishing());
        Intent success = screen.getNextStartedActivity();
        assertEquals(PublishSuccessActivity.class.getName(), success.getComponent().getClassName());
        PublishSuccessActivity done = Robolectric.buildActivity(PublishSuccessActivity.class, success).setup().get();
        MaterialUi.tap(done.findViewById(R.id.iv_left));
        assertTrue(done.isFinishing());
    }

    @Test
    public void takesThreeTagsAtMost() {
        // The extras open the category screen for choosing with a title, and the empty tags list
        // means nothing is preselected.
        Intent intent = new Intent().putExtra("choseCategory", true).putExtra("title", "添加标签").putExtra("tags", new ArrayList<Integer>());
        MaterialCategoryActivity category = Robolectric.buildActivity(MaterialCategoryActivity.class, intent).setup().get();
        RecyclerView categories = category.findViewById(R.id.rc_category);
        StandInBackend.await(() -> categories.getChildCount() == 2);
        // Taps four labels, two in each category. The fourth tap must be refused with the limit
        // toast, leaving ids 7, 8 and 9 in tap order.
        for (int[] at : new int[][]{{0, 0}, {0, 1}, {1, 0}, {1, 1}}) {
            MaterialUi.tap(((ViewGroup) categories.getChildAt(at[0]).findViewById(R.id.labels)).getChildAt(at[1]));
        }
        assertEquals("最多只能选择3个标签", ShadowToast.getTextOfLatestToast());
        MaterialUi.tap(category.findViewById(R.id.tv_confirm));
        assertEquals("[7, 8, 9]", shadowOf(category).getResultIntent().getIntegerArrayListExtra("id").toString());
    }

    @Test
    public void keepsTheTagsPickedBefore() {
        // Id 7 comes in as already picked. Tapping label 0 of the second category adds 9, and the
        // result keeps 7 first, with the tag names in the same order.
        Intent intent = new Intent().putExtra("choseCategory", true).putExtra("title", "添加标签").putExtra("tags", new ArrayList<>(Arrays.asList(7)));
        MaterialCategoryActivity category = Robolectric.buildActivity(MaterialCategoryActivity.class, intent).setup().get();
        RecyclerView categories = category.findViewById(R.id.rc_category);
        StandInBackend.await(() -> categories.getChildCount() == 2);
        MaterialUi.tap(((ViewGroup) categories.getChildAt(1).findViewById(R.id.labels)).getChildAt(0));
        MaterialUi.tap(category.findViewById(R.id.tv_confirm));
        assertEquals("[7, 9]", shadowOf(category).getResultIntent().getIntegerArrayListExtra("id").toString());
        assertEquals("[节日, 教程]", shadowOf(category).getResultIntent().getStringArrayListExtra("tagname").toString());
    }

    @Test
    public void aPictureGoneBeforeTheUploadFailsIt() throws Exception {
        openAndPick("gone.png");
        ((EditText) publish.findViewById(R.id.et_content)).setText("新品海报");
        MaterialUi.tap(publish.findViewById(R.id.select_view));
        // Answers the tag picker directly with one id and its name, without running the category
        // screen.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("id", new ArrayList<>(Arrays.asList(7))).putStringArrayListExtra("tagname", new ArrayList<>(Arrays.asList("节日"))));
        // Once a tag is chosen, the placeholder view is hidden.
        assertEquals(View.GONE, publish.findViewById(R.id.tv_chose_category).getVisibility());
        // The screen keeps its own cached file for the picture, with a name ending "_gone.png".
        // Deleting it makes the upload fail, so no save request may follow and the screen must
        // stay open.
        new File(RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_gone.png"))[0].getPath()).delete();
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        StandInBackend.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, backend.request("news/api/material/v1/save"));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void publishesAgainWithoutThePictureThatFailed() throws Exception {
        openAndPick("a.png", "b.png", "c.png");
        ((EditText) publish.findViewById(R.id.et_content)).setText("新品海报");
        MaterialUi.tap(publish.findViewById(R.id.select_view));
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("id", new ArrayList<>(Arrays.asList(7))).putStringArrayListExtra("tagname", new ArrayList<>(Arrays.asList("节日"))));
        // Deletes the screen's copy of the third picture only, so two of the three uploads succeed
        // and one fails.
        RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_c.png"))[0].delete();
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        // Uploads are recorded as requests with an empty path. The wait needs both the failure
        // toast and exactly two such requests.
        StandInBackend.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()) && backend.requests().stream().filter(r -> r.get("path").getAsString().isEmpty()).count() == 2);
        Thread.sleep(1100); // the two uploads answer
        // Removes row 2, the picture whose upload failed. Republishing must then save only p_0 and
        // p_1, with no "null" left in the body.
        MaterialUi.tap(MaterialUi.row(publish.findViewById(R.id.recycler), 2).findViewById(R.id.iv_del));
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        StandInBackend.await(() -> backend.request("news/api/material/v1/save") != null);
        String saved = backend.request("news/api/material/v1/save").get("body").getAsString();
        assertTrue(saved, saved.contains("p_0.png?width=40") && saved.contains("p_1.png?width=40") && !saved.contains("null"));
    }

    @Test
    public void eachPictureCarriesItsOwnSize() throws Exception {
        openAndPick("a.png", "wide.png");
        ((EditText) publish.findViewById(R.id.et_content)).setText("新品海报");
        MaterialUi.tap(publish.findViewById(R.id.select_view));
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("id", new ArrayList<>(Arrays.asList(7))).putStringArrayListExtra("tagname", new ArrayList<>(Arrays.asList("节日"))));
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        StandInBackend.await(() -> backend.request("news/api/material/v1/save") != null);
        String saved = backend.request("news/api/material/v1/save").get("body").getAsString();
        // Each picture's width and height come from its own file, not from the first picture's.
        assertTrue(saved, saved.contains("p_0.png?width=40&height=30") && saved.contains("p_1.png?width=80&height=20"));
    }
}
