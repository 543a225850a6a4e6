/*
 * Starts the after-sale progress screen with id 81 against shop_aftersale.json, waits for two
 * steps, checks the query sends rId=81, and checks that the first text of the top row is the
 * newest step.
 */
package garsaro.family.family.ui.activity.reviewprogress;

import static garsaro.family.family.ui.activity.ShopSteps.row;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress of one after-sale request, as the server answers it, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ReviewProgressActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_aftersale.json");

    @Test
    public void showsTheServersProgressNewestFirst() {
        ShopSteps.signIn();
        ReviewProgressActivity progress = start(ReviewProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewProgressActivity.class).putExtra("id", "81"));
        RecyclerView steps = progress.findViewById(R.id.stepView);
        // The adapter may still be null before the reply is bound, so it is checked before its
        // count.
        settle(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        assertEquals("rId=81", backend.request("rrc/getreviewProgressByRid").get("query").getAsString());
        View newest = row(steps, 0);
        assertEquals("服务单已审核通过", firstText(newest));
    }

    /**
     * Depth-first search for the first TextView in child order, returning its text, or null when
     * the subtree holds none; a row whose first child is an image and second a text returns that
     * text.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // Testing instanceof in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
