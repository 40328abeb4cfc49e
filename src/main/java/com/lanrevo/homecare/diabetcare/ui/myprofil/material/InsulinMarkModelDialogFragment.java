/*
 * Shows a dialog with no title bar and a single picker for choosing an insulin mark, then passes
 * the chosen mark to a listener when the validate button is pressed. The static show method
 * creates the fragment and stores the listener. After the view is inflated, initialize fills the
 * picker from the material use case and selects position 0. A null entry, sorted first and
 * labelled with the material_nothing string, lets the user choose no mark, and validation maps the
 * picker position back into marks.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.material;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.InsulinMarkModelDialogDataBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

// ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
public class InsulinMarkModelDialogFragment extends DialogFragment
{
    /**
     * Mark choices in picker order, with null at index 0 for the no-mark entry; the picker value
     * indexes this list directly.
     */
    private List<Mark>  marks;
    
    /**
     * Set only by show; when it is null, validate neither reports a choice nor closes the dialog.
     */
    private OnValidateListener  onValidateListener;
    
    /**
     * Null until onCreateView inflates it, so initialize can only run after that.
     */
    private InsulinMarkModelDialogDataBinding   dataBinding;
    
    // ==================================================================================================
    public static void show(FragmentActivity activity, OnValidateListener onValidateListener)
    {
        // The listener is assigned to the new instance before show, so it is in place when the
        // buttons are wired.
        InsulinMarkModelDialogFragment dialog = new InsulinMarkModelDialogFragment();
        dialog.onValidateListener = onValidateListener;
        
        dialog.show(activity.getSupportFragmentManager(), "INSULIN_MARK_MODEL_DIALOG");
    }
    
    // ==================================================================================================
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The title bar must be dropped before the dialog's content view is set, which happens
        // after onCreateDialog returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        return dialog;
    }
    
    // ==================================================================================================
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Not attached here; the DialogFragment places the returned root view into the dialog.
        dataBinding = InsulinMarkModelDialogDataBinding.inflate(inflater, container, false);
        
        return dataBinding.getRoot();
    }

    // ==================================================================================================
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        initialize();
    }
    
    // ==================================================================================================
    @Override
    public void onResume()
    {
        super.onResume();
        
        // Makes the dialog as wide as its parent, with height fitted to the content, once the
        // dialog window exists and again on every resume.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // ==================================================================================================
    private void initialize()
    {
        setupMarkPicker();

        // Position 0 is the null entry after sorting, so the dialog opens with no mark selected.
        setupForMarkIndex(0);
        
        dataBinding.buttonValidate.setOnClickListener(new View.OnClickListener()
                                                        {
                                                            @Override
                                                            public void onClick(View v)
                                                            {
                                                                // Without a listener the click has no effect and the
                                                                // dialog stays open.
                                                                if (onValidateListener != null)
                                                                {
                                                                    // The picker range is 0..marks.size()-1, so its
                                                                    // value is a direct index; position 0 gives a null
                                                                    // mark.
                                                                    Mark  selectedMark = marks.get(dataBinding.markPicker.getValue());
                                                                    
                                                                    onValidateListener.onValidate(selectedMark);
                                                                    
                                                                    dismiss();
                                                                }
                                                            }
                                                        }
                                                     );


        dataBinding.buttonCancel.setOnClickListener(new View.OnClickListener()
                                                    {
                                                        @Override
                                                        public void onClick(View v)
                                                        {
                                                            // Closes the dialog without calling the listener.
                                                            dismiss();
                                                        }
                                                    }
                                                   );
    }

    // ==================================================================================================
    private void setupMarkPicker()
    {
        // ----- build list mark
        marks = NHCApplication.appComponent().materialUseCase().insulinMarks();
        
        // Null is inserted as the no-mark choice; the comparator below puts it first after
        // sorting.
        marks.add(0, null);
        
        Collections.sort(marks, new Comparator<Mark>()
                                {
                                    // Null sorts before any mark, and the other marks are ordered
                                    // by String.compareTo on their names, so uppercase initials
                                    // come before lowercase ones.
                                    @Override
                                    public int compare(Mark lhs, Mark rhs)
                                    {
                                        // return  -1, 0 or 1 if lhs < rhs, lhs == rhs and lhs > rhs
                                        if (lhs == null)            return -1;
                                        else if (rhs == null)       return 1;

                                        return lhs.name().compareTo(rhs.name());
                                    }
                                }
                       );
        
        // Labels follow marks order. For example, marks B and A become [null, A, B], giving labels
        // [nothing text, A, B], and picker value 1 maps back to mark A.
        String[] markValues = Iterables.toArray(Collections2.transform(marks, new Function<Mark, String>()
                                                                              {
                                                                                  @Nullable
                                                                                  @Override
                                                                                  public String apply(Mark mark)
                                                                                  {
                                                                                      return (mark == null) ? getActivity().getString(R.string.material_nothing) : mark.name();
                                                                                  }
                                                                              }
                                                            ),
                                                String.class
                                               );
        
        // No wrapping, and a range sized to the label count, so each picker value matches one
        // entry in marks.
        dataBinding.markPicker.setWrapSelectorWheel(false);
        dataBinding.markPicker.setMinValue(0);
        dataBinding.markPicker.setMaxValue(markValues.length - 1);
        dataBinding.markPicker.setDisplayedValues(markValues);
    }
    
    // ==================================================================================================
    private void setupForMarkIndex(int markIndex)
    {
        // Only sets the picker position; there is no dependent picker to rebuild here.
        dataBinding.markPicker.setValue(markIndex);
    }

    // ==================================================================================================
    public interface OnValidateListener
    {
        /**
         * mark is null when the no-mark entry was chosen.
         */
        void onValidate(Mark mark);
    }
}
// ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
