/*
 * Static factories for two dialogs. One is a TimePickerDialog preset to the current hour and
 * minute and to the device's 12- or 24-hour setting. The other is a title-less dialog with two
 * NumberPickers for a duration. On OK the duration dialog passes the picked hour and minute to an
 * optional callback and closes; cancel closes it without a callback.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePickerDialogs {

    /**
     * Called only from the OK button, with an hour from 0 to 100 and a minute from 0 to 59.
     */
    public interface OnDurationPickerValidListener {
        void onValid(int hour, int minute);
    }

    public static TimePickerDialog create(Context context, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        final Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY is always 0 to 23, whatever display format the dialog uses.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        return new TimePickerDialog(context, onTimeSetListener, hour, minute, DateFormat.is24HourFormat(context));
    }

    public static Dialog createDurationPickerDialog(Context context, int hours, int minutes, OnDurationPickerValidListener onDurationPickerValidListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final DurationPickerDialogDataBinding dataBinding = DurationPickerDialogDataBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dataBinding.getRoot());

        dataBinding.hour.setMinValue(0);
        // Hours run 0 to 100 without wrapping, so scrolling stops at both ends.
        dataBinding.hour.setMaxValue(100);
        dataBinding.hour.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's text field from taking focus, so values are
        // changed by scrolling rather than typing.
        dataBinding.hour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dataBinding.hour.setValue(hours);

        dataBinding.minute.setMinValue(0);
        dataBinding.minute.setMaxValue(59);
        // Minutes wrap, so scrolling past 59 returns to 0 without changing the hour.
        dataBinding.minute.setWrapSelectorWheel(true);
        dataBinding.minute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dataBinding.minute.setValue(minutes);

        dataBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with null the dialog still closes on OK.
                if (onDurationPickerValidListener != null) {
                    onDurationPickerValidListener.onValid(dataBinding.hour.getValue(), dataBinding.minute.getValue());
                }
                dialog.dismiss();
            }
        });
        dataBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }); 

        return dialog;
    }

}
