/*
 * Drives the product tab screen and the product centre screen against showcase.json. Both are
 * opened through the local open(), which packs alternating key and value arguments into a bundle
 * under the extra named bundle. The first test finds the fragment for product 22 and checks the
 * pager and introduction. It then follows more to the article list, pulls up there for a second
 * page, and follows play to the video screen; next() checks each started screen and returns its
 * bundle. The second test reads the same introduction from the centre screen's decor view and
 * checks the detail query.
 */
package garsaro.family.family.ui.activity.product_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ExoPlayerActivity;
import garsaro.family.family.ui.activity.ProductListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product centre (a tab per product), its introduction, more, article list and video. */
@RunWith(RobolectricTestRunner.class)
public class ProductActivity2Test {
    @Rule
    public StandInBackend backend = new StandInBackend("showcase.json");

    /**
     * keyValues must alternate String keys and values: Integer values go in with putInt and every
     * other value is cast to String, so ("id", 22, "name", "Product two") gives an int id and a
     * string name; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> screen, Object... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] instanceof Integer) bundle.putInt((String) keyValues[i], (Integer) keyValues[i + 1]);
            else bundle.putString((String) keyValues[i], (String) keyValues[i + 1]);
        }
        // The bundle travels inside the intent as the extra named bundle, the same place next()
        // reads it back from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The introduction page within view, once the product's detail has come. */
    private static View introduction(View view) {
        StandInBackend.await(() -> view.findViewById(R.id.tv_introduce) != null);
        // The parent of the introduction text is returned so its sibling views, such as the
        // article list and the more link, can be found from it.
        return (View) view.findViewById(R.id.tv_introduce).getParent();
    }

    private static Bundle next(Activity screen, Class<?> expected) {
        // Idling the main looper first lets a click handler that posts the start run before the
        // shadow is asked for the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("bundle");
    }

    @Test
    public void productTabOpensOnTheChosenProductWithItsIntroductionListAndVideo() {
        // As the news tab opens it for its second product.
        ProductActivity2 screen = open(ProductActivity2.class, "id", 22, "name", "Product two", "index", 1);
        // A one-slot array lets the lambda store the found view, since a lambda may capture only
        // effectively final locals.
        View[] product = new View[1];
        StandInBackend.await(() -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                // The fragment is matched by product id rather than position, since the manager
                // may hold fragments of other pages too; if several match, the last one wins.
                if (page instanceof ProductFragment && ((ProductFragment) page).getProductId() == 22) product[0] = page.getView();
            }
            return product[0] != null;
        });
        View introduction = introduction(product[0]);
        ViewPager products = screen.findViewById(R.id.vp_product);
        assertEquals(2, products.getAdapter().getCount());
        // The index 1 passed in the bundle selects the second of the two pages, the one for
        // product 22.
        assertEquals(1, products.getCurrentItem());
        assertEquals("Product two", products.getAdapter().getPageTitle(1));
        assertEquals("Product two, in short", ((TextView) introduction.findViewById(R.id.tv_introduce)).getText().toString());
        assertEquals(2, ((RecyclerView) introduction.findViewById(R.id.rc_article_list)).getAdapter().getItemCount());

        introduction.findViewById(R.id.tv_more).performClick();
        Bundle list = next(screen, ProductListActivity.class);
        assertEquals("Product two", list.getString("name"));
        // getNextStartedActivity does not launch the screen, so the list screen is built here from
        // the id in the returned bundle.
        ProductListActivity articles = open(ProductListActivity.class, "id", list.getInt("id"), "name", "Product two");
        RecyclerView rows = articles.findViewById(R.id.rc_product_list);
        StandInBackend.await(() -> rows.getAdapter().getItemCount() == 2);
        // The first page request carries page 1 and size 10 for product 22.
        assertEquals("{\"pageNo\":1,\"pageSize\":10,\"productId\":22}", backend.request("news/api/product/v1/articles").get("body").getAsString());

        // Pulling up loads the next page, added once.
        View layout = articles.findViewById(R.id.refreshLayout);
        // Scrolling far down first puts the list at its bottom, where a pull-up gesture can ask
        // for more.
        rows.scrollBy(0, 10000);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag: down at y 300, four moves of 75 pixels each up to y 0, then up, so the
        // finger travels 300 pixels upward over 5 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, 300 - 75 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 10, 0, 0));
        // Waiting for any change from 2 and then asserting exactly 4 catches a page added twice,
        // which would show 6.
        StandInBackend.await(() -> rows.getAdapter().getItemCount() != 2);
        assertEquals(4, rows.getAdapter().getItemCount());

        product[0].findViewById(R.id.iv_play).performClick();
        // The video path is read from the bundle of the intent the play click started.
        assertEquals("http://files.example/p22.mp4", next(screen, ExoPlayerActivity.class).getString("videoPath"));
    }

    @Test
    public void productCenterShowsTheSamePagesWithoutAProductTab() {
        // No index key is passed here, since this screen has no product tabs to choose between.
        ProductCenterActivity screen = open(ProductCenterActivity.class, "id", 22, "name", "Product two");
        // The decor view is searched because there is no product fragment view to start from.
        assertEquals("Product two, in short", ((TextView) introduction(screen.getWindow().getDecorView()).findViewById(R.id.tv_introduce)).getText().toString());
        assertEquals("id=22", backend.request("news/api/product/v1/detail").get("query").getAsString());
    }
}
