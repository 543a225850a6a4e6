/*
 * Checks the case where the stored user's quota for a class is used up, against the
 * train_notes_full.json backend. The test opens NotesForApplication with one class of id 21 and
 * type 2, confirms the notes, and waits for a dialog offering period 9 instead of period 7.
 * Accepting starts registration with the next class, whose id, type, fee and period are checked.
 */
package garsaro.family.family.ui.activity.train_order;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.CourseApply;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Places left: a user whose quota is used up is offered the next period's class. */
@RunWith(RobolectricTestRunner.class)
public class NotesForApplicationTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_notes_full.json");

    @Test
    public void aUsedUpQuotaOffersTheNextPeriod() {
        storedUser();
        // A single class is enough; it is passed as a Serializable ArrayList under "clazz".
        CourseApply.ClazzBean clazz = new CourseApply.ClazzBean();
        clazz.setId(21);
        clazz.setType(2);
        ArrayList<CourseApply.ClazzBean> classes = new ArrayList<>();
        classes.add(clazz);
        Bundle bundle = new Bundle();
        bundle.putSerializable("clazz", classes);
        bundle.putInt("id", 2);
        bundle.putInt("type", 2);
        NotesForApplication notes = Robolectric.buildActivity(NotesForApplication.class, opened(NotesForApplication.class, bundle)).setup().get();

        tap(notes.findViewById(R.id.tv_confirm));
        // The confirm tap opens a popup, and its own tv_confirm is tapped to go on.
        popup(notes, R.id.tv_confirm);
        // The offer arrives after a request, so the test waits until the latest dialog's window
        // contains the offer text.
        StandInBackend.await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第7期已报满，是否报名第9期？") != null);
        dialogButton("确定报名");
        Bundle register = shadowOf(notes).getNextStartedActivity().getBundleExtra("bundle");
        CourseApply.ClazzBean next = (CourseApply.ClazzBean) register.getSerializable("clazz");
        // The period is passed as the string "9", separately from the class itself.
        assertEquals("9", register.getString("period"));
        assertEquals(23, next.getId());
        assertEquals(2, next.getType());
        // The fee is a floating-point value, compared with a delta of 0.
        assertEquals(399, next.getFee(), 0);
    }
}
