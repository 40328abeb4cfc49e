/*
 * Fragment screen where the user views and edits glycemia objectives. Once the view exists, it
 * wraps the objective currently held by the use case in a BindableGlycemiaObjectif, binds it to
 * the layout, and lets two compound buttons switch that object's unit. The validate menu action
 * builds a GlycemiaObjectif from the bound object and passes it to the use case, which reports
 * problems by throwing. Each error type is mapped to a resource message shown in an error dialog;
 * when no message was set, a confirmation toast appears instead.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NoRangeError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.RangeBoundError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.SmallerThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.common.Toasts;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjctif.GlycemiaObjectifFragmentDataBinding;

public class GlycemiaObjectifFragment extends BaseFragment {

    /**
     * Assigned in onViewCreated, so the menu handler depends on the view having been created
     * first.
     */
    private BindableGlycemiaObjectif bindableGlycemiaObjectif;

    private GlycemiaObjectifFragmentDataBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the validate action never appears.
        setHasOptionsMenu(true);
        NHCApplication.trackScreenView("objectifs_glycemiques");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        dataBinding = GlycemiaObjectifFragmentDataBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //noinspection ConstantConditions
        bindableGlycemiaObjectif =
                new BindableGlycemiaObjectif(getActivity(), appComponent().glycemiaObjectifUseCase().glycemiaObjectif());
        // The form is rebuilt from the use case's stored objective each time the view is created,
        // so unsaved edits do not survive a view recreation. Setting it here fills every field
        // through the bindable getters.
        dataBinding.setGlycemiaObj(bindableGlycemiaObjectif);
        // The two listeners agree: g/L checked or mmol/L unchecked both select grams per litre,
        // and the reverse selects mmol/L, so the unit follows whichever button reports a change.
        dataBinding.unitGPerL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                bindableGlycemiaObjectif.setUsedGramsPerLit(isCheck);
            }
        });
        dataBinding.unitMmloPerL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                bindableGlycemiaObjectif.setUsedGramsPerLit(!isCheck);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.glycemia_objectif, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        // Each caught error only sets msg; the single check after the try decides between the
        // error dialog and the success toast.
        if (item.getItemId() == R.id.action_valid) {
            String msg = null;
            try {
                //noinspection ConstantConditions
                appComponent().glycemiaObjectifUseCase().glycemiaObjectif(bindableGlycemiaObjectif.createGlycemiaObjectif());
            } catch (NoRangeError error) {
                // Incomplete ranges and inverted or invalid bounds get fixed messages with no
                // value inserted.
                error.printStackTrace();
                msg = getString(R.string.incomplete_range_error);
            } catch (RangeBoundError error) {
                error.printStackTrace();
                msg = getString(R.string.range_bounds_error);
            } catch (GreaterThanAutorisedError error) {
                error.printStackTrace();
                // The error carries the Integer domain of the failed range. Too-big errors quote
                // the upper bound of that range.
                int idVal = (Integer) error.object;
                switch (idVal) {
                    case GlycemiaObjectifUseCase.BEFORE_MEAL_DOMAIN:
                        // The quoted value is the getter's string, which is the same text the form
                        // displays in the currently selected unit.
                        msg = String.format(getString(R.string.value_too_big), bindableGlycemiaObjectif.getBeforeMealTo());
                        break;
                    case GlycemiaObjectifUseCase.AFTER_MEAL_DOMAIN:
                        msg = String.format(getString(R.string.value_too_big), bindableGlycemiaObjectif.getAfterMealTo());
                        break;
                    case GlycemiaObjectifUseCase.BED_TIME_DOMAIN:
                        msg = String.format(getString(R.string.value_too_big), bindableGlycemiaObjectif.getBedTimeTo());
                        break;
                    case GlycemiaObjectifUseCase.THRESHOLD_DOMAIN:
                        msg = String.format(getString(R.string.value_too_big), bindableGlycemiaObjectif.getThreshold());
                        break;
                }
            } catch (SmallerThanAutorisedError error) {
                error.printStackTrace();
                // Too-small errors quote the lower bound of the failed range. The threshold is a
                // single value, so it is quoted for both too big and too small.
                int idVal = (Integer) error.object;
                switch (idVal) {
                    case GlycemiaObjectifUseCase.BEFORE_MEAL_DOMAIN:
                        msg = String.format(getString(R.string.value_too_small), bindableGlycemiaObjectif.getBeforeMealFrom());
                        break;
                    case GlycemiaObjectifUseCase.AFTER_MEAL_DOMAIN:
                        msg = String.format(getString(R.string.value_too_small), bindableGlycemiaObjectif.getAfterMealFrom());
                        break;
                    case GlycemiaObjectifUseCase.BED_TIME_DOMAIN:
                        msg = String.format(getString(R.string.value_too_small), bindableGlycemiaObjectif.getBedTimeFrom());
                        break;
                    case GlycemiaObjectifUseCase.THRESHOLD_DOMAIN:
                        msg = String.format(getString(R.string.value_too_small), bindableGlycemiaObjectif.getThreshold());
                        break;
                }
            }
            // A null msg is treated as a successful save.
            if (msg != null) {
                AlertDialogFactory.showError(getActivity(), msg);
            } else {
                //noinspection ConstantConditions
                Toasts.show(getContext(), getContext().getString(R.string.gly_obj_valid_toast));
            }
            // The validate item counts as handled whether the save succeeded or an error dialog
            // was shown.
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }
}
