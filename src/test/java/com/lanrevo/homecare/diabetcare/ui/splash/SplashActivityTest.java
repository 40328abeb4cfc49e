/*
 * Tests the splash screen's start-up flow. The splash starts FetchService, and after the fetch has
 * run and a 3 s delay has passed it shows a notice whose positive button opens login and records
 * one opening. The tests run the service themselves and advance the main looper's clock. They also
 * cover a fetch that ends while the splash is stopped, and a back press before the delay is up.
 */
package com.lanrevo.homecare.diabetcare.ui.splash;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.service.FetchService;
import com.lanrevo.homecare.diabetcare.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstOpeningFetchesShowsTheNoticeThenOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The host's part: run the service the splash started, then let the 3 s delay pass.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FetchService.class.getName(), service.getComponent().getClassName());
        // The intent service runs synchronously on the test thread, from the intent the splash
        // gave.
        Robolectric.buildIntentService(FetchService.class, service).create().handleIntent();
        // idleFor advances the main looper's clock by 3 s, running whatever was posted for that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.splash_confirm_end_service),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, NHCSharedPreferences.getOpeningsNumber());
    }

    /**
     * The fetch ends and the delay passes while the splash is stopped; once it comes back, the
     * notice must be showing.
     */
    @Test
    public void fetchThatEndsWhileTheSplashIsAwayStillLetsItMoveOn() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        fetch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        splash.restart().start().resume();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * After back is pressed and the splash is destroyed, the delay passing must show no dialog and
     * start no activity.
     */
    @Test
    public void backPressedAfterTheFetchBeforeTheDelayEndsOpensNothingMore() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        fetch();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(ShadowDialog.getLatestDialog());
        // getNextStartedActivity returns null when nothing has been started.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /** Runs the fetch that the splash started; its broadcast is delivered when the main looper idles. */
    private static void fetch() {
        // Consumes the started service intent, so fetch() can run once for each splash start.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(FetchService.class, service).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
