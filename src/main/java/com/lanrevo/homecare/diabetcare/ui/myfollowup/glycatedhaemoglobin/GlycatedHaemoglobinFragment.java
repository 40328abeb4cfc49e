/*
 * Shows and saves one glycated haemoglobin reading, made of a withdrawal date and a percentage.
 * When the view is created, the latest stored reading fills the form. Picking a date replaces both
 * the form and the held entity with the reading stored for that date, or with an empty one. The
 * valid menu action copies the held entity with the bound date and typed percentage, saves it
 * through the use case, and reports either an error dialog or a confirmation toast.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.glycatedhaemoglobin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NullQuantityError;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.common.Toasts;
import com.lanrevo.homecare.diabetcare.ui.myutils.glycatedhaemoglobin.GlycatedHaemoglobinFragmentDataBinding;

import java.util.Calendar;

public class GlycatedHaemoglobinFragment extends BaseFragment {

    private static final String TAG = "GlycatedHaemoglobinFragment";
    private GlycatedHaemoglobinFragmentDataBinding dataBinding;
    /**
     * The entity being edited; it is set in onViewCreated and is never null afterwards, so the
     * save path can call toBuilder on it.
     */
    private GlycatedHaemoglobin glycatedHaemoglobin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NHCApplication.trackScreenView("hemoglobine_glyquee");

        // Without this the fragment's options menu, and its valid action, would not be shown.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = GlycatedHaemoglobinFragmentDataBinding.inflate(inflater, container, false);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        glycatedHaemoglobin = appComponent().glycatedHaemoglobinUseCase().lastGlycatedHaemoglobin();
        // With no stored reading, an empty entity is held and the date and percent fields stay
        // blank.
        if (glycatedHaemoglobin == null)
            glycatedHaemoglobin = GlycatedHaemoglobin.builder().build();
        else {
            dataBinding.setWithdrawDate(glycatedHaemoglobin.withdrawalDate());
            dataBinding.percent.setText(Converters.stringOf(glycatedHaemoglobin.percent().floatValue()));
        }

        dataBinding.withdrawDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today, not on the date already chosen; zeroing the
                // time keeps the picked date at the start of its day.
                final Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MILLISECOND, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day change here, so the time fields zeroed before
                        // are kept.
                        cal.set(year, monthOfYear, dayOfMonth);
                        dataBinding.setWithdrawDate(cal.getTime());
                        final GlycatedHaemoglobin glycatedHaemoglobin = appComponent().glycatedHaemoglobinUseCase().glycatedHaemoglobin(cal.getTime());
                        // With no reading for that day, the percent field is cleared.
                        dataBinding.percent.setText((glycatedHaemoglobin != null) ? Converters.stringOf(glycatedHaemoglobin.percent().floatValue()) : null);
                        // The held entity follows the picked day: it is either the found reading
                        // or a fresh empty one, so fields of the previously held reading are not
                        // carried into a save for this day.
                        if (glycatedHaemoglobin != null) {
                            GlycatedHaemoglobinFragment.this.glycatedHaemoglobin = glycatedHaemoglobin;
                        } else
                            GlycatedHaemoglobinFragment.this.glycatedHaemoglobin = GlycatedHaemoglobin.builder().build();
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                // The maximum is the start of today, which keeps future days out of reach.
                datePickerDialog.getDatePicker().setMaxDate(cal.getTime().getTime());
                datePickerDialog.show();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_glycated_haemoglobin, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_valid) {

            // toBuilder keeps every field of the held entity except the two replaced here.
            glycatedHaemoglobin = glycatedHaemoglobin.toBuilder()
                    .withdrawalDate(dataBinding.getWithdrawDate())
                    .percent(Converters.floatOf(dataBinding.percent.getText().toString()))
                    .build();
            String errorMessage = null;
            try {
                appComponent().glycatedHaemoglobinUseCase().saveGlycatedHaemoglobin(glycatedHaemoglobin);
            } catch (NullQuantityError error) {
                errorMessage = getContext().getString(R.string.value_invalid_error);
            } catch (GreaterThanAutorisedError error) {
                // The rejected percentage is inserted into the localized message.
                errorMessage = String.format(getString(R.string.value_too_big), glycatedHaemoglobin.percent());
            }

            // A null message means the save returned normally; other exceptions from the use case
            // are not caught here.
            if (errorMessage != null) {
                AlertDialogFactory.showError(getContext(), errorMessage);
            } else {
                Toasts.show(getContext(), getContext().getString(R.string.gly_haem_valid_toast));
            }
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }
}
