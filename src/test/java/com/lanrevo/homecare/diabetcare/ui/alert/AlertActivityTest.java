/*
 * Drives the reminder editor the way a caller opens it. Setup logs a new user in and builds an
 * AddTimelineActivity. `open` calls `AlertActivity.start` from that activity, takes the intent its
 * shadow recorded as started for a result, and builds the alert screen from that intent. The tests
 * read the result extras after the edit action, and check how back behaves with one date set and
 * with none.
 */
package com.lanrevo.homecare.diabetcare.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.ui.home.AddTimelineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** The two-reminder editor as a caller starts it through AlertActivity.start. */
@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    /**
     * Both dates are fixed once, when the class loads: one day (86,400,000 ms) and two days after
     * that moment. Every test therefore compares the returned extras against the same values.
     */
    private static final Date FIRST = new Date(System.currentTimeMillis() + 86400000L);
    private static final Date SECOND = new Date(System.currentTimeMillis() + 2 * 86400000L);

    /**
     * Hosts the `start` call; its shadow keeps the intent that the open helper reads back.
     */
    private AddTimelineActivity caller;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        caller = Robolectric.setupActivity(AddTimelineActivity.class);
    }

    private AlertActivity open(Date first, Date second) {
        // The first reminder is passed with its alarm on and the second with its alarm off. The
        // edit test depends on that second value being false before it flips the switch.
        AlertActivity.start(caller, 7, "Péremption", "insuline", first, true, second, false);
        // `start` launches for a result, so the intent is read from the for-result queue. Reading
        // it removes it, so each open needs its own start.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        // `setup` runs create, start and resume, so the views and the options menu exist before
        // the tests touch them.
        return Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
    }

    @Test
    public void editActionReturnsBothReminders() {
        AlertActivity activity = open(FIRST, SECOND);
        TextView title = (TextView) activity.findViewById(R.id.item_alert_text_title);
        assertEquals("Rappel 1", title.getText().toString());

        // The second reminder's alarm is switched on by hand.
        android.view.ViewGroup items = (android.view.ViewGroup) title.getParent();
        // The reminder rows are taken as siblings under the grandparent of the first title, with
        // the second row at index 1. A change in that layout nesting breaks this lookup.
        android.view.ViewGroup second = (android.view.ViewGroup) ((android.view.ViewGroup) items.getParent()).getChildAt(1);
        // The click flips the second alarm from the false passed at start to true, which the
        // second HAS_ALARM assertion expects.
        second.findViewById(R.id.item_alert_switch_alarm).performClick();

        // The edit action returns RESULT_OK with both dates and both alarm flags, then finishes.
        shadowOf(activity).clickMenuItem(R.id.action_edit);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(FIRST, result.getSerializableExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE));
        assertTrue(result.getBooleanExtra(AlertActivity.EXTRA_RESULT_ALERT_1_HAS_ALARM, false));
        assertEquals(SECOND, result.getSerializableExtra(AlertActivity.EXTRA_RESULT_ALERT_2_DATE));
        assertTrue(result.getBooleanExtra(AlertActivity.EXTRA_RESULT_ALERT_2_HAS_ALARM, false));
    }

    @Test
    public void backWithADateAsksBeforeLeaving() {
        // A single non-null date is enough to make back ask for confirmation.
        AlertActivity activity = open(FIRST, null);
        activity.onBackPressed();
        // The dialog is posted, so the main looper must run before the latest dialog can be read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_data_save), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());

        // Confirming leaves without a result: the activity finishes and no result intent is set.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void backWithoutDatesLeavesAtOnce() {
        // With both dates null, back finishes at once and no dialog is ever created.
        AlertActivity activity = open(null, null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
