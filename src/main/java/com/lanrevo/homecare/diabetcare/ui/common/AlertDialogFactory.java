/*
 * Static helpers that build an AlertDialog and show it at once. Each returns the dialog that is
 * showing. The showError overloads chain toward the four-argument form, filling in a null listener
 * and cancelable = true.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Builds and shows the app's simple message dialogs.
 */
public class AlertDialogFactory {

    public static AlertDialog showError(Context context, String message) {
        // A null listener still shows an OK button. Pressing it only dismisses the dialog.
        return showError(context, message, null);
    }

    public static AlertDialog showError(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        return showError(context, message, onClickListener, true);
    }

    /**
     * With cancelable false, back and outside taps do not close the dialog, so OK is the only way
     * out.
     */
    public static AlertDialog showError(Context context, String message, DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.ok, onClickListener)
                .show();
    }

    /**
     * OK and Cancel buttons, each with its own listener. Cancelability is left at the builder
     * default, so back also dismisses without calling either listener.
     */
    public static AlertDialog showError(Context context, String message, DialogInterface.OnClickListener positive,
                                        DialogInterface.OnClickListener negative) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative)
                .show();
    }

    /**
     * Always not cancelable, so the user can close it only with OK. That click is the single point
     * where onClickListener runs.
     */
    public static AlertDialog showConfirmMessage(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, onClickListener)
                .show();
    }
}
