/*
 * Provides the debugging screen, which opens only while Debugger.enable is true, either through
 * launchFrom or by long-pressing a view set up with setupViewLaunchingWithLongClick. The screen
 * shows the current debug date and lets the user pick another day in a date picker; the picked day
 * resets Debugger's today, and the label is then refreshed. It also opens the SQLite browser on
 * the database named in Debugger's fields.
 */
package com.zentetor.debugger;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.miroza.mobility.android.sqlitebrowser.Launcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DebuggerActivity extends AppCompatActivity {

    public static void launchFrom(Activity fromActivity) {

        if (Debugger.enable) {
            fromActivity.startActivity(new Intent(fromActivity, DebuggerActivity.class));
        }
    }

    public static void setupViewLaunchingWithLongClick(final Activity fromActivity, View viewLaunching) {
        // enable is checked once, when the listener is set, and not again on each long press.
        if (Debugger.enable) {
            viewLaunching.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    fromActivity.startActivity(new Intent(fromActivity, DebuggerActivity.class));
                    // Returning false reports the long click as not consumed, so other handling of
                    // the event can still run.
                    return false;
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debugger);

        getSupportActionBar().setTitle("Debugger");

        updateToday();
    }

    private void updateToday() {
        SimpleDateFormat dt = new SimpleDateFormat("dd-MMM-yyyy", Locale.FRANCE);

        TextView todayTextView = (TextView) findViewById(R.id.today_text_view);

        todayTextView.setText(dt.format(Debugger.currentDate()));
    }

    public void todayClick(View view) {
        Calendar today = DateUtil.defaultCalendar();
        today.setTime(Debugger.currentDate());

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = DateUtil.defaultCalendar();
                // monthOfYear is zero-based like Calendar.MONTH, so it passes through unchanged.
                // set leaves the current hour in place, but setTodayDate then truncates to UTC
                // midnight, so only the picked day counts.
                calendar.set(year, monthOfYear, dayOfMonth);

                Debugger.setTodayDate(calendar.getTime());

                updateToday();
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

        dialog.show();

    }

    public void showdatabaseClick(View view) {
        Launcher.openSqliteBrowserFrom(this, Debugger.databaseName, Debugger.databaseVersion);
    }
}
