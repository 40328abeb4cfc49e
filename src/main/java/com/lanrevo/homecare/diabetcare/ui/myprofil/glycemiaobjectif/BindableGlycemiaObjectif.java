/*
 * Holds the editable glycemia objective for a data-bound form: seven nullable Float targets and a
 * unit, copied from a GlycemiaObjectif when constructed and turned back into one by
 * createGlycemiaObjectif. The bindable getters pass each Float to Converters.glycemiaValueOf with
 * the current unit. The TextWatchers pass typed text to Converters.glycemiaGramsPerLitValueOf with
 * that same unit and store the result back. setUsedGramsPerLit changes only the unit and then
 * notifies the bound properties, so the views re-read every value and the unit label while the
 * fields stay untouched.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextWatcher;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

public class BindableGlycemiaObjectif extends BaseObservable {

    /**
     * These stay null when the constructor gets a null objective, and createGlycemiaObjectif hands
     * them to the builder as they are, nulls included.
     */
    private Float beforeMealFrom, beforeMealTo, afterMealFrom, afterMealTo, bedTimeFrom, bedTimeTo, threshold;
    private GlycemiaObjectif.Unit unit;
    /**
     * Resolved from resources once, in the constructor; getUnitString only picks between them.
     */
    private String defaultGramsPerLitUnitString, defaultmillimolePerLitUnitString;

    public BindableGlycemiaObjectif(Context context, GlycemiaObjectif objectif) {
        Context appContext = context;
        defaultGramsPerLitUnitString = appContext.getString(R.string.unit_grams_per_litre);
        defaultmillimolePerLitUnitString = appContext.getString(R.string.unit_millimole_per_litre);
        // A null objective gives an empty form in which every target stays null and the unit falls
        // back to grams per litre.
        if (objectif != null) {
            beforeMealFrom = objectif.beforeMealFrom();
            beforeMealTo = objectif.beforeMealTo();
            afterMealFrom = objectif.afterMealFrom();
            afterMealTo = objectif.afterMealTo();
            bedTimeFrom = objectif.bedTimeFrom();
            bedTimeTo = objectif.bedTimeTo();
            threshold = objectif.threshold();
            unit = objectif.unit();
        } else {
            unit = GlycemiaObjectif.Unit.GRAMS_PER_LIT;
        }
    }

    /**
     * Nothing is checked here, so incomplete or out-of-range targets reach the builder unchanged;
     * the range errors come later, when the fragment hands this result to the use case.
     */
    public GlycemiaObjectif createGlycemiaObjectif(){
        return GlycemiaObjectif.builder()
                .beforeMealFrom(beforeMealFrom)
                .beforeMealTo(beforeMealTo)
                .afterMealFrom(afterMealFrom)
                .afterMealTo(afterMealTo)
                .bedTimeFrom(bedTimeFrom)
                .bedTimeTo(bedTimeTo)
                .threshold(threshold)
                .unit(unit)
                .build();
    }

    /**
     * The stored Floats are left as they are; after the notifications below, the binding re-reads
     * the getters, which render the same fields with the new unit.
     */
    public void setUsedGramsPerLit(boolean gramsPerLit) {
        unit = gramsPerLit?GlycemiaObjectif.Unit.GRAMS_PER_LIT:GlycemiaObjectif.Unit.MILLIMOLE_PER_LIT;
        // data binding property ids of the bindable getters whose value depends on the unit
        notifyPropertyChanged(119);
        notifyPropertyChanged(117);
        notifyPropertyChanged(9);
        notifyPropertyChanged(10);
        notifyPropertyChanged(1);
        notifyPropertyChanged(2);
        notifyPropertyChanged(7);
        notifyPropertyChanged(8);
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getBeforeMealFrom() {
        return Converters.glycemiaValueOf(beforeMealFrom, unit);
    }

    @Bindable
    public String getBeforeMealTo() {
        return Converters.glycemiaValueOf(beforeMealTo, unit);
    }

    @Bindable
    public String getAfterMealFrom() {
        return Converters.glycemiaValueOf(afterMealFrom, unit);
    }

    @Bindable
    public String getAfterMealTo() {
        return Converters.glycemiaValueOf(afterMealTo, unit);
    }

    @Bindable
    public String getBedTimeFrom() {
        return Converters.glycemiaValueOf(bedTimeFrom, unit);
    }

    @Bindable
    public String getBedTimeTo() {
        return Converters.glycemiaValueOf(bedTimeTo, unit);
    }

    @Bindable
    public String getThreshold() {
        return Converters.glycemiaValueOf(threshold, unit);
    }

    /**
     * Derived from unit, so it must be among the properties notified in setUsedGramsPerLit.
     */
    @Bindable
    public String getUnitString(){
        return getUsedGramsPerLit()?defaultGramsPerLitUnitString:defaultmillimolePerLitUnitString;
    }

    @Bindable
    public boolean getUsedGramsPerLit(){
        return unit == GlycemiaObjectif.Unit.GRAMS_PER_LIT;
    }

    /**
     * Each call returns a new watcher that writes straight into the field. unit is read when the
     * text changes, not when the watcher is made, so text typed after a unit switch is parsed with
     * the new unit. No property change is notified, so the bound getter is not re-read while the
     * user types.
     */
    public TextWatcher getBeforeMealFromTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                beforeMealFrom = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }

    public TextWatcher getBeforeMealToTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                beforeMealTo = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }

    public TextWatcher getAfterMealFromTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                afterMealFrom = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }

    public TextWatcher getAfterMealToTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                afterMealTo = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }

    public TextWatcher getBedTimeFromTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                bedTimeFrom = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }

    public TextWatcher getBedTimeToTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                bedTimeTo = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }

    /**
     * Same pattern as the range watchers, but the threshold is a single value rather than a
     * from/to pair.
     */
    public TextWatcher getThresholdTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String value) {
                threshold = Converters.glycemiaGramsPerLitValueOf(value, unit);
            }
        };
    }
}
