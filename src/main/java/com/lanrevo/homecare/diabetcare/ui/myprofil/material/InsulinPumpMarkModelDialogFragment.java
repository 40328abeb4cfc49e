/*
 * Shows a dialog with no title bar and two linked pickers for choosing an insulin pump mark and
 * one of its models, then passes both to a listener when the validate button is pressed. The
 * static show method creates the fragment and stores the listener. After the view is inflated,
 * initialize fills the mark picker from the material use case and selects the first entry. The
 * marks get a null no-mark entry sorted to the front; selecting it hides the model picker and
 * nulls currentModels. Any other mark reloads and re-sorts currentModels, and validation uses the
 * two picker positions as indexes into marks and currentModels.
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
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Model;
import com.lanrevo.homecare.diabetcare.ui.common.IMPicker;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.InsulinPumpMarkModelDialogDataBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

// ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
public class InsulinPumpMarkModelDialogFragment extends DialogFragment
{
    /**
     * Mark choices in picker order, with null at index 0 for the no-mark entry; the mark picker
     * value indexes straight into this list.
     */
    private List<Mark>  marks;
    /**
     * Models of the selected mark, in model picker order, or null while no mark is selected;
     * replaced on every mark change.
     */
    private List<Model> currentModels;
    
    /**
     * Set only by show; when it is null the validate button does nothing and the dialog stays
     * open.
     */
    private OnValidateListener  onValidateListener;
    
    /**
     * Null until onCreateView runs, so every picker setup must happen after that.
     */
    private InsulinPumpMarkModelDialogDataBinding   dataBinding;
    
    // ==================================================================================================
    public static void show(FragmentActivity activity, OnValidateListener onValidateListener)
    {
        // The listener is stored on the new instance before show, so it is ready when initialize
        // wires the validate button.
        InsulinPumpMarkModelDialogFragment dialog = new InsulinPumpMarkModelDialogFragment();
        dialog.onValidateListener = onValidateListener;
        
        dialog.show(activity.getSupportFragmentManager(), "INSULIN_PUMP_MARK_MODEL_DIALOG");
    }
    
    // ==================================================================================================
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // requestWindowFeature has to be called before the dialog's content view is set, which
        // happens after onCreateDialog returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        return dialog;
    }
    
    // ==================================================================================================
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the DialogFragment puts the returned root into the dialog
        // itself.
        dataBinding = InsulinPumpMarkModelDialogDataBinding.inflate(inflater, container, false);
        
        return dataBinding.getRoot();
    }

    // ==================================================================================================
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so dataBinding is available to the picker setup.
        initialize();
    }
    
    // ==================================================================================================
    @Override
    public void onResume()
    {
        super.onResume();
        
        // Makes the dialog window as wide as its parent, with height fitted to the content, each
        // time the fragment resumes.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // ==================================================================================================
    private void initialize()
    {
        setupMarkPicker();

        // After sorting, index 0 is the no-mark entry, so the dialog opens with no mark and the
        // model picker hidden.
        setupForMarkIndex(0);
        
        dataBinding.buttonValidate.setOnClickListener(new View.OnClickListener()
                                                        {
                                                            @Override
                                                            public void onClick(View v)
                                                            {
                                                                // Without a listener the click is ignored and the
                                                                // dialog is not dismissed.
                                                                if (onValidateListener != null)
                                                                {
                                                                    // The picker runs from 0 to marks.size()-1, so its
                                                                    // value is a direct index; position 0 gives a null
                                                                    // mark.
                                                                    Mark  selectedMark = marks.get(dataBinding.markPicker.getValue());
                                                                    
                                                                    // The model is null whenever currentModels is null,
                                                                    // which means no mark is selected; otherwise the
                                                                    // model picker value indexes currentModels.
                                                                    onValidateListener.onValidate(selectedMark, (currentModels == null) ? null : currentModels.get(dataBinding.modelPicker.getValue()));
                                                                    
                                                                    // The dialog closes only after the listener has
                                                                    // received the selection.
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
        marks = NHCApplication.appComponent().materialUseCase().insulinPumpMarks();
        
        // Null stands for the no-mark choice; it is added before sorting, and the comparator keeps
        // it first.
        marks.add(0, null);
        
        Collections.sort(marks, new Comparator<Mark>()
                                {
                                    // Null sorts before every mark, and the other marks are
                                    // ordered by String.compareTo on their names, which compares
                                    // character codes, so an uppercase Z name sorts ahead of a
                                    // lowercase a name.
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
        
        // Builds the labels in marks order. For example, use case marks B and A become [null, A,
        // B], giving labels [nothing text, A, B] and a range of 0..2, where value 2 maps back to
        // mark B.
        String[] markValues = Iterables.toArray(Collections2.transform(marks, new Function<Mark, String>()
                                                                              {
                                                                                  @Nullable
                                                                                  @Override
                                                                                  public String apply(Mark mark)
                                                                                  {
                                                                                      // getActivity is used while the labels are copied
                                                                                      // into the array, with the fragment attached, to
                                                                                      // read the no-mark string.
                                                                                      return (mark == null) ? getActivity().getString(R.string.material_nothing) : mark.name();
                                                                                  }
                                                                              }
                                                            ),
                                                String.class
                                               );
        
        // Without wrapping, scrolling stops at the no-mark entry and at the last mark.
        dataBinding.markPicker.setWrapSelectorWheel(false);
        dataBinding.markPicker.setMinValue(0);
        // The range equals the label count, so each value maps to exactly one element of marks.
        dataBinding.markPicker.setMaxValue(markValues.length - 1);
        dataBinding.markPicker.setDisplayedValues(markValues);
        
        // Each mark change rebuilds the model list and picker for the mark at position newVal.
        dataBinding.markPicker.setOnValueChangedListener(new IMPicker.OnValueChangeListener()
                                                                {
                                                                    @Override
                                                                    public void onValueChange(IMPicker picker, int oldVal, int newVal)
                                                                    {
                                                                        setupModelNamePicker(marks.get(newVal));
                                                                    }
                                                                }
                                                        );
    }
    
    // ==================================================================================================
    private void setupForMarkIndex(int markIndex)
    {
        // The models for the starting mark are built by a direct call rather than through the
        // value-change listener.
        dataBinding.markPicker.setValue(markIndex);
        
        setupModelNamePicker(marks.get(markIndex));
    }

    // ==================================================================================================
    private void setupModelNamePicker(Mark forMark)
    {
        // Runs on every mark change and resets the model picker from scratch.
        dataBinding.modelPicker.setWrapSelectorWheel(false);
        // Clears the previous mark's labels before the range is changed for the new list.
        dataBinding.modelPicker.setDisplayedValues(null);
        
        if (forMark == null)
        {
            // With no mark, currentModels is nulled so validate passes a null model, and INVISIBLE
            // hides the picker while it keeps its layout space.
            currentModels = null;
            
            dataBinding.modelPicker.setVisibility(View.INVISIBLE);
        }
        else
        {
            dataBinding.modelPicker.setVisibility(View.VISIBLE);
            
            // ----- build list model
            currentModels = NHCApplication.appComponent().materialUseCase().modelForMark(forMark);
            
            // Uses the same ordering as the marks, nulls first and then names by String.compareTo;
            // no null entry is inserted into this list.
            Collections.sort(currentModels, new Comparator<Model>()
                                            {
                                                @Override
                                                public int compare(Model lhs, Model rhs)
                                                {
                                                    // return  -1, 0 or 1 if lhs < rhs, lhs == rhs and lhs > rhs
                                                    if (lhs == null)            return -1;
                                                    else if (rhs == null)       return 1;

                                                    return lhs.name().compareTo(rhs.name());
                                                }
                                            }
                            );

            // Labels follow currentModels order, so model picker value i maps to
            // currentModels.get(i).
            String[] modelNamesValues = Iterables.toArray(Collections2.transform(currentModels, new Function<Model, String>()
                                                                                                {
                                                                                                    @Nullable
                                                                                                    @Override
                                                                                                    public String apply(Model model)
                                                                                                    {
                                                                                                        return (model == null) ? getActivity().getString(R.string.material_nothing)
                                                                                                                               : model.name();
                                                                                                    }
                                                                                                }
                                                                              ),
                                                                 String.class
                                                                );

            // Each new mark starts at its first model, so the position left from the previous mark
            // is not carried over.
            dataBinding.modelPicker.setValue(0);
            dataBinding.modelPicker.setMinValue(0);
            dataBinding.modelPicker.setMaxValue(modelNamesValues.length - 1);
            dataBinding.modelPicker.setDisplayedValues(modelNamesValues);
        }
    }
    
    // ==================================================================================================
    public interface OnValidateListener
    {
        /**
         * mark and model are both null when the no-mark entry was chosen; otherwise model is the
         * entry at the model picker position.
         */
        void onValidate(Mark mark, Model model);
    }
}
// ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
