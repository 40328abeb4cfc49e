package com.lanrevo.homecare.diabetcare.ui.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for the numeric fields of the forms. The text they let through is a plain decimal
 * number ("12", "12.5", never a lone ".") that Converters.floatOf can parse; a typed comma
 * becomes a dot.
 */
public class FormUtils {

    public static InputFilter numberDecimalFilter() {
        return new DecimalFilter(null);
    }

    public static InputFilter percentFilter() {
        return new DecimalFilter(100f);
    }

    private static class DecimalFilter implements InputFilter {

        private final Float max;

        DecimalFilter(Float max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String input = source.subSequence(start, end).toString().replace(',', '.');
            String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
            if (!result.matches("(\\d+\\.?\\d*)?")) {
                return dest.subSequence(dstart, dend);
            }
            if (max != null && !result.isEmpty() && Float.parseFloat(result) > max) {
                return dest.subSequence(dstart, dend);
            }
            return input.equals(source.subSequence(start, end).toString()) ? null : input;
        }
    }
}
