/*
 * Holds one rapid-insulin injection row's glycemia range, bolus and unit for data binding, and
 * writes them back to a database model. The constructor copies values from the given
 * DbRapidInsulinInjection, or leaves the quantities at 0f with grams per litre when it is null.
 * The @Bindable getters turn each float into display text through Converters.glycemiaValueOf with
 * the current unit. buildRapidInsulinInjection reuses the model instance it was built from, so
 * callers get back the object they passed in with its fields overwritten.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.replacementscheme;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbRapidInsulinInjection;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.common.Converters;

public class BindableRapidInsulinInjection extends BaseObservable
{
    /**
     * Quantities are kept as floats and are only formatted to text in the getters; with no source
     * model they stay at 0f.
     */
    private float glycemiaMinQuantity;
    private float glycemiaMaxQuantity;
    private float bolusQuantity;
    private GlycemiaObjectif.Unit unit;
    private String defaultGramsPerLitUnitString;
    private String defaultmillimolePerLitUnitString;

    private DbRapidInsulinInjection dbRapidInsulinInjection;

    public BindableRapidInsulinInjection(Context context, DbRapidInsulinInjection dbRapidInsulinInjection)
    {
        this.dbRapidInsulinInjection = dbRapidInsulinInjection;

        // Both unit labels are resolved once here, so getUnitString needs no Context later.
        defaultGramsPerLitUnitString = context.getString(R.string.unit_grams_per_litre);
        defaultmillimolePerLitUnitString = context.getString(R.string.unit_millimole_per_litre);

        if(dbRapidInsulinInjection != null)
        {
            glycemiaMinQuantity = dbRapidInsulinInjection.getGlycemiaMinQuantity();
            glycemiaMaxQuantity = dbRapidInsulinInjection.getGlycemiaMaxQuantity();
            bolusQuantity = dbRapidInsulinInjection.getBolusQuantity();
            // The model stores the unit as a boolean: true maps to GRAMS_PER_LIT and false to
            // MILLIMOLE_PER_LIT.
            unit = dbRapidInsulinInjection.isUsedGramsPerLitUnit() ? GlycemiaObjectif.Unit.GRAMS_PER_LIT :  GlycemiaObjectif.Unit.MILLIMOLE_PER_LIT;
        }
        else
        {
            unit = GlycemiaObjectif.Unit.GRAMS_PER_LIT;
        }
    }

    /**
     * Creates a model on the first call only when none was given; later calls fill and return that
     * same instance.
     */
    public DbRapidInsulinInjection buildRapidInsulinInjection()
    {
        if(dbRapidInsulinInjection == null)
            dbRapidInsulinInjection = new DbRapidInsulinInjection();

        dbRapidInsulinInjection.setGlycemiaMinQuantity(glycemiaMinQuantity);
        dbRapidInsulinInjection.setGlycemiaMaxQuantity(glycemiaMaxQuantity);
        dbRapidInsulinInjection.setBolusQuantity(bolusQuantity);
        // Reverses the constructor's mapping, so a read-then-build round trip keeps the unit
        // unchanged.
        dbRapidInsulinInjection.setUsedGramsPerLitUnit(unit == GlycemiaObjectif.Unit.GRAMS_PER_LIT);

        return dbRapidInsulinInjection;
    }

    @Bindable
    public String getGlycemiaMinQuantity()
    {
        return Converters.glycemiaValueOf(glycemiaMinQuantity,unit);
    }

    @Bindable
    public String getGlycemiaMaxQuantity()
    {
        return Converters.glycemiaValueOf(glycemiaMaxQuantity,unit);
    }

    @Bindable
    public String getBolusQuantity()
    {
        return Converters.glycemiaValueOf(bolusQuantity,unit);
    }

    @Bindable
    public String getUnitString()
    {
        // The label follows the current unit, using the strings captured in the constructor.
        return getUsedGramsPerLit() ? defaultGramsPerLitUnitString : defaultmillimolePerLitUnitString;
    }

    @Bindable
    public boolean getUsedGramsPerLit()
    {
        return unit == GlycemiaObjectif.Unit.GRAMS_PER_LIT ?  true : false;
    }
}
