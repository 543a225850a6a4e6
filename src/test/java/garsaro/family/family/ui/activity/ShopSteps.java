/*
 * Static helpers that the shop tests call to sign in, start screens, tap, wait and read views.
 * Waiting goes through settle, which moves the main looper on by 100 ms before each check so
 * throttled clicks and delayed work can run. tap, pick and the layout done in row prepare the
 * state those checks read. Started activities are read from the application's shadow with next.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.StandInBackend.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import garsaro.family.R;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Steps the older shop, order and after-sales tests share. */
public final class ShopSteps {
    /**
     * No instances; every member is static.
     */
    private ShopSteps() {
    }

    /**
     * Stores the user that the shop tests act as: id 42, token t42 and a phone number, with first
     * launch cleared.
     */
    public static void signIn() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setToken("t42");
        user.setUserPhone("13800000042");
    }

    /** Waits for answers while the clock runs (throttled clicks, posted work). */
    public static void settle(BooleanSupplier condition) {
        // Each poll first moves the main looper clock on by 100 ms so delayed posts come due, then
        // checks the condition.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static <T extends Activity> T open(Class<T> screen, Bundle bundle) {
        // Callers pass null for screens that need no extras; the null still goes in under
        // "bundle".
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap; throttled clicks answer on the main looper (the same view takes one tap a second). */
    public static void tap(View view) {
        view.performClick();
        // Runs only the main-looper work due now; later work needs settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view under root showing text. */
    public static boolean tapText(View root, String text) {
        // Searches depth-first and taps the first TextView, in child order, whose text equals text
        // exactly, then stops. Returns false when no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            tap(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Drags up on a refresh layout, as a user pulling for the next page. */
    public static void pullUp(View layout) {
        // Builds one gesture from y 300 to 0: a down event, four moves of 75 px each (to 225, 150,
        // 75 and 0), then an up event, with event times 1 ms apart.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, 300 - 75 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    public static View row(RecyclerView list, int position) {
        // Lays the list out 1080 wide and at most 4000 high so holders exist for rows that fit. A
        // row that does not fit gives a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The latest toast's text, also of a toast made from the toast_text layout. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view is read from its tv_toast_message. Otherwise, including when
        // no toast was shown, the shadow's latest text is used.
        TextView custom = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast_message);
        return custom != null ? text(custom) : ShadowToast.getTextOfLatestToast();
    }

    /** Answers the picker the screen opened last with a small image file of that name. */
    public static void pick(Activity screen, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 2 PNG is enough to be a readable image file.
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(screen);
        // Answers the last startActivityForResult intent with RESULT_OK and the file's URI, then
        // drains the looper so the result's handling has run.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next() {
        // The application's shadow sees starts made from any activity; each call takes the next
        // intent off its queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
