/*
 * TextWatcher adapter: subclasses implement one onTextChanged(String) that gets the whole current
 * text on each change. The before and after callbacks do nothing.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that only reports the new text.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the full text, not the changed range, so start, before and count are dropped.
        onTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public abstract void onTextChanged(String text);
}
