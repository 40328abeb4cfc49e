/*
 * Lets the user pick an export period and a complete or light version, then hands both to a
 * listener. show creates the fragment, attaches the listener and displays it, and onViewCreated
 * wires the radio buttons and the two buttons through the binding. Each radio check updates
 * currentPeriod or currentVersion and logs a tracking event. Validate passes the two current
 * values to the listener and then dismisses, while cancel dismisses without calling it.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import com.lanrevo.homecare.diabetcare.NHCApplication;

/**
 * Acts as the single check listener for all six radio buttons, and tells them apart by identity in
 * onCheckedChanged.
 */
public class ExportSelectDialogFragment extends DialogFragment implements CompoundButton.OnCheckedChangeListener{

    public enum Period {
        FIFTEEN_DAYS,
        ONE_MONTHS,
        TWO_MONTHS,
        THREE_MONTHS
    }

    public enum Version{
        COMPLETE,
        LIGHT
    }

    /**
     * Hold the latest choice. initialize resets them to fifteen days and complete each time the
     * view is created, so every new view starts from those defaults.
     */
    private Period currentPeriod;
    private Version currentVersion;

    private ExportSelectDialogFragmentDataBinding dataBinding;

    /**
     * Kept only in this field and not in the fragment arguments, so the validate handler checks it
     * for null before calling it.
     */
    private OnPeriodSelectListener onPeriodSelectListener;

    public interface OnPeriodSelectListener{
        void onSelected(Period period, Version version);
    }

    public static void show(FragmentActivity fragmentActivity, OnPeriodSelectListener onPeriodSelectListener) {
        ExportSelectDialogFragment fragment = new ExportSelectDialogFragment();
        // The listener is set before show so it is in place by the time validate can be pressed;
        // the fragment is added under the tag EXPORT_DIALOG.
        fragment.setOnPeriodSelectListener(onPeriodSelectListener);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "EXPORT_DIALOG");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title bar has to be requested before the dialog's content is set, which is
        // why it happens here and not in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned root into the
        // dialog itself.
        dataBinding = ExportSelectDialogFragmentDataBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    private void initialize() {
        // Defaults are assigned before any listener exists, so the dialog holds a valid choice
        // even if no check event fires.
        currentPeriod = Period.FIFTEEN_DAYS;
        currentVersion = Version.COMPLETE;

        dataBinding.periodRadio1.setOnCheckedChangeListener(this);
        dataBinding.periodRadio2.setOnCheckedChangeListener(this);
        dataBinding.periodRadio3.setOnCheckedChangeListener(this);
        dataBinding.periodRadio4.setOnCheckedChangeListener(this);

        dataBinding.versionRadio1.setOnCheckedChangeListener(this);
        dataBinding.versionRadio2.setOnCheckedChangeListener(this);

        // The listeners are registered first, so if these buttons start unchecked, checking them
        // runs onCheckedChanged, which stores the same defaults and logs their tracking events.
        dataBinding.periodRadio1.setChecked(true);
        dataBinding.versionRadio1.setChecked(true);

        dataBinding.buttonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onPeriodSelectListener != null) onPeriodSelectListener.onSelected(currentPeriod, currentVersion);
                dismiss();
            }
        });

        dataBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ExportSelectDialogFragment setOnPeriodSelectListener(OnPeriodSelectListener onPeriodSelectListener) {
        this.onPeriodSelectListener = onPeriodSelectListener;
        return this;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored, so the button losing its check in a group cannot overwrite
        // the value just set by the button gaining it.
        if(isChecked) {
            if (buttonView == dataBinding.periodRadio1) {
                currentPeriod = Period.FIFTEEN_DAYS;
                NHCApplication.trackEvent("ui_action", "button_press", "export_15jours");
            } else if (buttonView == dataBinding.periodRadio2) {
                currentPeriod = Period.ONE_MONTHS;
                NHCApplication.trackEvent("ui_action", "button_press", "export_1mois");
            } else if (buttonView == dataBinding.periodRadio3) {
                currentPeriod = Period.TWO_MONTHS;
                NHCApplication.trackEvent("ui_action", "button_press", "export_2mois");
            } else if (buttonView == dataBinding.periodRadio4){
                currentPeriod = Period.THREE_MONTHS;
                NHCApplication.trackEvent("ui_action", "button_press", "export_3mois");
            } else if (buttonView == dataBinding.versionRadio1) {
                currentVersion = Version.COMPLETE;
                NHCApplication.trackEvent("ui_action", "button_press", "export_complete");
            } else{
                currentVersion = Version.LIGHT;
                NHCApplication.trackEvent("ui_action", "button_press", "export_allegee");
            }
        }
    }

}
