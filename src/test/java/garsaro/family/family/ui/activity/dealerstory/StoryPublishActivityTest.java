/*
 * Tests the story editor against story_publish.json. file writes a 40x30 PNG into the cache dir
 * and returns its file URI. pick answers the editor's last start-for-result with those URIs as
 * clip data, the way a picker returns several files. The tests cover the prompts for a missing
 * title and missing content, the one-video limit, and uploads of picked media so that the saved
 * body holds upload URLs and no cache paths. They also cover publishing again after one upload
 * fails, text kept after a picture is deleted, and draft status 1 against published status 5.
 */
package garsaro.family.family.ui.activity.dealerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.fragment.material.MaterialUi;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryPublishActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("story_publish.json");

    private Uri file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every file gets PNG bytes, including the one named c.mp4.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private void pick(ShadowActivity screen, Uri... files) {
        // Takes the next start-for-result, so each pick must follow the tap that opened the
        // picker, and files must hold at least one URI.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        Intent picked = new Intent();
        // The first URI makes the clip data and the rest are added in order, so the result carries
        // all of them.
        picked.setClipData(ClipData.newRawUri("", files[0]));
        for (int i = 1; i < files.length; i++) picked.getClipData().addItem(new ClipData.Item(files[i]));
        // The result is delivered against the recorded request intent, as onActivityResult would
        // receive it.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void writesAStoryWithPicturesAndAVideo() throws Exception {
        MaterialUi.storedUser();
        StoryPublishActivity publish = Robolectric.buildActivity(StoryPublishActivity.class).setup().get();
        ShadowActivity screen = shadowOf(publish);
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        // With no title typed, tapping publish gives the title prompt.
        assertEquals("请填写故事标题", ShadowToast.getTextOfLatestToast());
        RecyclerView blocks = publish.findViewById(R.id.rc_edit);
        ((EditText) MaterialUi.row(blocks, 0).findViewById(R.id.et_title)).setText("我的创业故事");
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        // With a title but no text, the content prompt comes next.
        assertEquals("请填写故事内容", ShadowToast.getTextOfLatestToast());

        ((EditText) MaterialUi.row(blocks, 1).findViewById(R.id.et_text)).setText("十年前开了第一家店");
        MaterialUi.tap(publish.findViewById(R.id.iv_image));
        pick(screen, file("a.png"), file("b.png"));
        MaterialUi.tap(publish.findViewById(R.id.iv_video));
        pick(screen, file("c.mp4"));
        MaterialUi.tap(publish.findViewById(R.id.iv_video));
        // A second video is refused with the toast giving the limit of one.
        assertEquals("最多只能添加1个视频", ShadowToast.getTextOfLatestToast());
        // The adapter holds one row beyond the five blocks added here: title, text, two pictures
        // and the video.
        assertEquals(5, blocks.getAdapter().getItemCount() - 1);

        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        // The save request is read only once the page is finishing, after publishing has gone
        // through.
        StandInBackend.await(() -> publish.isFinishing());
        String saved = backend.request("news/api/story/v1/save").get("body").getAsString();
        assertTrue(saved, saved.contains("\"title\":\"我的创业故事\"") && saved.contains("十年前开了第一家店") && saved.contains("\"status\":\"5\""));
        // split gives one more piece than there are matches, so length - 1 counts the upload URLs:
        // three, one for each picked file.
        assertEquals(3, saved.split("http://file.mycompany.example/YJR_").length - 1);
        // No local cache path reaches the saved body.
        assertFalse(saved, saved.contains("cache"));
        Intent success = screen.getNextStartedActivity();
        assertEquals(ConfirmSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The editor reports RESULT_OK to the page that started it.
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        ConfirmSuccessActivity done = Robolectric.buildActivity(ConfirmSuccessActivity.class, success).setup().get();
        // The success screen's left button closes it.
        MaterialUi.tap(done.findViewById(R.id.iv_left));
        assertTrue(done.isFinishing());
    }

    @Test
    public void publishesAgainWithoutThePictureThatFailed() throws Exception {
        MaterialUi.storedUser();
        StoryPublishActivity publish = Robolectric.buildActivity(StoryPublishActivity.class).setup().get();
        RecyclerView blocks = publish.findViewById(R.id.rc_edit);
        ((EditText) MaterialUi.row(blocks, 0).findViewById(R.id.et_title)).setText("开店");
        MaterialUi.tap(publish.findViewById(R.id.iv_image));
        pick(shadowOf(publish), file("a.png"), file("b.png"), file("c.png"));
        // The editor keeps its own copy of each picked file in the cache, with a name ending
        // _c.png for c.png. Deleting that copy makes c's upload fail.
        RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_c.png"))[0].delete();
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        // The wait needs the failure toast and two requests with an empty path, the uploads of a
        // and b.
        StandInBackend.await(() -> "发布失败，请重试".equals(ShadowToast.getTextOfLatestToast()) && backend.requests().stream().filter(r -> r.get("path").getAsString().isEmpty()).count() == 2);
        Thread.sleep(1100); // the two uploads answer
        // Row 4 is picture c, after the title, the text, a and b. Deleting it lets the next
        // publish go through with the two pictures already uploaded.
        MaterialUi.tap(MaterialUi.row(blocks, 4).findViewById(R.id.iv_delete));
        MaterialUi.tap(publish.findViewById(R.id.tv_right));
        StandInBackend.await(() -> backend.request("news/api/story/v1/save") != null);
        String saved = backend.request("news/api/story/v1/save").get("body").getAsString();
        // Only the two successful uploads appear in the saved body.
        assertEquals(saved, 2, saved.split("http://file.mycompany.example/YJR_").length - 1);
        assertFalse(saved, saved.contains("cache"));
    }

    @Test
    public void textTypedAfterDeletingAPictureBelowItIsKept() throws Exception {
        MaterialUi.storedUser();
        StoryPublishActivity publish = Robolectric.buildActivity(StoryPublishActivity.class).setup().get();
        RecyclerView blocks = publish.findViewById(R.id.rc_edit);
        ((EditText) MaterialUi.row(blocks, 0).findViewById(R.id.et_title)).setText("开店");
        MaterialUi.tap(publish.findViewById(R.id.iv_image));
        pick(shadowOf(publish), file("a.png"));
        // The text row has focus when the picture below it is deleted, and text set after that
        // must still reach the save.
        MaterialUi.row(blocks, 1).findViewById(R.id.et_text).requestFocus();
        MaterialUi.tap(MaterialUi.row(blocks, 2).findViewById(R.id.iv_delete));
        ((EditText) MaterialUi.row(blocks, 1).findViewById(R.id.et_text)).setText("第一家店");
        MaterialUi.tap(publish.findViewById(R.id.tv_save_draft));
        StandInBackend.await(() -> publish.isFinishing());
        assertTrue(backend.request("news/api/story/v1/save").get("body").getAsString().contains("第一家店"));
    }

    @Test
    public void aDraftIsSavedWithoutTheSuccessScreen() {
        MaterialUi.storedUser();
        StoryPublishActivity publish = Robolectric.buildActivity(StoryPublishActivity.class).setup().get();
        RecyclerView blocks = publish.findViewById(R.id.rc_edit);
        ((EditText) MaterialUi.row(blocks, 0).findViewById(R.id.et_title)).setText("草稿");
        ((EditText) MaterialUi.row(blocks, 1).findViewById(R.id.et_text)).setText("未完待续");
        MaterialUi.tap(publish.findViewById(R.id.tv_save_draft));
        StandInBackend.await(() -> publish.isFinishing());
        // A draft is saved with status 1.
        assertTrue(backend.request("news/api/story/v1/save").get("body").getAsString().contains("\"status\":\"1\""));
        // Unlike publishing, saving a draft starts no success screen.
        assertEquals(null, shadowOf(publish).getNextStartedActivity());
    }
}
