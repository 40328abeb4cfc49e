/*
 * Checks that a date picked in the debugger screen becomes the app's current date. The debugger is
 * opened by long-pressing MainActivity's toolbar, and 15 January 2020 is picked in its date
 * dialog. The test then checks the label, Debugger.currentDate() and Dates.currentMonday().
 * Debugger.sTodayDate is static and outlives a test, so the @After method clears it.
 */
package com.zentetor.debugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DebuggerActivityTest {

    @After
    public void backToRealToday() {
        Debugger.sTodayDate = null;
    }

    @Test
    public void fakeTodayPickedInTheDebuggerBecomesTheAppDate() throws Exception {
        TestApp.loginNewUser();
        assertTrue(Debugger.enable);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(com.lanrevo.homecare.diabetcare.R.id.toolbar).performLongClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        DebuggerActivity debugger = Robolectric.buildActivity(DebuggerActivity.class, intent).setup().get();

        TextView today = (TextView) debugger.findViewById(R.id.today_text_view);
        today.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2020, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper, so the dialog's result is applied before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("15-janv.-2020", today.getText().toString());
        // Compares year, month and day only, so the time of day of the stored date does not
        // matter.
        Calendar now = DateUtil.defaultCalendar();
        now.setTime(Debugger.currentDate());
        assertEquals(2020, now.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, now.get(Calendar.MONTH));
        assertEquals(15, now.get(Calendar.DAY_OF_MONTH));
        // clear() zeroes the time fields, giving midnight; 15 January 2020 is a Wednesday, so its
        // Monday is 13 January.
        Calendar monday = DateUtil.defaultCalendar();
        monday.clear();
        monday.set(2020, Calendar.JANUARY, 13);
        assertEquals(monday.getTime(), Dates.currentMonday());
    }
}
