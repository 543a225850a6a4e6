/*
 * Each test sets the user state through UserApi, runs the splash for its three-second delay on the
 * main looper, and reads which activity the application was asked to start. afterSplash holds the
 * shared steps: nothing is started at once, the splash has finished after three seconds of looper
 * time, and the started intent is returned. The back test checks that the delayed start is dropped
 * when the splash is left early.
 */
package garsaro.family.family.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import garsaro.family.family.base.BaseApp;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.guide.GuideActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the manifest's application, then the splash, which after 3 s opens the guide on a
 * first launch, the login when no user is stored, and the main screen for a stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent afterSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Right after setup nothing has been started, so the choice of screen comes from the
        // delayed task and not from creation.
        assertTrue(shadowOf(splash.get()).getNextStartedActivity() == null);
        // Advancing the main looper by 3 s runs the delayed task. Without it the intent would
        // never appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensTheGuide() {
        // The application built from the manifest must be BaseApp. With no first-launch flag
        // cleared, the splash treats this run as the first launch.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertEquals(GuideActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void noStoredUserOpensTheLogin() {
        // Clearing the first-launch flag while storing no user id leaves the login as the choice.
        ApiFactory.createUserApi().setFirstLaunch(false);
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void storedUserOpensTheMainScreen() {
        UserApi user = ApiFactory.createUserApi();
        user.setFirstLaunch(false);
        // A stored id with the first-launch flag cleared is treated as a signed-in user.
        user.setUserId("42");
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void backBeforeTheDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity is torn down before any looper time passes. Three
        // seconds later no activity may have been started.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
