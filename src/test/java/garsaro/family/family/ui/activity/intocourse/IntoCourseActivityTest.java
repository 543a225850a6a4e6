/*
 * Opens an audio lesson through the shared ShopSteps helpers, passing a bundle of extras, then
 * waits for the lesson title served from lesson_audio.json and taps play. The audio in that
 * fixture cannot be read or played. The test therefore checks that the screen stays up with its
 * play bar visible and that the play button still shows the btn_play image after the tap.
 */
package garsaro.family.family.ui.activity.intocourse;

import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.signIn;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.StandInBackend;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An audio lesson whose file cannot be read or played. */
@RunWith(RobolectricTestRunner.class)
public class IntoCourseActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("lesson_audio.json");

    @Test
    public void anUnreadableAudioLessonOpensAndDoesNotPlay() {
        signIn();
        Bundle bundle = new Bundle();
        // lId names the lesson to open; 81 is also the first entry of the ids list put below.
        bundle.putString("lId", "81");
        bundle.putString("teacher", "王老师");
        bundle.putStringArrayList("ids", new ArrayList<>(Arrays.asList("81", "82")));
        bundle.putString("cid", "71");
        IntoCourseActivity lesson = open(IntoCourseActivity.class, bundle);
        // settle waits for the title from the backend, so the play bar is checked only once the
        // lesson has loaded.
        settle(() -> "第一课".equals(text(lesson.findViewById(R.id.tv_course_title))));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.ll_play).getVisibility());

        ImageView play = lesson.findViewById(R.id.iv_play);
        tap(play);
        assertNotNull(play.getDrawable());
        // getCreatedFromResId identifies the drawable by resource id: after the tap it must still
        // be the btn_play mipmap.
        assertEquals(R.mipmap.btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
