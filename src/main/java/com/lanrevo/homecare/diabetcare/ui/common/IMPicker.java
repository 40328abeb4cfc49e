/*
 * A NumberPicker subclass whose own listener type receives the IMPicker instead of the base
 * NumberPicker. Callers can then reach IMPicker members without a cast.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker whose value-change listener receives the IMPicker itself.
 */
public class IMPicker extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(IMPicker picker, int oldVal, int newVal);
    }

    public IMPicker(Context context) {
        super(context);
    }

    public IMPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            // The cast picks the base-class overload. A bare null would match both
            // setOnValueChangedListener signatures and not compile.
            setOnValueChangedListener((NumberPicker.OnValueChangeListener) null);
            return;
        }
        // Wraps the caller's listener in a platform listener that forwards the old and new values
        // with this picker as the source.
        setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(IMPicker.this, oldVal, newVal);
            }
        });
    }
}
