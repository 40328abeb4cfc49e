/*
 * Test screen for the alert editor: opens AlertActivity with the state of two in-memory DbAlert
 * objects, reads back the dates and alarm flags it returns, shows them, and on validate saves them
 * through the alert DAO and schedules alarms. Control runs from the open button to
 * AlertActivity.start with request code 1000, then into onActivityResult, which fills dbAlert1 and
 * dbAlert2 and the two text views, and finally from the validate button through validate to
 * updateAlert for each alert. The two alerts live only in fields of this activity instance, so the
 * editor must return a result before validate has anything to save.
 */
package com.lanrevo.homecare.diabetcare.ui.alert;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.receiver.AlarmBroadcastReceiver;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

import java.util.Date;

import mobility.insign.tools.utils.AlarmUtils;

public class AlertDemoActivity extends BaseActivity {

    /**
     * Ties the AlertActivity result to onActivityResult; results for other request codes skip the
     * update and go straight to super.
     */
    private static final int ALERT_REQUEST_CODE = 1000;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, AlertDemoActivity.class);
        activity.startActivity(intent);
    }

    // databinding
    private AlertDemoActivityDataBinding alertDemoActivityDataBinding;

    /**
     * Each stays null until a result brings a non-null date for it; a null alert is sent to the
     * editor as a null date with no alarm and is skipped by validate.
     */
    private DbAlert dbAlert1;
    private DbAlert dbAlert2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alertDemoActivityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_alert_demo);

        // toolbar
        setSupportActionBar(alertDemoActivityDataBinding.toolbar);

        alertDemoActivityDataBinding.alertDemoButtonOpenAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // date
                Date date1 = null;
                if (dbAlert1 != null) {
                    date1 = dbAlert1.getDate();
                }
                // The null check comes first so hasAlarm is never called on a missing alert.
                boolean hasAlarm1 = (dbAlert1 != null) && dbAlert1.hasAlarm();
                Date date2 = null;
                if (dbAlert2 != null) {
                    date2 = dbAlert2.getDate();
                }
                boolean hasAlarm2 = (dbAlert2 != null) && dbAlert2.hasAlarm();

                AlertActivity.start(AlertDemoActivity.this, ALERT_REQUEST_CODE, "TEST", "TAG", date1, hasAlarm1, date2, hasAlarm2);
            }
        });

        alertDemoActivityDataBinding.alertDemoButtonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validate();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to this request changes state; a cancelled editor leaves both
        // alerts and texts as they were.
        if (requestCode == ALERT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // date
                Date date1 = (Date) data.getSerializableExtra("extras.result.alert_1.date");
                // Each alert is handled on its own; with alert 1 returned with a date and alarm
                // true but alert 2 without a date, dbAlert1 is created or updated and shown, while
                // text 2 shows NULL and dbAlert2 keeps any earlier value.
                boolean hasAlarm1 = data.getBooleanExtra("extras.result.alert_1.has_alarm", false);
                if (date1 != null) {
                    // update
                    if (dbAlert1 == null) {
                        // Created once with a fixed title and then reused, so later results change
                        // the same object and keep whatever id it already has.
                        dbAlert1 = new DbAlert("alert demo 1");
                    }
                    dbAlert1.setDate(date1);
                    dbAlert1.setHasAlarm(hasAlarm1);
                    // display
                    alertDemoActivityDataBinding.alertDemoTextAlert1.setText(dbAlert1.getTitle() + "\n" + dbAlert1.getDate() + "\n" + dbAlert1.hasAlarm());
                } else {
                    alertDemoActivityDataBinding.alertDemoTextAlert1.setText("NULL");
                }

                // date
                Date date2 = (Date) data.getSerializableExtra("extras.result.alert_2.date");
                boolean hasAlarm2 = data.getBooleanExtra("extras.result.alert_2.has_alarm", false);
                if (date2 != null) {
                    // update
                    if (dbAlert2 == null) {
                        dbAlert2 = new DbAlert("alert demo 2");
                    }
                    dbAlert2.setDate(date2);
                    dbAlert2.setHasAlarm(hasAlarm2);
                    // display
                    alertDemoActivityDataBinding.alertDemoTextAlert2.setText(dbAlert2.getTitle() + "\n" + dbAlert2.getDate() + "\n" + dbAlert2.hasAlarm());
                } else {
                    alertDemoActivityDataBinding.alertDemoTextAlert2.setText("NULL");
                }
            }
        }

        // Runs after the handling above for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ------------------------------------------------------

    private void validate() {
        // alert
        updateAlert(dbAlert1);
        // Saves the alerts one after the other; a null one is skipped.
        updateAlert(dbAlert2);
    }

    private void updateAlert(DbAlert dbAlert) {
        // A null id means the alert was never inserted, so it is inserted; otherwise the stored
        // row is updated. The alarm step below reads the id again after this.
        if (dbAlert != null) {

            // database
            if (dbAlert.getId() == null) {
                // insert
                DatabaseManager.getInstance().getAlertDao().insert(dbAlert);
            } else {
                // update
                DatabaseManager.getInstance().getAlertDao().update(dbAlert);
            }

            // alarm
            if (dbAlert.hasAlarm()) {
                // Schedules at the alert's date as epoch milliseconds, with a pending intent for
                // AlarmBroadcastReceiver built from the alert's id; an alert without an alarm
                // schedules nothing, and nothing here cancels an alarm set earlier.
                AlarmUtils.setAlarm(AlertDemoActivity.this, dbAlert.getDate().getTime(),
                        AlarmUtils.getPendingIntent(AlertDemoActivity.this, AlarmBroadcastReceiver.class, dbAlert.getId(), null));
            }
        }
    }

}
