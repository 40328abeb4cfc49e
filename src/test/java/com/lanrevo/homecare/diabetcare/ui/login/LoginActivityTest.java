/*
 * Signs in through LoginActivity and checks where it leads. Setup calls `TestApp.fetchCatalogs`
 * and `TestApp.signIn`, then builds the screen. `signIn` types the credentials and presses the
 * button. `awaitAnswer` then polls the main looper until the screen finishes or an alert dialog
 * exists. The tests cover the screen opened after sign-in, data that a second sign-in must not
 * duplicate, and the dialog messages for a wrong password and for a refused demo.
 */
package com.lanrevo.homecare.diabetcare.ui.login;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.infos.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Replaced after a logout in the first test, so the helpers always act on the screen that is
     * currently open.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestApp.fetchCatalogs();
        TestApp.signIn();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    /** Types the credentials, presses the button and runs the main looper until the answer is shown. */
    private void signIn(String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.valid).performClick();
        awaitAnswer();
    }

    private void awaitAnswer() throws InterruptedException {
        // Runs at most 500 rounds with a 20 ms sleep each, about 10 s in all, and stops early once
        // the screen finishes or a dialog exists. If neither happens, it returns quietly and the
        // test's own assertions fail.
        for (int i = 0; i < 500 && !login.isFinishing() && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Idling only runs tasks already queued. The sleep lets time pass before the next
            // check.
            Thread.sleep(20);
        }
    }

    /**
     * Reading the next started activity removes it, so call this once per expected screen.
     */
    private String nextScreen() {
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void accountWithAcceptedTermsOpensMainWithItsMealTimesAndBolusOnce() throws Exception {
        AppComponent app = NHCApplication.appComponent();
        // Accepting the terms first sends sign-in to MainActivity; the first-sign-in test shows
        // InfoActivity without this step.
        app.cguUseCase().accept();
        String email = TestApp.newAccount("Léa", "Martin");
        signIn(email, TestApp.PASSWORD);

        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(login.isFinishing());
        assertTrue(app.loginUseCase().isLoggedIn());
        long monday = Converts.dayTimeOf(Dates.currentMonday());
        int mealTimes = app.followUpUseCase().weekMealTimesOf(monday).size();
        // Sign-in must have created meal times for the current week and bolus categories.
        assertTrue(mealTimes > 0);
        assertFalse(app.bolusUseCase().bolus().categories().isEmpty());

        // signing in again after a logout adds nothing
        app.loginUseCase().logout();
        // The first LoginActivity has finished, so a new one is built for the second sign-in.
        login = Robolectric.setupActivity(LoginActivity.class);
        signIn(email, TestApp.PASSWORD);
        assertTrue(app.loginUseCase().isLoggedIn());
        // The count for the same Monday must not change, which proves the second sign-in added no
        // meal times.
        assertEquals(mealTimes, app.followUpUseCase().weekMealTimesOf(monday).size());
    }

    @Test
    public void firstSignInOpensTheTerms() throws Exception {
        // The terms were not accepted here, so sign-in leads to InfoActivity.
        signIn(TestApp.newAccount("Léa", "Martin"), TestApp.PASSWORD);

        assertEquals(InfoActivity.class.getName(), nextScreen());
    }

    @Test
    public void wrongPasswordShowsTheErrorInADialog() throws Exception {
        // The account exists but the password differs, so an error dialog appears and the user
        // stays logged out.
        signIn(TestApp.newAccount("Léa", "Martin"), "pas-le-bon");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.login_error_pwd_not_correct), shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
        assertFalse(NHCApplication.appComponent().loginUseCase().isLoggedIn());
    }

    @Test
    public void refusedDemoShowsItsMessage() throws Exception {
        // In this setup the demo button is answered with the login_error_bad_ws message.
        login.findViewById(R.id.demo).performClick();
        awaitAnswer();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.login_error_bad_ws), shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
        assertFalse(NHCApplication.appComponent().loginUseCase().isLoggedIn());
    }
}
