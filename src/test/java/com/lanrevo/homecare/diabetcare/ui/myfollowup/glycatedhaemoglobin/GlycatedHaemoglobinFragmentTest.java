/*
 * Tests the glycated haemoglobin form opened from the drawer. The setup moves the default time
 * zone so that local time is between 15:00 and 16:00, logs in a new user, opens the screen and
 * takes the fragment's data binding. pick opens the date dialog, sets a date and confirms it. One
 * test checks that a value belongs to its day, is reloaded only for that day and is replaced by a
 * second save. The other checks that 25 % is refused with a dialog and nothing is stored.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.glycatedhaemoglobin;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.glycatedhaemoglobin.GlycatedHaemoglobinFragmentDataBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GlycatedHaemoglobinFragmentTest {

    /**
     * Default zone before the test; TimeZone.setDefault acts on the whole JVM, so tearDown
     * restores it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity main;
    private GlycatedHaemoglobinFragmentDataBinding form;

    @Before
    public void setUp() throws Exception {
        // a zone where it is now 15:00-16:00, so the date is picked in the afternoon
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Offset keeps local hour at 15 within -12..11 hours: UTC 20 gives (15-20+36)%24-12 = -5,
        // so 20-5 = 15; UTC 3 gives 48%24-12 = -12, so 3-12 = -9, which is 15 the previous day.
        int offset = ((15 - utcHour + 36) % 24) - 12;
        // The zone offset is given in milliseconds.
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600 * 1000, "Apres-midi"));
        TestApp.loginNewUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_follow_up_glycated_haemoglobin, 0);
        idle();
        // Binding of the view of the fragment now shown in the container.
        form = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void valueSavedForADayIsReloadedByThatDayOnly() {
        pick(2017, Calendar.MARCH, 14);
        form.percent.setText("6.5");
        shadowOf(main).clickMenuItem(R.id.action_valid);
        // The toast confirms the save.
        assertEquals(main.getString(R.string.gly_haem_valid_toast), ShadowToast.getTextOfLatestToast());

        pick(2017, Calendar.MARCH, 15);
        // Another day shows an empty field, as nothing was saved for it.
        assertEquals("", form.percent.getText().toString());
        pick(2017, Calendar.MARCH, 14);
        // Going back to March 14 reloads the value saved for it.
        assertEquals("6.5", form.percent.getText().toString());
        form.percent.setText("7");
        shadowOf(main).clickMenuItem(R.id.action_valid);

        // one value for the day, stored at its midnight
        List<GlycatedHaemoglobin> saved = NHCApplication.appComponent().glycatedHaemoglobinUseCase().sortedGlycatedHaemoglobins();
        // Two saves on the same day leave one record, holding the second value.
        assertEquals(1, saved.size());
        assertEquals(7f, saved.get(0).percent(), 0.001f);
        Calendar stored = Calendar.getInstance();
        stored.setTime(saved.get(0).withdrawalDate());
        // The date was picked in the afternoon yet is stored at hour 0 of the 14th in the shifted
        // zone.
        assertEquals(0, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(14, stored.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void valueAboveTwentyIsRefused() {
        pick(2017, Calendar.MARCH, 14);
        form.percent.setText("25");
        shadowOf(main).clickMenuItem(R.id.action_valid);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The message formats the value as a float, hence "25.0".
        assertEquals(main.getString(R.string.value_too_big, "25.0"), message.getText().toString());
        // The refused value is not stored.
        assertTrue(NHCApplication.appComponent().glycatedHaemoglobinUseCase().sortedGlycatedHaemoglobins().isEmpty());
    }

    /**
     * Clicking the date field opens a DatePickerDialog; the positive button confirms and idling
     * runs what the choice triggers.
     */
    private void pick(int year, int month, int day) {
        form.withdrawDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
