/*
 * Walks the class-choosing flow from the training entry screen to the application notice, answered
 * by the train_course.json fixture. A shared helper stores a user, opens the entry screen, taps
 * its view_super entry and builds the course list from the intent that tap started. Each test
 * therefore starts on a loaded three-row list. From there the tests check the next button's
 * toasts, the notice screen's request and pictures, the places-left check and the bundle handed to
 * registration, plus two refusals that start nothing.
 */
package garsaro.family.family.ui.activity.train_register;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.CourseApply;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.train_order.NotesForApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choose a class — TrainList → TrainCourseList → NotesForApplication (notice, places left). */
@RunWith(RobolectricTestRunner.class)
public class TrainCourseListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("train_course.json");

    /**
     * Builds the course list from the intent the entry screen actually started, so its extras
     * arrive as the app sends them. It returns only once the three rows are bound.
     */
    private TrainCourseListActivity courseList() {
        storedUser();
        TrainListActivity start = Robolectric.buildActivity(TrainListActivity.class).setup().get();
        tap(start.findViewById(R.id.view_super));
        Intent next = shadowOf(start).getNextStartedActivity();
        TrainCourseListActivity list = Robolectric.buildActivity(TrainCourseListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_course_list);
        StandInBackend.await(() -> rows.getAdapter().getItemCount() == 3);
        return list;
    }

    @Test
    public void choosesAClassAndGoesToTheApplication() {
        TrainCourseListActivity list = courseList();
        RecyclerView rows = list.findViewById(R.id.rc_course_list);
        // The course list is requested with the stored user's id 42 as the query.
        assertEquals("id=42", query(backend, "college/api/training/v1/course/list"));

        // Next with no row chosen only toasts; no activity starts.
        tap(list.findViewById(R.id.tv_next));
        assertEquals("请选择培训班", ShadowToast.getTextOfLatestToast());

        // Selects row 1; the notice request below is expected to carry courseId=2 for this row.
        tap(row(rows, 1));
        tap(list.findViewById(R.id.tv_next));
        Intent notes = shadowOf(list).getNextStartedActivity();
        assertEquals(NotesForApplication.class.getName(), notes.getComponent().getClassName());

        NotesForApplication notice = Robolectric.buildActivity(NotesForApplication.class, notes).setup().get();
        RecyclerView pictures = notice.findViewById(R.id.rc_images);
        // The picture adapter may still be unset until the notice answer arrives, so the wait
        // guards against a null adapter as well as checking the count.
        StandInBackend.await(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2);
        assertEquals("courseId=2", query(backend, "college/api/training/v1/notice"));

        tap(notice.findViewById(R.id.tv_confirm));
        // Confirming the notice opens a popup whose own tv_confirm must be tapped; the places-left
        // request then goes out and its answer brings up a dialog.
        popup(notice, R.id.tv_confirm);
        StandInBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        // Only the prefix is fixed: class 21 comes first, with further parameters after it.
        assertTrue(query(backend, "college/api/training/v1/application/left").startsWith("classId=21&"));
        dialogButton("确定报名");
        // The registration bundle carries the period, graduation number and chosen class, the same
        // keys TrainRegisterActivityTest fills by hand.
        Bundle register = shadowOf(notice).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals("7", register.getString("period"));
        assertEquals("G-7", register.getString("graduatedNo"));
        assertEquals(21, ((CourseApply.ClazzBean) register.getSerializable("clazz")).getId());
    }

    @Test
    public void aTrialCourseIsLockedForLevelFour() {
        // With star level 4 stored before the screen opens, choosing row 2 toasts the lock message
        // and starts nothing. Under the default level the next test sees the same row show a
        // no-class dialog instead.
        ApiFactory.createUserApi().setStar("4");
        TrainCourseListActivity list = courseList();
        tap(row(list.findViewById(R.id.rc_course_list), 2));
        tap(list.findViewById(R.id.tv_next));
        assertEquals("您当前级别无法解锁试听课哦，快去升级！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aCourseWithNoClassOpenSaysSo() {
        TrainCourseListActivity list = courseList();
        tap(row(list.findViewById(R.id.rc_course_list), 2));
        tap(list.findViewById(R.id.tv_next));
        // The dialog message is found by its text anywhere in the dialog's view tree.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前没有特训培训班开课"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
