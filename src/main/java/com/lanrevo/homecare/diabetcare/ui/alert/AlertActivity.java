/*
 * Screen for editing two dated alerts, each with an alarm switch, that returns its values through
 * startActivityForResult. The caller passes a title, a tag, the initial dates and alarm flags of
 * both items, and optionally a min and max date. Each AlertItemView fills its inputs from those,
 * keeps its own Calendar built by the date and time pickers, and reports the combined date plus
 * the switch state. The edit action packs both items into the EXTRA_RESULT_* extras and finishes
 * with RESULT_OK. Up and back ask for confirmation whenever either item has a date.
 */
package com.lanrevo.homecare.diabetcare.ui.alert;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;

import mobility.insign.tools.utils.DateUtils;

public class AlertActivity extends BaseActivity {

    /**
     * Result keys the caller reads from the intent built in validate. Dates go in as Serializable
     * java.util.Date values and may be null.
     */
    public static final String EXTRA_RESULT_ALERT_1_DATE = "extras.result.alert_1.date";
    public static final String EXTRA_RESULT_ALERT_1_HAS_ALARM = "extras.result.alert_1.has_alarm";
    public static final String EXTRA_RESULT_ALERT_2_DATE = "extras.result.alert_2.date";
    public static final String EXTRA_RESULT_ALERT_2_HAS_ALARM = "extras.result.alert_2.has_alarm";
    /**
     * These two keys carry input rather than results: start stores the min and max dates under
     * them, and the date pickers of both items read them back from getIntent.
     */
    public static final String EXTRA_RESULT_ALERT_1_DATE_MIN = "extras.result.alert_1.date.min";
    public static final String EXTRA_RESULT_ALERT_1_DATE_MAX = "extras.result.alert_1.date.max";

    /**
     * Input keys written only by the start overloads and read in onCreate.
     */
    private static final String EXTRA_ALERT_1_DATE = "extras.alert_1.date";
    private static final String EXTRA_ALERT_1_HAS_ALARM = "extras.alert_1.has_alarm";
    private static final String EXTRA_ALERT_2_DATE = "extras.alert_2.date";
    private static final String EXTRA_ALERT_2_HAS_ALARM = "extras.alert_2.has_alarm";
    private static final String EXTRA_TITLE = "extras.title";
    private static final String EXTRA_TAG = "extras.tag";

    /**
     * One wrapper per included layout container, numbered 1 and 2.
     */
    private AlertItemView alertItem1, alertItem2;

    /**
     * Caller-supplied tag, used only in the analytics label of the alarm switches.
     */
    private String tag;

    /**
     * Full form that puts every argument in the intent. A null alert date leaves that item empty,
     * and a null min or max leaves that side of the date picker unbounded.
     */
    public static void start(BaseActivity activity, int requestCode, String title, String tag, Date dateAlert1, boolean hasAlarmAlert1,
                             Date dateAlert2, boolean hasAlarmAlert2, Date minDate, Date maxDate) {
        Intent intent = new Intent(activity, AlertActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_ALERT_1_DATE, dateAlert1);
        intent.putExtra(EXTRA_ALERT_1_HAS_ALARM, hasAlarmAlert1);
        intent.putExtra(EXTRA_ALERT_2_DATE, dateAlert2);
        intent.putExtra(EXTRA_ALERT_2_HAS_ALARM, hasAlarmAlert2);
        intent.putExtra(EXTRA_RESULT_ALERT_1_DATE_MIN, minDate);
        intent.putExtra(EXTRA_RESULT_ALERT_1_DATE_MAX, maxDate);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the full form, with no min or max date.
     */
    public static void start(BaseActivity activity, int requestCode, String title, String tag, Date dateAlert1, boolean hasAlarmAlert1,
                             Date dateAlert2, boolean hasAlarmAlert2) {
        start(activity, requestCode, title, tag, dateAlert1, hasAlarmAlert1, dateAlert2, hasAlarmAlert2, null, null);
    }

    /**
     * Opens with no initial alerts. onCreate then reads the missing dates as null and the missing
     * flags as false, so both items start empty with their switches unchecked.
     */
    public static void start(BaseActivity activity, int requestCode, String title, String tag) {
        Intent intent = new Intent(activity, AlertActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TAG, tag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exposes the toolbar and the two included alert item containers.
        AlertActivityDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_alert);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The items are built before the extras are read, because setup writes into their bound
        // views. The position number shows in the header and in the analytics label.
        alertItem1 = new AlertItemView(dataBinding.alertItemContainer1.getRoot(), 1);
        alertItem2 = new AlertItemView(dataBinding.alertItemContainer2.getRoot(), 2);

        if (getIntent() != null) {
            // An absent or null extra gives a null date, which leaves that item's calendar unset.
            Date dateAlert1 = (Date) getIntent().getSerializableExtra(EXTRA_ALERT_1_DATE);
            boolean hasAlarmAlert1 = getIntent().getBooleanExtra(EXTRA_ALERT_1_HAS_ALARM, false);
            alertItem1.setup(dateAlert1, hasAlarmAlert1);
            Date dateAlert2 = (Date) getIntent().getSerializableExtra(EXTRA_ALERT_2_DATE);
            boolean hasAlarmAlert2 = getIntent().getBooleanExtra(EXTRA_ALERT_2_HAS_ALARM, false);
            alertItem2.setup(dateAlert2, hasAlarmAlert2);
            tag = getIntent().getStringExtra(EXTRA_TAG);
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alert, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to handled; only unrecognized items fall through to the base class.
        boolean result = true;

        int id = item.getItemId();

        // The edit action returns both items as the result and closes the screen.
        if (id == R.id.action_edit) {
            validate();
        } else if (id == android.R.id.home) {
            // With a date set, up navigation shows a dialog. The first listener closes the screen
            // without a result, and the second only dismisses the dialog.
            if (check()) {
                AlertDialogFactory.showError(
                        this,
                        getString(R.string.message_data_save),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                );
            } else {
                finish();
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        // Same prompt as up navigation, except the first listener continues with the base class's
        // back handling.
        if (check()) {
            AlertDialogFactory.showError(
                    this,
                    getString(R.string.message_data_save),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AlertActivity.super.onBackPressed();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
            );
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True once either item has a date, which happens after a date or time is picked or when a
     * starting date was passed in. The switch alone does not count, so toggling only an alarm
     * leaves without a prompt.
     */
    private boolean check() {
        return alertItem1.getDate() != null || alertItem2.getDate() != null;
    }

    private void validate() {
        // An unset item is returned as a null date with its current switch state, so the caller
        // must handle each missing date.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_ALERT_1_DATE, alertItem1.getDate());
        intent.putExtra(EXTRA_RESULT_ALERT_1_HAS_ALARM, alertItem1.hasAlarm());
        intent.putExtra(EXTRA_RESULT_ALERT_2_DATE, alertItem2.getDate());
        intent.putExtra(EXTRA_RESULT_ALERT_2_HAS_ALARM, alertItem2.hasAlarm());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Wraps one included alert layout. It owns a Calendar that stays null until a date or time is
     * picked or setup receives a date, which lets getDate tell an untouched item from a filled
     * one.
     */
    private class AlertItemView {

        AlertItemDataBinding dataBinding;

        private Calendar calendar;

        private AlertItemView(View itemView, final int position) {
            // findBinding returns the binding already attached to the included layout's root view.
            dataBinding = DataBindingUtil.findBinding(itemView);
            init(position);
        }

        private void init(final int position) {
            dataBinding.itemAlertTextTitle.setText(getString(R.string.alert_text_header_title, position));

            // cal only seeds the pickers with the current date and time; the chosen value lives in
            // calendar.
            calendar = null;
            final Calendar cal = Calendar.getInstance();

            dataBinding.itemAlertInputDate.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void onTextChanged(String newValue) {
                    dataBinding.itemAlertInputDate.setEnabled(newValue.length() > 0);
                }
            });

            dataBinding.itemAlertInputDate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both items read the item 1 min and max keys, so the same bounds apply to
                    // item 2.
                    final Date minDate = (Date) getIntent().getSerializableExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE_MIN);
                    final Date maxDate = (Date) getIntent().getSerializableExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE_MAX);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            AlertActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    // If nothing was picked yet, the calendar starts from
                                    // DateUtils.clearTime of the current instant. Otherwise an
                                    // earlier picked time of day is kept, and only the year, month
                                    // and day change.
                                    if (calendar == null) {
                                        calendar = DateUtils.clearTime(Calendar.getInstance());
                                    }
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, monthOfYear);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                    Date selectedDate = calendar.getTime();

                                    // A date passes each bound when that bound is null, is the
                                    // same day per DateUtils.isSameDay, or lies on the allowed
                                    // side. The same-day test accepts the min or max day even when
                                    // its time of day falls outside the bound.
                                    if ((minDate == null || DateUtils.isSameDay(minDate, selectedDate) || selectedDate.compareTo(minDate) >= 0)
                                            && (maxDate == null || DateUtils.isSameDay(maxDate, selectedDate) || selectedDate.compareTo(maxDate) <= 0)) {
                                        // Shown as a two-digit day, month and year separated by
                                        // slashes.
                                        dataBinding.itemAlertInputDate.setText(DateUtils.format(calendar.getTime(), "dd/MM/yy"));
                                    }
                                }
                            },
                            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
                    );
                    // The picker bounds are set in milliseconds since the epoch and limit the days
                    // the dialog offers.
                    if (minDate != null) {
                        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                    }
                    if (maxDate != null) {
                        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                    }
                    datePickerDialog.show();
                }
            });

            dataBinding.itemAlertInputTime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The final true opens the picker in 24-hour mode, which matches the HH'h'mm
                    // display.
                    new TimePickerDialog(
                            AlertActivity.this,
                            new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                    // If a time is picked first, the calendar starts from now, so
                                    // its date is today until a date is picked. The current
                                    // seconds and milliseconds are not reset.
                                    if (calendar == null) {
                                        calendar = Calendar.getInstance();
                                    }
                                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                    calendar.set(Calendar.MINUTE, minute);

                                    // HH'h'mm shows 24-hour time with a literal h; for example,
                                    // 21:05 displays as 21h05.
                                    dataBinding.itemAlertInputTime.setText(DateUtils.format(calendar.getTime(), "HH'h'mm"));
                                }
                            },
                            cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true
                    ).show();
                }
            });

            // init attaches this listener before onCreate calls setup, so a setChecked in setup
            // that changes the state also fires it.
            dataBinding.itemAlertSwitchAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The label joins the position, the tag and the new state; turning on item 2's
                    // switch, for example, gives alert2_ followed by the tag and _activee.
                    NHCApplication.trackEvent(
                            "ui_action",
                            isChecked ? "switch_on" : "switch_off",
                            "alert" + position + "_" + tag + "_" + (isChecked ? "activee" : "desactivee")
                    );
                }
            });
        }

        /**
         * A non-null date creates the calendar, so getDate returns that date even if the user
         * never touches the item. A null date leaves the calendar null and the fields as laid out.
         */
        private void setup(Date date, boolean hasAlarm) {
            if (date != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
                dataBinding.itemAlertInputDate.setText(DateUtils.format(calendar.getTime(), "dd/MM/yy"));
                dataBinding.itemAlertInputTime.setText(DateUtils.format(calendar.getTime(), "HH'h'mm"));
            }
            dataBinding.itemAlertSwitchAlarm.setChecked(hasAlarm);
        }

        /**
         * Null until a date or time is set; check and validate rely on this.
         */
        private Date getDate() {
            return calendar != null ? calendar.getTime() : null;
        }

        /**
         * Read from the switch at call time; the state is not stored anywhere else.
         */
        private boolean hasAlarm() {
            return dataBinding.itemAlertSwitchAlarm.isChecked();
        }
    }
}
