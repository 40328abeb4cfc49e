/*
 * Holds one basal-rate row while it is edited: a start hour, an end hour and a rate in units per
 * hour, either copied from an existing DebitBase or starting from two hours with no rate. Data
 * binding reads the hour strings and the rate string, and the returned TextWatcher writes typed
 * text back into the rate. When the row is saved, debitBase() turns the rate into a total number
 * of units over the hour span and builds the entity from these three fields.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextWatcher;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

public class BindableEditDebitBase extends BaseObservable {
    private Hour from;
    private Hour to;
    /**
     * Entity being edited, or null when the row was built from two hours; when present,
     * debitBase() starts from its toBuilder() so fields not edited here carry over.
     */
    private DebitBase debitBase;
    /**
     * Null when the rate field is empty or was never set, and then debitBase() leaves the unit
     * count null.
     */
    private Float numberOfUnitPerHour;

    public BindableEditDebitBase(DebitBase debitBase){
        this.debitBase = debitBase;
        // A null entity leaves all three fields null, so the string getters return null and
        // debitBase() builds an entity with null hours.
        if(this.debitBase != null) {
            this.from = this.debitBase.from();
            this.to = this.debitBase.to();
            this.numberOfUnitPerHour = this.debitBase.numberOfUnitPerHour();
        }
    }

    public BindableEditDebitBase(Hour from, Hour to){
        this.from = from;
        this.to = to;
    }

    public void setFrom(Hour from) {
        this.from = from;
        // Notifies the binding so views bound to the start hour refresh; setTo does the same for
        // the end hour.
        notifyPropertyChanged(37);
    }

    public void setTo(Hour to) {
        this.to = to;
        notifyPropertyChanged(112);
    }

    public Hour getFrom() {
        return this.from;
    }

    public Hour getTo() {
        return this.to;
    }

    @Bindable
    public String getFromHourString(){
        // Null hour gives null text instead of calling the converter.
        return this.from != null ? Converters.stringOf(this.from) : null;
    }

    @Bindable
    public String getToHourString(){
        return this.to != null ? Converters.stringOf(this.to) : null;
    }

    public String getNumberOfUnitPerHour(){
        return this.numberOfUnitPerHour != null ? Converters.stringOf(this.numberOfUnitPerHour.floatValue()) : null;
    }

    public TextWatcher getNumbeOfUnitPerHourTextWatcher() {
        return new SimpleTextWatcher() {
            public void onTextChanged(String newValue) {
                // Only the rate is updated here and no change is notified; clearing the field sets
                // it back to null, and any other text goes through Converters.floatOf.
                numberOfUnitPerHour = Strings.isNullOrEmpty(newValue) ? null : Converters.floatOf(newValue);
            }
        };
    }

    public DebitBase debitBase(){
        Float numberOfUnit = null;
        if(this.from != null && this.to != null && this.numberOfUnitPerHour != null){
            // Total units are the rate times the hour span, e.g. 1.5 units per hour from hour 2 to
            // hour 6 gives 1.5 × (6 − 2) = 6.0.
            numberOfUnit = (float)(this.numberOfUnitPerHour*(this.to.timeInHours() - this.from.timeInHours()));
        }

        return this.debitBase != null ? this.debitBase.toBuilder().from(this.from).to(this.to).numberOfUnit(numberOfUnit).build() :
                DebitBase.builder().from(this.from).to(this.to).numberOfUnit(numberOfUnit).build();
    }
}
