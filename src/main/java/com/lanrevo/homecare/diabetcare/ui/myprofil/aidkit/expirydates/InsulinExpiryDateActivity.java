/*
 * Lets the user set an expiry date for one aid-kit item, up to two reminder alerts and an optional
 * device-calendar event, then saves them. onCreate loads the item by the id passed through start()
 * and restores any saved record into the shared calendar, alert fields and views. The alert screen
 * is opened for a result, and onActivityResult copies its reply back into the alert fields.
 * Nothing is written until the menu's validate action syncs the calendar event, creates, updates
 * or deletes the alerts, saves the record and closes the screen.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.aidkit.DefaultUserExpiryDateStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserExpiryDate;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertActivity;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aikit.expirydates.InsulinExpiryDateActivityDataBinding;

import java.util.Calendar;
import java.util.Date;

import mobility.insign.tools.utils.CalendarUtils;
import mobility.insign.tools.utils.DateUtils;
import mobility.insign.tools.utils.model.CalendarEventData;

public class InsulinExpiryDateActivity extends BaseActivity
{
    private InsulinExpiryDateActivityDataBinding dataBinding;

    private static final String EXTRA_AID_KIT_ID = "insulin_expiry_date.extras.AID_KIT_ID";
    /**
     * Request code for the alert screen; onActivityResult only reads replies that carry this code.
     */
    private static int ALERT_REQUEST_CODE = 1254;

    /**
     * Holds the date being edited. Its time of day is either the current time when it is created
     * or the saved expiry date's time, because the date picker only changes year, month and day.
     */
    private Calendar calendar;

    /**
     * Pending alert state shown to and returned by the alert screen; a null date means that alert
     * is removed on validate.
     */
    private Date dateAlert1;
    private boolean hasAlarmAlert1;
    private Date dateAlert2;
    private boolean hasAlarmAlert2;

    private DbMaterial aidKit;

    /**
     * Null until a record exists for this item; validate creates one on first save.
     */
    private DbUserExpiryDate userExpiryDate;

    /**
     * Set while onCreate restores the switch, so the switch listener skips tracking for that
     * change.
     */
    private boolean isRestoringCalendarSync;

    /**
     * Only the item's id is passed, so onCreate reloads the item from the database.
     */
    public static void start(Activity activity, @NonNull DbMaterial aidKit)
    {
        Intent intent = new Intent(activity, InsulinExpiryDateActivity.class);
        intent.putExtra(EXTRA_AID_KIT_ID, aidKit.getId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // The id comes back as a Serializable Integer. The loaded item must exist, because its
        // name is dereferenced right away.
        Integer id = (Integer) getIntent().getSerializableExtra(EXTRA_AID_KIT_ID);
        aidKit = DatabaseManager.getInstance().getMaterialDao().select(id);

        String tag = null;

        // Maps known item names to analytics tags. Any other name leaves tag null, and the screen
        // view is then not tracked.
        if(aidKit.getName().equals("Glucagen"))
            tag = "glucagen";
        else if(aidKit.getName().equals("Bandelettes d'ac\u00e9tone"))
            tag = "bandelettes_acetone";
        else if(aidKit.getName().equals("Insuline rapide"))
            tag = "insuline_rapide";
        else if(aidKit.getName().equals("Insuline lente"))
            tag = "insuline_lente";
        else if(aidKit.getName().equals("Aiguille / seringue"))
            tag = "aiguille_seringue";

        if(tag != null)
            NHCApplication.trackScreenView("peremption_" + tag);

        // Shared by the alert screen and the switch events to identify this item.
        final String tagAlert = "date_peremption_"+tag;

        dataBinding = (InsulinExpiryDateActivityDataBinding) DataBindingUtil.setContentView(this, R.layout.activity_aid_kit_expiry_date);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.aidKitTextName.setText(aidKit.getName());


        dataBinding.containerAlert.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String title = getString(R.string.aid_kit_expiry_date_title_alert);
                // Alerts cannot be set in the past. Their upper bound comes from the typed expiry
                // date, if one can be read.
                Date minDate = new Date();
                Date maxDate = null;
                String inputExpiryDateString = dataBinding.inputExpiryDate.getText().toString();
                if (inputExpiryDateString != null)
                {
                    // An empty or unreadable field gives null here, so maxDate stays null.
                    Date inputExpiryDate = DateUtils.parse(inputExpiryDateString, "dd/MM/yy");
                    if (inputExpiryDate != null)
                    {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(inputExpiryDate);
                        // Pushes the bound to the last millisecond of the expiry day,
                        // 23:59:59.999, so an alert on the expiry day itself stays allowed.
                        calendar.set(Calendar.MILLISECOND, 999);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.HOUR, 23);
                        maxDate = calendar.getTime();
                    }
                }
                // Passes the current pending alert values so the alert screen opens on them rather
                // than on saved data.
                AlertActivity.start(InsulinExpiryDateActivity.this, ALERT_REQUEST_CODE, title, tagAlert, dateAlert1, hasAlarmAlert1, dateAlert2, hasAlarmAlert2, minDate, maxDate);
            }
        });

        dataBinding.inputExpiryDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The picker opens on the date held in calendar, which is today or the saved
                // expiry date.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(InsulinExpiryDateActivity.this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        // Only the date fields change, so the time of day already held in calendar
                        // goes into the saved expiry date.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        dataBinding.inputExpiryDate.setText(DateUtils.format(calendar.getTime(), "dd/MM/yy"));
                    }
                }, year, month, day);
                datePickerDialog.setTitle(getString(R.string.aid_kit_expiry_date_text_date_picker));
                datePickerDialog.show();
            }
        });

        dataBinding.switchCalendarSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                if (isRestoringCalendarSync)
                    return;
                // The event label joins the alert tag with an on or off suffix.
                NHCApplication.trackEvent("ui_action", (isChecked?"switch_on":"witch_off"), "agenda_"+tagAlert+"_"+ (isChecked?"activee" : "desactivee"));
            }
        });

        // Created after the listeners are set but before any of them can run, since they only fire
        // on user input.
        calendar = Calendar.getInstance();

        // An existing record fills calendar, the alert fields, the text field and the switch;
        // without one, the screen starts on today with no alerts.
        userExpiryDate = new DefaultUserExpiryDateStorage(this).select(aidKit);
        if (userExpiryDate != null)
        {
            calendar.setTime(userExpiryDate.getExpiryDate());
            if (userExpiryDate.getAlert1() != null)
            {
                dateAlert1 = userExpiryDate.getAlert1().getDate();
                hasAlarmAlert1 = userExpiryDate.getAlert1().hasAlarm();
            }
            if (userExpiryDate.getAlert2() != null)
            {
                dateAlert2 = userExpiryDate.getAlert2().getDate();
                hasAlarmAlert2 = userExpiryDate.getAlert2().hasAlarm();
            }

            dataBinding.inputExpiryDate.setText(DateUtils.format(userExpiryDate.getExpiryDate(), "dd/MM/yy"));
            isRestoringCalendarSync = true;
            // The flag is raised around this call because setChecked fires the change listener.
            dataBinding.switchCalendarSync.setChecked(userExpiryDate.isCalendarSync());
            isRestoringCalendarSync = false;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned Intent replaces all four alert values. A missing date extra becomes null
        // and a missing alarm flag becomes false, so that alert is cleared.
        if (data != null && requestCode == ALERT_REQUEST_CODE)
        {
            dateAlert1 = (Date) data.getSerializableExtra("extras.result.alert_1.date");
            hasAlarmAlert1 = data.getBooleanExtra("extras.result.alert_1.has_alarm", false);
            dateAlert2 = (Date) data.getSerializableExtra("extras.result.alert_2.date");
            hasAlarmAlert2 = data.getBooleanExtra("extras.result.alert_2.has_alarm", false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.aid_kit_replacement_scheme, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.action_valid)
        {
            validate();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the record when none exists. It then syncs the calendar event, reconciles both alerts
     * and saves. Alert rows are written first and attached to the record, and the record is stored
     * last so it keeps the new alert links and event id.
     */
    private void validate()
    {
        if(userExpiryDate == null)
        {
            userExpiryDate = new DbUserExpiryDate();
            userExpiryDate.setAidKit(aidKit);
        }

        // The expiry date comes from calendar, not from the text field.
        userExpiryDate.setExpiryDate(calendar.getTime());
        userExpiryDate.setIsCalendarSync(dataBinding.switchCalendarSync.isChecked());

        // With sync on, an event is added the first time and its returned id kept; later saves
        // update it. With sync off, an existing event is deleted and its id cleared.
        if (userExpiryDate.isCalendarSync())
        {
            if(userExpiryDate.getEventId() == null)
            {
                long eventId = CalendarUtils.addEventToCalendar(this, buildEvent(userExpiryDate));
                userExpiryDate.setEventId(String.valueOf(eventId));
            }
            else
                CalendarUtils.updateEventToCalendar(this, buildEvent(userExpiryDate));
        }
        else if (userExpiryDate.getEventId() != null) // User desactive agenda
        {
            CalendarUtils.deleteEventToCalendar(this, buildEvent(userExpiryDate));
            userExpiryDate.setEventId(null);
        }

        // The alert title holds the item name and the expiry date, so existing alerts are retitled
        // on every save.
        String name = getResources().getString(R.string.message_alert_expiry_date, aidKit.getName(), DateUtils.format(userExpiryDate.getExpiryDate(), "dd/MM/yy"));
        // Alert 1 is updated when both the row and a date exist, inserted when only the date
        // exists, and deleted and detached when the date is null.
        if (dateAlert1 != null)
        {
            if (userExpiryDate.getAlert1() != null)
            {
                DbAlert dbAlert = userExpiryDate.getAlert1();
                dbAlert.setTitle(name);
                dbAlert.setDate(dateAlert1);
                dbAlert.setHasAlarm(hasAlarmAlert1);
                DatabaseManager.getInstance().getAlertDao().update(dbAlert);
            } else
            {
                DbAlert dbAlert = new DbAlert(name);
                dbAlert.setDate(dateAlert1);
                dbAlert.setHasAlarm(hasAlarmAlert1);
                userExpiryDate.setAlert1(dbAlert);
                DatabaseManager.getInstance().getAlertDao().insert(dbAlert);
            }
        } else
        {
            if (userExpiryDate.getAlert1() != null)
                DatabaseManager.getInstance().getAlertDao().delete(userExpiryDate.getAlert1());
            userExpiryDate.setAlert1(null);
        }


        // Alert 2 follows the same three cases as alert 1.
        if (dateAlert2 != null)
        {
            if (userExpiryDate.getAlert2() != null)
            {
                DbAlert dbAlert = userExpiryDate.getAlert2();
                dbAlert.setTitle(name);
                dbAlert.setDate(dateAlert2);
                dbAlert.setHasAlarm(hasAlarmAlert2);
                DatabaseManager.getInstance().getAlertDao().update(dbAlert);
            } else
            {
                DbAlert dbAlert = new DbAlert(name);
                dbAlert.setDate(dateAlert2);
                dbAlert.setHasAlarm(hasAlarmAlert2);
                userExpiryDate.setAlert2(dbAlert);
                DatabaseManager.getInstance().getAlertDao().insert(dbAlert);
            }
        } else
        {
            if (userExpiryDate.getAlert2() != null)
                DatabaseManager.getInstance().getAlertDao().delete(userExpiryDate.getAlert2());
            userExpiryDate.setAlert2(null);
        }

        new DefaultUserExpiryDateStorage(this).update(userExpiryDate);
        // Triggered after saving so the alert changes just written are in place.
        NHCApplication.launchAlarm();
        finish();
    }

    /**
     * Wraps the record in a live view. Each getter reads the record when called, so later changes
     * to it show through, and setEventId writes straight back into it.
     */
    private CalendarEventData buildEvent(final DbUserExpiryDate expiryDate)
    {
        return new CalendarEventData()
        {
            @Override
            public long getEventId()
            {
                // The stored id is a string and is parsed here on each call.
                return Long.parseLong(expiryDate.getEventId());
            }
            @Override
            public void setEventId(long eventId)
            {
                expiryDate.setEventId(String.valueOf(eventId));
            }

            @Override
            public long getStartAt()
            {
                return expiryDate.getExpiryDate().getTime();
            }

            @Override
            public long getEndAt()
            {
                // The event is timed, not all-day, and lasts one hour from the expiry time; for
                // example, an expiry at 08:00 gives an event from 08:00 to 09:00.
                return DateUtils.addHourToDate(expiryDate.getExpiryDate(), 1).getTime();
            }

            @Override
            public boolean isAllDay()
            {
                return false;
            }

            @Override
            public String getTitle()
            {
                // The title shows the expiry date with its hour and minute, using the same time
                // that starts the event.
                return getResources().getString(R.string.message_calendar_expiry_date, aidKit.getName(), DateUtils.format(expiryDate.getExpiryDate(), "dd/MM/yyyy '\u00e0' HH'h'mm"));
            }
        };
    }

}
