/*
 * Static helpers that convert between user-entered strings, floats, glycemia values in a chosen
 * unit, Hour values and dates for display. Parsing goes through Guava's Float string converter,
 * and formatting through DecimalFormat or SimpleDateFormat. Null input becomes null, 0 or an empty
 * string depending on the method.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.util.Log;

import com.google.common.primitives.Floats;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Converters {

    /**
     * Null or "" yields 0. Other text is parsed as-is with no comma replacement, so "1,5" throws
     * NumberFormatException here, while floatValueOf reads it as 1.5.
     */
    public static float floatOf(String stringValue) {
        if (stringValue == null || stringValue.isEmpty()) {
            return 0;
        }

        Float result = Floats.stringConverter().convert(stringValue);
        return (result != null) ? result : 0;
    }

    public static Float floatValueOf(String stringValue) {
        if (stringValue == null || stringValue.isEmpty()) {
            return null;
        }
        // Replacing commas first accepts decimal-comma input: "2,35" parses to 2.35.
        return Floats.stringConverter().convert(stringValue.replace(',', '.'));
    }

    public static String stringOf(float floatValue) {
        // "0.###" keeps at most three decimals and drops trailing zeros: 1.5f gives "1.5" and 2.0f
        // gives "2". The comma replace undoes a locale that formats with a decimal comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.###");
        String result = decimalFormat.format(floatValue).replace(',', '.');
        Log.d("Converts",
                "convert float: " + floatValue + " to string: " + result);
        return result;
    }

    public static String glycemiaValueOf(Float gramsPerLitValue, GlycemiaObjectif.Unit unit) {
        // Scales a grams-per-litre value into the target unit by that unit's multiplication factor
        // before formatting; a null value stays null.
        return (gramsPerLitValue == null) ? null : stringOf(gramsPerLitValue * unit.multiplication());
    }

    public static Float glycemiaGramsPerLitValueOf(String value, GlycemiaObjectif.Unit unit) {
        Float result = floatValueOf(value);
        // Reverse of glycemiaValueOf: divides by the source unit's factor and multiplies by the
        // grams-per-litre factor. Unparseable text throws, and null or empty text returns null.
        return (result == null) ? null
                : Float.valueOf(result * GlycemiaObjectif.Unit.GRAMS_PER_LIT.multiplication() / unit.multiplication());
    }

    public static String stringOfDuration(Hour duration, String format) {
        if (duration == null) {
            return null;
        }

        DecimalFormat decimalFormat = new DecimalFormat();
        // No padding here, so a duration of 1 hour 5 minutes fills the format with "1" and "5".
        decimalFormat.setMaximumFractionDigits(0);
        return String.format(format, decimalFormat.format(duration.hours()), decimalFormat.format(duration.minutes()));
    }

    public static String stringOf(Hour hour, String format) {
        if (hour == null) {
            return null;
        }

        DecimalFormat decimalFormat = new DecimalFormat();
        // Pads to exactly two integer digits: hour 9, minute 5 with "%1$sh%2$s" gives "09h05".
        decimalFormat.setMinimumIntegerDigits(2);
        decimalFormat.setMaximumIntegerDigits(2);
        decimalFormat.setMaximumFractionDigits(0);
        return String.format(format, decimalFormat.format(hour.hours()), decimalFormat.format(hour.minutes()));
    }

    public static String stringOf(Hour hour) {
        return stringOf(hour, "%1$sh%2$s");
    }

    public static String stringOf(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }
        // A null date yields "" rather than null. Month and day names follow the French locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.FRENCH);
        return dateFormatter.format(date);
    }
}
