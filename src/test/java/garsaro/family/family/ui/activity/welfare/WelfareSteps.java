/*
 * Helpers the welfare tests share. signIn fills the user store that the requests read, and open
 * builds a screen the way the app starts one. The rest drive taps, waits and row lookups on
 * Robolectric's main looper.
 */
package garsaro.family.family.ui.activity.welfare;

import static garsaro.family.StandInBackend.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the welfare-shop tests share: a signed-in user, opening a screen as the app does, taps. */
public final class WelfareSteps {
    private WelfareSteps() {
    }

    /**
     * The tests call this before opening a screen. The id 42 and token t42 are the values that
     * request bodies and queries are checked against.
     */
    public static void signIn() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setToken("t42");
        user.setStar("3");
        user.setUserPhone("13800000042");
    }

    /** Waits for answers while the clock runs, so that posted and delayed work (layout, refresh) happens. */
    public static void settle(BooleanSupplier condition) {
        await(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed posts run while the
            // condition is retried.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static <T extends Activity> T open(Class<T> screen, Bundle bundle) {
        // Screens read their arguments from a Bundle under the "bundle" extra, and a null bundle
        // leaves that extra null. setup() runs the lifecycle up to a resumed, visible screen.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle)).setup().get();
    }

    /** A tap; throttled clicks answer on the main looper. */
    public static void tap(View view) {
        view.performClick();
        // idle runs whatever the click posted to the main looper before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view under root showing text (a dialog's action). */
    public static boolean tapText(View root, String text) {
        // The search is depth-first: the first TextView whose text matches is tapped and the
        // search stops. It returns false when no view matches.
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

    public static View row(RecyclerView list, int position) {
        // A fixed width of 1080 px and a height of at most 4000 px let the list lay out and bind
        // its rows. A row beyond that height has no holder, and the lookup then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent next() {
        // Each call removes and returns the oldest unread intent started through the application,
        // or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
