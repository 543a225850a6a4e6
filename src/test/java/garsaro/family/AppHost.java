/*
 * Drives the whole app in one Robolectric run. The backend is built from the data file and started
 * on a free port, and its address goes into the garsaro.backend property before the first activity
 * exists. Activities are then built in turn for as long as the current one is finishing and has
 * asked for another. The last screen and every dialog still showing are walked for text and drawn
 * into one bitmap, each placed by its gravity. The backend's request record is then read back and
 * summarised one line per request.
 */
package garsaro.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import garsaro.family.family.ui.activity.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's host here (the README's start command; not a test): starts the backend stand-in with
 * the data file -Dgarsaro.data, recording to backend-record.jsonl, then the manifest's application
 * and SplashActivity, and runs the main looper through the splash, starting each screen the app
 * asks for. It prints the screen showing and its visible text and draws it to screen.png (both
 * files in the build folder).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        // Both output files go to the build.dir folder, which defaults to "target" relative to the
        // working directory.
        File out = new File(System.getProperty("build.dir", "target"));
        BackendServer backend;
        File dataFile = new File(System.getProperty("garsaro.data", "stubs/backend/example-data.json"));
        // The reader is closed as soon as the server is built. The record stream autoflushes, so
        // every printed line reaches backend-record.jsonl.
        try (Reader data = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            backend = new BackendServer(data, dataFile.getAbsoluteFile().getParentFile(), new PrintStream(new FileOutputStream(new File(out, "backend-record.jsonl")), true, "UTF-8"));
        }
        System.setProperty("garsaro.backend", backend.start(0));

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances Robolectric's clock by three seconds and runs everything the splash
        // posted for that span, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // The loop ends as soon as the current screen stays open or nothing else was started. For
        // example, if the splash finishes after starting a login screen that stays open, screen
        // ends up being that login activity.
        while (screen.isFinishing() && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Twenty rounds of 100 ms give each new screen about two seconds of real time, so
            // answers can be posted to the main looper and run.
            for (int i = 0; i < 20; i++) { // answers come back on other threads
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        List<View> windows = new ArrayList<>();
        // The activity's decor view comes first. As root it sets the bitmap size and is drawn
        // underneath the dialogs.
        windows.add(screen.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            printText(window);
            WindowManager.LayoutParams attrs = (WindowManager.LayoutParams) window.getLayoutParams();
            // A dialog that dims the content behind it is imitated with a black layer drawn first.
            // For example, a dimAmount of 0.6 gives an alpha of 153 over everything drawn so far.
            if (window != root && (attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (attrs.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Places the window inside the bitmap by its gravity. For example, a centred 400×300
            // dialog on a 1080×1920 bitmap gets left 340 and top 810.
            Gravity.apply(attrs.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // The server is stopped before the record file is read. Each line holds one request as a
        // JSON object with at least method and path.
        backend.stop();
        List<String> record = Files.readAllLines(new File(out, "backend-record.jsonl").toPath());
        System.out.println("Requests to the backend stand-in: " + record.size());
        for (String line : record) {
            JsonObject request = new JsonParser().parse(line).getAsJsonObject();
            System.out.println("  " + request.get("method").getAsString() + " " + request.get("path").getAsString());
        }
    }

    /**
     * Depth first, so text is printed in layout order. A view that is not shown is skipped along
     * with all of its children, and empty text views print nothing.
     */
    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
