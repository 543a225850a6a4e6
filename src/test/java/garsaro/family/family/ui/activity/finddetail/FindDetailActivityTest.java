/*
 * Exercises the Find section's screens through the shared ShopSteps helpers. The first group
 * covers a dynamic's detail page: liking, commenting, replying, the all-comments list, saving a
 * picture and restoring picture pages after recreation. The second covers the publish screen:
 * empty text refused, picked pictures uploaded and sent, a failed upload dropped and retried, and
 * an album picture passed in the bundle. The two camera screens come last. Each test signs in
 * first, starts a screen and uses settle to wait for answers from the backend rule loaded from
 * find.json. Assertions read recorded requests by path, always the latest one, so a repeated call
 * is checked by its newest query or body.
 */
package garsaro.family.family.ui.activity.finddetail;

import static garsaro.family.family.ui.activity.ShopSteps.next;
import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.JCameraActivity;
import garsaro.family.family.ui.activity.ShopSteps;
import garsaro.family.family.ui.activity.allcomments.AllCommentsActivity;
import garsaro.family.family.ui.activity.publish.PublishActivity;
import garsaro.family.family.ui.activity.video_record.VideoRecordActivity;
import garsaro.family.family.ui.fragment.DynamicItemImgFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A dynamic's detail, like and comments, all comments with a reply, its pages after a recreation; publishing; the camera screens. */
@RunWith(RobolectricTestRunner.class)
public class FindDetailActivityTest {
    /**
     * requests() lists every recorded request, each with path, query and body fields, which the
     * tests filter and count.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("find.json");

    @Test
    public void likesCommentsAndRepliesOnADynamic() throws Exception {
        signIn();
        // The dynamic is addressed by pId 11, the same id later seen in the like query and the
        // comment bodies.
        FindDetailActivity detail = start(FindDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class)
                .putExtra("pId", 11).putExtra("from", "mySuper").putExtra("position", 0));
        // Waits until both the text and the comment list have loaded; the loaded dynamic has two
        // comments and two picture pages.
        settle(() -> text(detail.tvContent).equals("今天的分享") && detail.rv_discuss.getAdapter() != null);
        assertEquals(2, detail.rv_discuss.getAdapter().getItemCount());
        assertEquals(2, detail.mViewPager.getAdapter().getCount());
        // The like raises the shown count to 5 and is sent as a query carrying uId 42 and pId 11.
        tap(detail.tvAdmire);
        settle(() -> text(detail.tvAdmire).equals("5"));
        assertEquals("type=1&uId=42&pId=11&classify=1", backend.request("find/dynamicLike").get("query").getAsString());
        detail.et_to_discuss.setText("赞");
        tap(detail.tv_submit);
        // Publishing makes the screen fetch the comment list a second time; a count of 2
        // getCommentList requests is what shows the list was refreshed.
        settle(() -> backend.requests().stream().filter(r -> r.get("path").getAsString().equals("find/getCommentList")).count() == 2);
        String comment = backend.request("find/publishComment").get("body").getAsString();
        // contains rather than equality, since the body carries other fields besides content and
        // pId.
        assertTrue(comment, comment.contains("\"content\":\"赞\"") && comment.contains("\"pId\":11"));

        tap(detail.tv_look_all_comment);
        AllCommentsActivity all = start(AllCommentsActivity.class, next());
        RecyclerView comments = all.findViewById(R.id.rv_all_comments);
        settle(() -> comments.getAdapter().getItemCount() == 2);
        // Tapping the second comment row sets up a reply: the input is prefilled with @Bo: and the
        // reply text is appended after it.
        tap(row(comments, 1));
        EditText reply = all.findViewById(R.id.et_to_discuss);
        assertEquals("@Bo:", text(reply));
        reply.append("谢谢");
        tap(all.findViewById(R.id.tv_submit));
        // The reply's body must carry parentId 32; settle is needed because only the latest
        // publishComment can be read.
        settle(() -> backend.request("find/publishComment").get("body").getAsString().contains("\"parentId\":32"));
        assertTrue(backend.request("find/publishComment").get("body").getAsString().contains("\"content\":\"谢谢\""));
        // After the reply the comment list is fetched again, starting from page 1.
        settle(() -> backend.request("find/getCommentList").get("query").getAsString().startsWith("pId=11&pageNo=1"));
    }

    @Test
    public void aCommentAfterAReplyIsNoReply() throws Exception {
        FindDetailActivity detail = openDynamic();
        settle(() -> detail.rv_discuss.getAdapter() != null && detail.rv_discuss.getAdapter().getItemCount() == 2);
        // A reply to the second comment followed by a plain comment; the test checks that the
        // second publish no longer carries the parentId the reply used.
        tap(row(detail.rv_discuss, 1));
        detail.et_to_discuss.append("谢谢");
        tap(detail.tv_submit);
        settle(() -> backend.request("find/publishComment") != null);
        assertTrue(backend.request("find/publishComment").get("body").getAsString().contains("\"parentId\":32"));
        Thread.sleep(1100); // a view takes one tap a second
        // setText also replaces the reply prefix, so nothing in the text itself marks the second
        // comment as a reply.
        detail.et_to_discuss.setText("新评论");
        tap(detail.tv_submit);
        settle(() -> backend.request("find/publishComment").get("body").getAsString().contains("新评论"));
        assertFalse(backend.request("find/publishComment").get("body").getAsString().contains("\"parentId\":32"));
    }

    @Test
    public void aPictureThatCannotBeSavedSaysSo() {
        FindDetailActivity detail = openDynamic();
        settle(() -> detail.mViewPager.getAdapter() != null && detail.mViewPager.getAdapter().getCount() == 2);
        tap(detail.saveTextView); // the pictures' host can't be reached
        // The failure toast arrives asynchronously, hence settle rather than a direct check.
        settle(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void picturePagesComeBackWhenTheScreenIsRecreated() {
        signIn();
        ActivityController<FindDetailActivity> screen = Robolectric.buildActivity(FindDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class)
                        .putExtra("pId", 11).putExtra("from", "mySuper").putExtra("position", 0)).setup();
        // Waits until a picture page fragment exists, so there is fragment state to carry through
        // the recreation.
        settle(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DynamicItemImgFragment));
        // recreate destroys and rebuilds the activity; the first DynamicItemImgFragment found
        // afterwards must still hide its video icon.
        screen.recreate();
        Fragment page = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicItemImgFragment).findFirst().get();
        assertEquals(View.GONE, page.getView().findViewById(R.id.iv_is_video).getVisibility());
    }

    @Test
    public void publishesTextAloneButNotEmpty() {
        signIn();
        Bundle bundle = new Bundle();
        // With selectType -1 and no text entered, pressing tv_right shows a prompt and sends no
        // publishDynamic request.
        bundle.putInt("selectType", -1);
        PublishActivity publish = open(PublishActivity.class, bundle);
        tap(publish.findViewById(R.id.tv_right));
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("find/publishDynamic"));
    }

    @Test
    public void publishesTwoPickedPictures() throws Exception {
        signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", 0);
        PublishActivity publish = open(PublishActivity.class, bundle);
        // Row 0's fiv view starts a picker for result; it is answered below with a ClipData of two
        // file URIs, the shape a multi-pick returns.
        tap(row(publish.findViewById(R.id.rv_publish), 0).findViewById(R.id.fiv));
        ShadowActivity screen = shadowOf(publish);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", picture("a.png")));
        picked.getClipData().addItem(new ClipData.Item(picture("b.png")));
        // receiveResult hands RESULT_OK and the picked data straight to the screen's result
        // handling, so the pictures are in the list before the text is typed.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ((EditText) publish.findViewById(R.id.et_content)).setText("新品");
        tap(publish.findViewById(R.id.tv_right));
        settle(() -> backend.request("find/publishDynamic") != null);
        String body = backend.request("find/publishDynamic").get("body").getAsString();
        // Each picture is uploaded and the returned URLs are joined by a comma; each must be a
        // numeric prefix followed by _picture0 or _picture1.
        assertTrue(body, body.matches(".*\"content\":\"新品\".*\"picture\":\"http://files.app.example/\\d+_picture[01],http://files.app.example/\\d+_picture[01]\".*"));
        // The screen closes once the dynamic is published.
        settle(() -> publish.isFinishing());
    }

    @Test
    public void publishesAgainWithoutThePictureThatFailed() throws Exception {
        signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", 0);
        PublishActivity publish = open(PublishActivity.class, bundle);
        RecyclerView pictures = publish.findViewById(R.id.rv_publish);
        tap(row(pictures, 0).findViewById(R.id.fiv));
        ShadowActivity screen = shadowOf(publish);
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", picture("a.png")));
        picked.getClipData().addItem(new ClipData.Item(picture("b.png")));
        picked.getClipData().addItem(new ClipData.Item(picture("c.png")));
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Only the prefixed cache copy ending in _c.png is deleted, not c.png itself, so the third
        // upload fails while the first two go through.
        RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_c.png"))[0].delete();
        ((EditText) publish.findViewById(R.id.et_content)).setText("新品");
        tap(publish.findViewById(R.id.tv_right));
        // Uploads are recorded with an empty path; two of them together with the failure toast
        // mean the two readable pictures went up and the third did not.
        settle(() -> "文件上传失败！".equals(ShadowToast.getTextOfLatestToast()) && backend.requests().stream().filter(r -> r.get("path").getAsString().isEmpty()).count() == 2);
        Thread.sleep(1100); // the two uploads answer; a view takes one tap a second
        // Runs the upload answers queued on the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 holds the failed picture; deleting it leaves the second publish with only the two
        // others.
        tap(row(pictures, 2).findViewById(R.id.iv_del));
        tap(publish.findViewById(R.id.tv_right));
        settle(() -> backend.request("find/publishDynamic") != null);
        String body = backend.request("find/publishDynamic").get("body").getAsString();
        // Requiring both _picture0 and _picture1 stops the regex's [01] from matching the same
        // picture twice.
        assertTrue(body, body.matches(".*\"picture\":\"http://files.app.example/\\d+_picture[01],http://files.app.example/\\d+_picture[01]\".*")
                && body.contains("_picture0") && body.contains("_picture1"));
    }

    @Test
    public void publishesAPictureFromTheFindTabsAlbum() throws Exception {
        signIn();
        Bundle bundle = new Bundle();
        // The Find tab's album picker doesn't compress: its pictures come with their own path only.
        bundle.putSerializable("list", new ArrayList<>(Collections.singletonList(new LocalMedia(picture("c.png").getPath(), "image/png"))));
        // The list key hands the screen already chosen media, so no picker is started, and the
        // single URL ends in _picture with no index after it.
        PublishActivity publish = open(PublishActivity.class, bundle);
        ((EditText) publish.findViewById(R.id.et_content)).setText("相册");
        tap(publish.findViewById(R.id.tv_right));
        settle(() -> backend.request("find/publishDynamic") != null);
        String body = backend.request("find/publishDynamic").get("body").getAsString();
        assertTrue(body, body.matches(".*\"content\":\"相册\".*\"picture\":\"http://files.app.example/\\d+_picture\".*"));
    }

    @Test
    public void cameraScreensSayThereIsNoCamera() {
        signIn();
        JCameraActivity camera = open(JCameraActivity.class, null);
        // Opening the camera screen fails at once and says so in a toast.
        assertEquals("打开相机失败", ShadowToast.getTextOfLatestToast());
        VideoRecordActivity record = open(VideoRecordActivity.class, null);
        // tapText taps the view showing that single character and reports whether one was found;
        // that control finishes the recording screen.
        assertTrue(ShopSteps.tapText(record.getWindow().getDecorView(), "\u2039"));
        assertTrue(record.isFinishing());
    }

    /**
     * Signs in and starts the detail screen for dynamic 11 with the same extras as the first test.
     */
    private static FindDetailActivity openDynamic() {
        signIn();
        return start(FindDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class)
                .putExtra("pId", 11).putExtra("from", "mySuper").putExtra("position", 0));
    }

    /**
     * Writes a 4 by 3 PNG into the app's cache under name, replacing any file of that name, and
     * returns its file URI.
     */
    private static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
