/*
 * Inflates each layout that has an XML file in the app's own src/main/res/layout, in an
 * OlderTabsTest.Host activity so the app's theme applies. Every failure is reduced to its
 * innermost cause and collected, so a single run lists all broken layouts instead of stopping at
 * the first one.
 */
package garsaro.family;

import static org.junit.Assert.assertEquals;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import garsaro.family.family.ui.fragment.older.OlderTabsTest;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout of src/main/res/layout inflates in an activity of the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        OlderTabsTest.Host host = Robolectric.buildActivity(OlderTabsTest.Host.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failed = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // R.layout also holds the layouts of libraries. The file check, relative to the
            // working directory, keeps only the app's own.
            if (!new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) continue; // a library's
            FrameLayout parent = new FrameLayout(host);
            try {
                try {
                    inflater.inflate(layout.getInt(null), parent, false);
                } catch (InflateException e) {
                    // A layout whose root is <merge> can only be inflated attached to a parent.
                    // That failure gets a second try attached to the throwaway FrameLayout, and
                    // any other InflateException goes to the outer catch.
                    if (!String.valueOf(e.getMessage()).contains("<merge")) throw e;
                    inflater.inflate(layout.getInt(null), parent, true);
                }
            } catch (RuntimeException e) {
                // Follows getCause to the end, so the report shows the innermost exception rather
                // than the inflater's wrapper.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(layout.getName() + ": " + cause);
            }
        }
        // Asserting against "" puts every failed layout, one per line, into the failure message.
        assertEquals("", String.join("\n", failed));
    }
}
