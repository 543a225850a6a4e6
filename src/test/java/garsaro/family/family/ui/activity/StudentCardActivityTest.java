/*
 * Robolectric test of the student card, which shows the stored user's details together with the
 * days studied, fetched from student_card.json.
 */
package garsaro.family.family.ui.activity;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;

import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The student card shows the number (phone, join date, id), the level and the days studied. */
@RunWith(RobolectricTestRunner.class)
public class StudentCardActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("student_card.json");

    @Test
    public void showsTheCardOfTheLoggedInUser() {
        // Every field is stored before the activity is built, so the card can read them when it is
        // created.
        UserApi user = ApiFactory.createUserApi();
        user.setUserId("42");
        user.setUserPhone("13800001234");
        user.setJoinTime("2019-03-15");
        user.setName("Ann");
        user.setErp("1");
        user.setStar("2");
        StudentCardActivity card = Robolectric.buildActivity(StudentCardActivity.class).setup().get();
        // The days are filled in only after the backend answers, so the test waits for non-empty
        // text.
        await(() -> card.study_time.getText().length() > 0);
        assertEquals("36天", card.study_time.getText().toString());
        // The days are asked for with the stored user id.
        assertEquals("userId=42", backend.request("api/v1/course/learnDays").get("query").getAsString());
        assertEquals("学号：100012340-15042", card.tv_id.getText().toString());
        assertEquals("Ann", card.tv_nickname.getText().toString());
        assertEquals("省级代理", card.tv_level.getText().toString());
    }
}
