/*
 * Wraps a DayMealAliment for data binding so its gram quantity can be edited as text. The quantity
 * is copied into a local field at construction and updated by the text watcher. It goes back into
 * an aliment only when dayMealAliment() builds a new instance.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import android.support.annotation.NonNull;
import android.text.TextWatcher;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

public class BindableDayMealAliment
{
    private final DayMealAliment dayMealAliment;
    /**
     * Null means no quantity has been entered; it becomes null again whenever the edit text is
     * emptied.
     */
    private Float unitInGram;

    public BindableDayMealAliment(@NonNull DayMealAliment dayMealAliment)
    {
        this.dayMealAliment = dayMealAliment;
        if (this.dayMealAliment != null)
        {
            unitInGram = dayMealAliment.unitInGram();
        }
    }
    
    public boolean isCustomized()
    {
        return dayMealAliment.aliment().isCustomized();
    }

    public String getTitle()
    {
        return dayMealAliment.aliment().title();
    }

    public String getUnitInGram()
    {
        return unitInGram != null ? Converters.stringOf(unitInGram) : null;
    }

    public TextWatcher getUnitInGramTextWatcher()
    {
        return new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(String newValue)
            {
                unitInGram = Strings.isNullOrEmpty(newValue) ? null : Converters.floatOf(newValue);
            }
        };
    }

    public DayMealAliment dayMealAliment()
    {
        // Rebuilds from the wrapped instance with the edited quantity, so edits reach callers only
        // through the returned copy.
        return dayMealAliment != null ? dayMealAliment.toBuilder().unitInGram(unitInGram).build() : null;
    }
}
