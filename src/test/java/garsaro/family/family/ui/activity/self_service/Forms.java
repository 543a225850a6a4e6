/*
 * Static helpers that Robolectric screen tests share to start activities, act on views and read
 * what followed. start() runs an activity through setup; tap() clicks and then drains the main
 * looper so posted work runs before the next check. next() and toast() read what the app started
 * or showed. row() and popup() reach views that exist only after layout or inside a window. pick()
 * answers a picker with a real PNG file.
 */
package garsaro.family.family.ui.activity.self_service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the self-service and store tests do on the screens: tap, type, pick, follow. */
public final class Forms {
    private Forms() {
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views are ready to find and click.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the opener builds with openActivity(screen, bundle{key: id}). */
    public static Intent with(Class<?> screen, String key, int id) {
        // The int goes inside a nested Bundle stored under the extra "bundle", not as a top-level
        // extra; screens read the id from there.
        Bundle bundle = new Bundle();
        bundle.putInt(key, id);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
    }

    public static void tap(View view) {
        // performClick runs the listener synchronously, but work it posts to the main looper only
        // runs on the idle that follows.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /**
     * The text is set without idling, so listeners that react to it run at once, but nothing they
     * post has run yet.
     */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next screen started, checked to be of the class given. */
    public static Intent next(Class<?> screen) {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // one or null. The class-name assert fails cleanly on null instead of throwing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    public static String toast() {
        // Returns the text of the latest toast shown in the test, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row i of a list, laid out first. */
    public static View row(RecyclerView list, int i) {
        // A RecyclerView creates row views only during layout, so it is measured at a fixed
        // 1080x1920 size and laid out first. A row that does not fit in that area still comes back
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** The popup of that class shown over the screen, or null. */
    public static <T extends View> T popup(Activity screen, Class<T> type) {
        // The search starts from the decor view, so it covers every view attached to the screen's
        // window.
        return find((ViewGroup) screen.getWindow().getDecorView(), type);
    }

    /**
     * The search goes depth first in child order and returns the first view of that class it
     * meets; nested matches deeper in the tree are not reached after an earlier hit.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Joins FileDownloader to its download service, which Robolectric does not bind by itself. */
    public static void downloads() {
        // Robolectric does not connect bindService to a service on its own; this registers the
        // binder that the service returns for this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(intent));
    }

    /** Answers the picker the screen opened last with a small image file of that name. */
    public static void pick(Activity screen, String name) throws Exception {
        // A real 4x2 PNG is written to the app's cache dir, so code that decodes or uploads the
        // chosen file has actual bytes to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(screen);
        // This is the most recent activity started for result; if the screen opened no picker, it
        // is null and the next line throws.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The result is delivered on the main thread, and the idle lets anything the screen posts
        // from onActivityResult run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
