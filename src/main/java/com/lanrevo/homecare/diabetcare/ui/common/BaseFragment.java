/*
 * Base fragment that gives subclasses the application's Dagger component, the host activity typed
 * as BaseActivity, and a way to hide the soft keyboard.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;

public class BaseFragment extends Fragment {

    protected AppComponent appComponent() {
        return NHCApplication.appComponent();
    }

    public BaseActivity getParentActivity() {
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        return (BaseActivity) getActivity();
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden.
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }
}
