/*
 * Drives the profile screen against profile.json with user 42 set before launch. It waits for the
 * area and account to load, checks the shown fields, then picks an avatar file, saves, and
 * inspects the update body. The picker result is fed back through the activity shadow as a file
 * Uri in the cache dir. After saving, the uploaded picture URL must appear both in the update body
 * and as the stored avatar.
 */
package garsaro.family.family.ui.activity.personinfo;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile shows the user and area, and saves a new avatar uploaded to the file host. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("profile.json");

    /**
     * Clicks and then runs the queued main-looper tasks, so click handlers that post work have
     * finished before the next check.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheProfileAndSavesAPickedAvatar() throws Exception {
        // The user id is set before the screen is built, since the uploaded file name checked
        // below must contain it.
        ApiFactory.createUserApi().setUserId("42");
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Location and account both fill asynchronously, so the wait covers both before the field
        // checks.
        await(() -> info.tv_location.getText().length() > 0 && info.tv_account.getText().length() > 0);
        assertEquals("Ann", info.et_nick.getText().toString());
        assertEquals("省级经销商", info.tv_level.getText().toString());
        assertEquals("北京西城", info.tv_location.getText().toString());
        assertTrue(info.tv_woman.isSelected());

        tap(info.tv_change_icon);
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File face = new File(info.getCacheDir(), "face.jpg");
        // Three bytes are enough content for an upload; the file sits in the screen's cache dir so
        // the returned Uri points at a readable file.
        Files.write(face.toPath(), new byte[]{1, 2, 3});
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        tap(info.tv_right);
        await(info::isFinishing);

        JsonObject saved = new JsonParser().parse(backend.request("user/api/user/v1/update").get("body").getAsString()).getAsJsonObject();
        String pic = saved.get("pic").getAsString();
        // The pattern needs the file host, the YJR_ prefix, one or more digits and then the user
        // id, e.g. YJR_9942 matches; the message argument shows the actual value on failure.
        assertTrue(pic, pic.matches("http://file\\.mycompany\\.example/YJR_\\d+42\\S*"));
        assertEquals("Ann", saved.get("weixin_no").getAsString());
        assertEquals("2", saved.get("sex").getAsString());
        assertEquals("1990-05-01", saved.get("birthday").getAsString());
        // area_id is sent as a JSON number, unlike sex, which is read here as a string.
        assertEquals(102, saved.get("area_id").getAsInt());
        assertEquals(pic, ApiFactory.createUserApi().getAvatar());
    }
}
