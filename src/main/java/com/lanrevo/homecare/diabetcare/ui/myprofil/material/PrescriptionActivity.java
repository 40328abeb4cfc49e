/*
 * Edits both prescriptions in memory and writes them to storage only on validation. The array
 * holds the two copies, and insulinSelected picks the one that current() and setCurrent() work on.
 * Each edit (end date, calendar switch, alerts returned by AlertActivity) replaces the current
 * prescription with a rebuilt copy. Switching tabs through select() only changes the index and
 * rebinds, so unsaved edits on the other tab survive. validate() refuses to save while either
 * prescription has an alert or the calendar flag but no end date, and otherwise saves both with
 * alert titles built from their end dates.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.material;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertActivity;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.Constants;

import java.util.Calendar;
import java.util.Date;

import mobility.insign.tools.utils.DateUtils;

/**
 * Edits the two prescriptions of the material screen: the insulin one and the home-care provider
 * one, one tab each. Each has an end date, up to two alerts and an optional calendar event. Both
 * are saved by the valid menu action.
 */
public class PrescriptionActivity extends BaseActivity
{
    /**
     * Marks the AlertActivity result in onActivityResult; results with any other request code are
     * ignored there.
     */
    private static final int ALERT_REQUEST_CODE = 1255;

    private PrescriptionActivityDataBinding dataBinding;

    /**
     * Index 0 is the insulin prescription (provider flag false), index 1 the provider one.
     */
    private Prescription[] prescriptions = new Prescription[2];
    /**
     * true selects slot 0. select(true) at the end of onCreate sets it again and binds that slot.
     */
    private boolean insulinSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_material_prescription);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // false loads the insulin prescription into slot 0 and true loads the provider one into
        // slot 1, matching the index rule used by current().
        prescriptions[0] = appComponent().materialUseCase().prescription(false);
        prescriptions[1] = appComponent().materialUseCase().prescription(true);

        dataBinding.tabInsulin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                select(true);
            }
        });
        dataBinding.tabMaterial.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                select(false);
            }
        });

        dataBinding.inputEndDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts from today unless an end date is already stored, so the picker opens on
                // the stored date.
                final Calendar calendar = Calendar.getInstance();
                if (current().endDate() != null)
                    calendar.setTime(current().endDate());
                DatePickerDialog datePickerDialog = new DatePickerDialog(PrescriptionActivity.this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        // Only year, month and day are replaced, so the time of day comes from the
                        // current moment or from the previous end date.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Goes through setCurrent so the new date is shown in the field right
                        // away.
                        setCurrent(current().toBuilder().endDate(calendar.getTime()).build());
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setTitle(getString(R.string.prescription_text_date_picker));
                datePickerDialog.show();
            }
        });

        dataBinding.switchCalendarSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                // Tab changes also reach this listener, because the binding calls setChecked. The
                // equality check stops those calls from rewriting the slot. The value is stored
                // without setCurrent because the switch already shows it.
                if (current().addedInCalendarDevice() != isChecked)
                    prescriptions[insulinSelected ? 0 : 1] = current().toBuilder().addedInCalendarDevice(isChecked).build();
                // Any switch to checked, whether by the user or by the binding on a tab change,
                // asks for calendar permission if it is still needed.
                if (isChecked)
                {
                    // On denial the switch is turned off again, which clears the flag above.
                    requestPermissionIfNeed(Constants.CALENDAR_PERMISSIONS, Constants.CALENDAR_PERMISSION_REQUEST_CODE, new OnPermissionResponseListener()
                    {
                        @Override
                        public void onPermissionAccept(int requestCode, String[] permissions, int[] grantResults)
                        {
                        }

                        @Override
                        public void onPermissionDeny(int requestCode, String[] permissions, int[] grantResults)
                        {
                            dataBinding.switchCalendarSync.setChecked(false);
                        }
                    });
                }
            }
        });

        dataBinding.containerAlert.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Either alert may be null; a null one is passed as a null date with no alarm.
                Alert alert1 = current().alert1();
                Alert alert2 = current().alert2();
                // The end date may still be null here; only validate() rejects alerts that have no
                // end date.
                AlertActivity.start(PrescriptionActivity.this, ALERT_REQUEST_CODE, getString(R.string.prescription_title_alert), "ordonnance",
                                    alert1 == null ? null : alert1.date(), alert1 != null && alert1.hasAlarm(),
                                    alert2 == null ? null : alert2.date(), alert2 != null && alert2.hasAlarm(),
                                    new Date(), current().endDate());
            }
        });

        // Opens on the insulin tab; this is also the first setCurrent, which shows the loaded
        // prescription.
        select(true);
    }

    private Prescription current()
    {
        return prescriptions[insulinSelected ? 0 : 1];
    }

    /**
     * Every change to the shown prescription goes through here, which keeps the array and the
     * screen in step.
     */
    private void setCurrent(Prescription prescription)
    {
        prescriptions[insulinSelected ? 0 : 1] = prescription;
        dataBinding.setPrescription(prescription);
        dataBinding.executePendingBindings();
    }

    /**
     * insulinSelected must be set first, because setCurrent(current()) reads it to choose the
     * slot.
     */
    private void select(boolean insulin)
    {
        insulinSelected = insulin;
        dataBinding.setPrescriptionInsulinSelected(insulin);
        setCurrent(current());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent leaves both alerts unchanged; the result code is not checked.
        if (data != null && requestCode == ALERT_REQUEST_CODE)
        {
            // A missing date clears that alert; a kept one keeps its stored identifier.
            setCurrent(current().toBuilder()
                                .alert1(alert(current().alert1(), (Date) data.getSerializableExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE),
                                              data.getBooleanExtra(AlertActivity.EXTRA_RESULT_ALERT_1_HAS_ALARM, false)))
                                .alert2(alert(current().alert2(), (Date) data.getSerializableExtra(AlertActivity.EXTRA_RESULT_ALERT_2_DATE),
                                              data.getBooleanExtra(AlertActivity.EXTRA_RESULT_ALERT_2_HAS_ALARM, false)))
                                .build());
        }
    }

    /**
     * Turns a returned date into an alert, or into null. Example: a previous alert with identifier
     * 7 plus a new date gives a NORMAL alert with identifier 7 and that date; a missing date gives
     * null. The title set here is replaced in validate().
     */
    private Alert alert(Alert previous, Date date, boolean hasAlarm)
    {
        if (date == null)
            return null;
        return Alert.builder()
                    .identifier(previous == null ? null : previous.identifier())
                    .title(getString(R.string.prescription_title_alert))
                    .date(date)
                    .hasAlarm(hasAlarm)
                    .type(Alert.Type.NORMAL)
                    .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Only the action_valid item of this menu is handled below; other items go to the
        // superclass.
        getMenuInflater().inflate(R.menu.aid_kit_replacement_scheme, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_valid)
        {
            validate();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An alert or a calendar event needs an end date; otherwise both prescriptions are saved, the
     * alerts titled with the end date, and the alarms relaunched.
     */
    private void validate()
    {
        // Both tabs are checked before anything is saved, so one invalid prescription leaves the
        // valid one unsaved as well.
        for (Prescription prescription : prescriptions)
        {
            if (prescription.endDate() == null
                && (prescription.addedInCalendarDevice() || prescription.alert1() != null || prescription.alert2() != null))
            {
                AlertDialogFactory.showError(this, getString(R.string.value_invalid_error));
                return;
            }
        }

        for (Prescription prescription : prescriptions)
        {
            // A null title is only possible for a prescription with no alerts, since the check
            // above rejects alerts without an end date.
            String title = prescription.endDate() == null ? null
                           : getString(R.string.material_prescription_message_alert_expiry_date, DateUtils.format(prescription.endDate(), "dd/MM/yy"));
            appComponent().materialUseCase().savePrescription(prescription.toBuilder()
                                                                          .alert1(titled(prescription.alert1(), title))
                                                                          .alert2(titled(prescription.alert2(), title))
                                                                          .build());
        }
        // Runs once, after both saves; the activity then closes without setting a result.
        NHCApplication.launchAlarm();
        finish();
    }

    /**
     * Copies every field of the alert except the title; a null alert stays null.
     */
    private Alert titled(Alert alert, String title)
    {
        return alert == null ? null : Alert.builder()
                                           .identifier(alert.identifier())
                                           .title(title)
                                           .date(alert.date())
                                           .hasAlarm(alert.hasAlarm())
                                           .type(alert.type())
                                           .build();
    }
}
