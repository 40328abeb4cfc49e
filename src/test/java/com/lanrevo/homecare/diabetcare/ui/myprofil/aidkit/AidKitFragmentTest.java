/*
 * Exercises the insulin aid-kit screen hosted in the main activity through two flows. In the
 * first, an expiry date is opened from the fragment's list and given a date, plus a reminder
 * returned as the alert screen's result. After saving, the test checks the stored row and runs the
 * started scheduler service to confirm an alarm at the reminder time. In the second, the
 * replacement scheme is filled with a rapid and a slow insulin taken from popups, their quantities
 * and two injection rows, then validated and reopened to check the values reload. open() navigates
 * and returns the fragment binding, popup() reads a private popup field by reflection, and
 * injection() binds one injection row.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.ListPopupWindow;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserExpiryDate;
import com.lanrevo.homecare.diabetcare.service.AlarmSchedulerIntentService;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertActivity;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates.InsulinExpiryDateActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.replacementscheme.RapidInsulinInjectionDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aikit.expirydates.InsulinExpiryDateActivityDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AidKitFragmentTest {

    /**
     * Shared by both tests and rebuilt before each one by setUp, after a new user has logged in.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Must run before the main activity is built, so it starts with a logged-in user.
        TestApp.loginNewUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void expiryDateWithReminderIsStoredAndSchedulesItsAlarm() {
        AidKitFragmentDataBinding screen = open();
        // Robolectric does not lay views out on its own; measuring and laying out the recycler in
        // a fixed box creates its row views, which getChildAt(0) needs to be non-null.
        screen.contentExpiryDatesRecycler.measure(0, 0);
        screen.contentExpiryDatesRecycler.layout(0, 0, 1000, 2000);
        // The first expiry-date row starts the editor activity; its intent is taken from the main
        // activity's shadow and used to build the editor.
        screen.contentExpiryDatesRecycler.getChildAt(0).performClick();
        InsulinExpiryDateActivity edit = Robolectric.buildActivity(InsulinExpiryDateActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A binding can be found from any view inside its layout; the toolbar serves as that entry
        // point.
        InsulinExpiryDateActivityDataBinding form = DataBindingUtil.findBinding(edit.findViewById(R.id.toolbar));
        form.inputExpiryDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picked here must match the two-digit day/month/year text asserted on the saved
        // row.
        picker.updateDate(2031, Calendar.MARCH, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work posted by the positive button before the alert
        // container is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        form.containerAlert.performClick();
        // The alert container starts the alert screen for a result; the test answers that request
        // directly instead of building the alert activity.
        Intent alert = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        Calendar reminder = Calendar.getInstance();
        // The same Calendar supplies both the extra sent back and the expected alarm time, so both
        // comparisons match to the millisecond.
        reminder.add(Calendar.DAY_OF_MONTH, 2);
        shadowOf(edit).receiveResult(alert, Activity.RESULT_OK, new Intent()
                .putExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE, reminder.getTime())
                .putExtra(AlertActivity.EXTRA_RESULT_ALERT_1_HAS_ALARM, true));
        shadowOf(edit).clickMenuItem(R.id.action_valid);
        assertTrue(edit.isFinishing());

        // Takes the first stored expiry-date row as the one saved by this flow.
        DbUserExpiryDate saved = DatabaseManager.getInstance().getUserExpiryDateDao().selectAll().get(0);
        assertEquals("01/03/31", new java.text.SimpleDateFormat("dd/MM/yy").format(saved.getExpiryDate()));
        assertEquals(reminder.getTime(), saved.getAlert1().getDate());
        // The reminder is scheduled through the started service; building it and calling
        // handleIntent runs it synchronously, so the shadow alarm manager records the alarm before
        // the check.
        Intent scheduler = shadowOf(main.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(AlarmSchedulerIntentService.class, scheduler).create().handleIntent();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        assertEquals(reminder.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void replacementSchemeWithTwoInjectionsReloadsWhole() throws Exception {
        AidKitFragmentDataBinding screen = open();
        // The replacement-scheme tab is opened before any of its fields are touched.
        screen.tabReplacementSchemeContainer.performClick();
        screen.contentReplacementSchemeRapidInsulinInputName.performClick();
        // The name field shows a ListPopupWindow kept in a private fragment field; choosing item 0
        // fills the name, whose text is saved to compare after the reload.
        popup("popupRapidInsulin").performItemClick(0);
        screen.contentReplacementSchemeRapidInsulinInputQuantity.setText("4");
        screen.contentReplacementSchemeSlowInsulinInputName.performClick();
        popup("popupSlowInsulin").performItemClick(0);
        screen.contentReplacementSchemeSlowInsulinInputQuantity.setText("12");
        String rapid = screen.contentReplacementSchemeRapidInsulinInputName.getText().toString();
        // After the update button, each insert click is expected to add one injection row; the two
        // clicks give the two rows counted after the reload.
        screen.contentReplacementSchemeFastInsulinInjectionButtonUpdate.performClick();
        screen.contentReplacementSchemeFastInsulinInjectionButtonInsert.performClick();
        screen.contentReplacementSchemeFastInsulinInjectionButtonInsert.performClick();
        injection(screen, 0).rapidInsulinInjectionInputBolus.setText("1");
        injection(screen, 1).rapidInsulinInjectionInputGlycemiaMin.setText("1.2");
        injection(screen, 1).rapidInsulinInjectionInputBolus.setText("2");
        // The fragment has no menu of its own here, so validation goes through the main activity's
        // menu item.
        shadowOf(main).clickMenuItem(R.id.action_valid);

        // Navigating again and taking a new binding means the following checks read what the
        // screen loads, not the views that were used for input.
        screen = open();
        screen.tabReplacementSchemeContainer.performClick();
        assertEquals(rapid, screen.contentReplacementSchemeRapidInsulinInputName.getText().toString());
        assertEquals("4", screen.contentReplacementSchemeRapidInsulinInputQuantity.getText().toString());
        assertEquals("12", screen.contentReplacementSchemeSlowInsulinInputQuantity.getText().toString());
        assertEquals(2, screen.contentReplacementSchemeInsulinInjectionsContainer.getChildCount());
        assertEquals("1.2", injection(screen, 1).rapidInsulinInjectionInputGlycemiaMin.getText().toString());
        assertEquals("2", injection(screen, 1).rapidInsulinInjectionInputBolus.getText().toString());
    }

    private AidKitFragmentDataBinding open() {
        // Selecting the drawer entry puts the fragment in the container; idling the looper lets
        // that transaction finish before the fragment's view is read.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_profil_kit_secours));
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    /** The insulin list the fragment pops under a name field. */
    private ListPopupWindow popup(String name) throws Exception {
        // Reads a private field of the fragment by name; a renamed field makes getDeclaredField
        // throw NoSuchFieldException.
        Field field = AidKitFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        return (ListPopupWindow) field.get(main.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    private static RapidInsulinInjectionDataBinding injection(AidKitFragmentDataBinding screen, int index) {
        // index is the child's position in the injections container; DataBindingUtil.getBinding
        // returns null for a child that has no binding.
        return DataBindingUtil.getBinding(screen.contentReplacementSchemeInsulinInjectionsContainer.getChildAt(index));
    }
}
