/*
 * Loads the system-notice list from a fixture whose single notice has no content, and checks that
 * the one row shows placeholder texts in its title and content views.
 */
package garsaro.family.family.ui.activity.inmail;

import static garsaro.family.family.ui.activity.InMailActivityTest.row;
import static garsaro.family.family.ui.activity.InMailActivityTest.rows;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System notices: a notice without content shows the placeholder. */
@RunWith(RobolectricTestRunner.class)
public class NotifyListActivityTest {
    /**
     * The no-content fixture is what brings out the placeholders; the other inbox tests use
     * inbox.json.
     */
    @Rule
    public StandInBackend backend = new StandInBackend("inbox_no_content.json");

    @Test
    public void aNoticeWithoutContentShowsThePlaceholder() {
        ApiFactory.createUserApi().setUserId("42");
        // rows waits until exactly one item is bound.
        RecyclerView notices = rows(Robolectric.buildActivity(NotifyListActivity.class).setup().get(), 1);
        assertEquals("资料待补充", ((TextView) row(notices, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("点击查看详情>>", ((TextView) row(notices, 0).findViewById(R.id.tv_content)).getText().toString());
    }
}
