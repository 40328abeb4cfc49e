/*
 * Drives the material screens for a new user. The first test types a pump serial and chooses pump,
 * first catheter, second catheter and insulin through picker dialogs, then checks storage, the
 * labels shown, and the labels after reopening. The second test chooses only the second catheter
 * and checks that the first stays empty. The third test sets a prescription end date, calendar
 * sync and a reminder, then checks the stored prescription and the calendar event inserted through
 * the content resolver. validate() scrolls each dialog's pickers by reflection and presses its
 * validate button.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.NumberPicker;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialUseCase;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertActivity;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.MaterialFragmentDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentTest {

    @Test
    public void materialChosenInEachDialogIsSavedAndShownAgain() throws Exception {
        TestApp.loginNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // open() is called again later on the same activity to check the reloaded labels.
        MaterialFragmentDataBinding screen = open(main);
        screen.serial.setText("SN-42");
        screen.insulinPumpMarkModel.performClick();
        // The pump dialog uses mark row 1 and model row 2, and has no size picker (-1).
        validate(main, "INSULIN_PUMP_MARK_MODEL_DIALOG", 1, 2, -1);
        screen.firstCatheterMarkModel.performClick();
        // For the first catheter, the reloaded label expects this size row to read 8.0 mm.
        validate(main, "CATHETER_MARK_MODEL_DIALOG", 1, 1, 2);
        screen.secondCatheterMarkModel.performClick();
        // Row 6 of the size picker is the choice the later check reads back as a size of 17.
        validate(main, "CATHETER_MARK_MODEL_DIALOG", 2, 1, 6);
        screen.insulinMarkModel.performClick();
        // The insulin dialog uses only its mark picker.
        validate(main, "INSULIN_MARK_MODEL_DIALOG", 1, -1, -1);

        MaterialUseCase material = NHCApplication.appComponent().materialUseCase();
        assertEquals("SN-42", material.insulinPump().serial());
        assertEquals(17f, material.secondCatheter().size(), 0);
        // The expected label joins mark and model names with a comma and space, built from storage
        // so the test does not depend on the picker's content.
        String pump = material.insulinPump().mark().name() + ", " + material.insulinPump().model().name();
        assertEquals(pump, screen.insulinPumpMarkModel.getText().toString());
        // Opening the screen again checks that labels and serial are reloaded, not just kept in
        // the old views.
        screen = open(main);
        assertEquals(pump, screen.insulinPumpMarkModel.getText().toString());
        assertEquals("SN-42", screen.serial.getText().toString());
        assertEquals(material.firstCatheter().mark().name() + ", " + material.firstCatheter().model().name() + ", 8.0 mm",
                screen.firstCatheterMarkModel.getText().toString());
        assertEquals(material.insulin().mark().name(), screen.insulinMarkModel.getText().toString());
    }

    @Test
    public void secondCatheterChosenBeforeTheFirstStaysTheSecond() throws Exception {
        TestApp.loginNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main).secondCatheterMarkModel.performClick();
        validate(main, "CATHETER_MARK_MODEL_DIALOG", 2, 1, 6);

        MaterialUseCase material = NHCApplication.appComponent().materialUseCase();
        // Choosing the second catheter alone must leave the first catheter without a mark.
        assertNull(material.firstCatheter().mark());
        assertEquals(17f, material.secondCatheter().size(), 0);
    }

    @Test
    public void prescriptionWithCalendarSyncWritesTheEvent() throws Exception {
        TestApp.loginNewUser();
        // Grants both calendar permissions, so the sync path can insert an event through the
        // content resolver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        PrescriptionActivity activity = Robolectric.buildActivity(PrescriptionActivity.class).setup().get();
        PrescriptionActivityDataBinding screen = DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
        screen.tabMaterial.performClick();
        screen.inputEndDate.performClick();
        // The end date picked here must match the two-digit day/month/year text expected in the
        // event title.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, Calendar.JUNE, 30);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar sync is switched on before the alert is set and the form is validated.
        screen.switchCalendarSync.setChecked(true);
        screen.containerAlert.performClick();
        // The alert container starts the alert screen for a result; the reminder is sent back
        // directly as that result.
        Intent alert = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        Calendar reminder = Calendar.getInstance();
        reminder.add(Calendar.DAY_OF_MONTH, 1);
        shadowOf(activity).receiveResult(alert, Activity.RESULT_OK, new Intent()
                .putExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE, reminder.getTime())
                .putExtra(AlertActivity.EXTRA_RESULT_ALERT_1_HAS_ALARM, true));
        shadowOf(activity).clickMenuItem(R.id.action_valid);

        assertTrue(activity.isFinishing());
        Prescription saved = NHCApplication.appComponent().materialUseCase().prescription(true);
        assertTrue(saved.addedInCalendarDevice());
        assertEquals(reminder.getTime(), saved.alert1().date());
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // The calendar event is taken to be the last insert recorded by the shadow content
        // resolver.
        ShadowContentResolver.InsertStatement event = inserts.get(inserts.size() - 1);
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getUri());
        assertEquals(activity.getString(R.string.material_prescription_message_alert_expiry_date, "30/06/30"),
                event.getContentValues().getAsString(CalendarContract.Events.TITLE));
    }

    private static MaterialFragmentDataBinding open(MainActivity main) {
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_profil_material));
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    /** Scrolls the dialog's pickers to the given rows (-1: no such picker), then validates. */
    private static void validate(MainActivity main, String tag, int mark, int model, int size) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling beforehand lets the dialog fragment commit, so findFragmentByTag finds it and its
        // view exists.
        View view = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        // ids and rows are matched by index: mark, model, then size.
        int[] ids = {R.id.mark_picker, R.id.model_picker, R.id.size_picker};
        int[] rows = {mark, model, size};
        // setValueInternal is a private NumberPicker method; passing true notifies the
        // value-change listener, as a user scroll would.
        Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scroll.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            // A negative row skips its picker, because that dialog has no such picker.
            if (rows[i] >= 0) {
                scroll.invoke(view.findViewById(ids[i]), rows[i], true);
            }
        }
        // The final idle runs what the validate click posts, such as closing the dialog and
        // refreshing the screen.
        view.findViewById(R.id.button_validate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
