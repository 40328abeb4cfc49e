/*
 * Wraps one inflated row view for a rapid-insulin injection. The constructor builds a
 * BindableRapidInsulinInjection from the model, inflates the row, binds it and wires the delete
 * button. Reading values back goes the other way: getRapidInsulinInjection takes the unit from the
 * bindable but the three quantities from the EditText contents, so text typed by the user wins
 * over the bound values. The delete button only marks the item and notifies the listener; it does
 * not detach the view itself.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.replacementscheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbRapidInsulinInjection;
import com.lanrevo.homecare.diabetcare.common.Converters;

import mobility.insign.tools.utils.TextUtils;

public class RapidInjectionItem
{
    /**
     * Set by the delete click before the listener runs, so the listener already sees true;
     * setDeleted can reset it.
     */
    private boolean                 isDeleted = false;

    private RapidInsulinInjectionDataBinding dataBinding;
    private BindableRapidInsulinInjection    bindable;

    private OnDeleteListener        onDeleteListener;

    public RapidInjectionItem(Context context, DbRapidInsulinInjection dbRapidInsulinInjection)
    {
        bindable = new BindableRapidInsulinInjection(context, dbRapidInsulinInjection);

        // Inflated with no parent and not attached, so the row has no parent until the view
        // returned by getView is added somewhere.
        dataBinding = RapidInsulinInjectionDataBinding.inflate(LayoutInflater.from(context),null, false);
        dataBinding.setRapidInsulinInjection(bindable);
        dataBinding.rapidInsulinInjectionButtonDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                isDeleted = true;
                if(onDeleteListener != null)
                    onDeleteListener.onDelete(RapidInjectionItem.this);
            }
        });
    }

    public View getView()
    {
        return dataBinding.getRoot();
    }

    public void setEditable(boolean edietable)
    {
        dataBinding.setEditable(edietable);
    }

    public DbRapidInsulinInjection getRapidInsulinInjection()
    {
        // The bindable still holds the values it was created with, so each quantity is overwritten
        // with the parsed field text. Example: min field "1.2" and an empty max field give min
        // 1.2f and max 0f.
        DbRapidInsulinInjection rapidInsulin = bindable.buildRapidInsulinInjection();
        rapidInsulin.setGlycemiaMinQuantity(getGlycemiaMinQuantity());
        rapidInsulin.setGlycemiaMaxQuantity(getGlycemiaMaxQuantity());
        rapidInsulin.setBolusQuantity(getBolusQuantity());
        return rapidInsulin;
    }

    /**
     * True only when all three fields are blank; one filled field makes the row non-empty, even if
     * its text is not a number and reads as 0f.
     */
    public boolean isEmpty()
    {
        return isGlycemiaMinQuantityEmpty() && isGlycemiaMaxQuantityEmpty() && isBolusQuantityEmpty();
    }

    public boolean isGlycemiaMinQuantityEmpty()
    {
        return TextUtils.isEmpty(dataBinding.rapidInsulinInjectionInputGlycemiaMin.getText().toString());
    }

    public boolean isGlycemiaMaxQuantityEmpty()
    {
        return TextUtils.isEmpty(dataBinding.rapidInsulinInjectionInputGlycemiaMax.getText().toString());
    }

    public boolean isBolusQuantityEmpty()
    {
        return TextUtils.isEmpty(dataBinding.rapidInsulinInjectionInputBolus.getText().toString());
    }

    public float getGlycemiaMinQuantity()
    {
        // Blank input reads as 0f. Other text goes through parseQuantity, which accepts a '.' or ','
        // decimal separator and reads non-numeric text as 0f.
        return isGlycemiaMinQuantityEmpty() ?  0f : parseQuantity(dataBinding.rapidInsulinInjectionInputGlycemiaMin.getText().toString());
    }

    public float getGlycemiaMaxQuantity()
    {
        return isGlycemiaMaxQuantityEmpty() ?  0f : parseQuantity(dataBinding.rapidInsulinInjectionInputGlycemiaMax.getText().toString());
    }

    public float getBolusQuantity()
    {
        return isBolusQuantityEmpty() ?  0f : parseQuantity(dataBinding.rapidInsulinInjectionInputBolus.getText().toString());
    }

    /**
     * Catches only NumberFormatException; any other exception from Converters.floatValueOf still
     * reaches the caller.
     */
    private static float parseQuantity(String text)
    {
        try
        {
            return Converters.floatValueOf(text);
        }
        catch (NumberFormatException e)
        {
            return 0f;
        }
    }

    /**
     * Only one listener is kept and a later call replaces it; with null the click still sets
     * isDeleted but notifies nobody.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener)
    {
        this.onDeleteListener = onDeleteListener;
    }

    public boolean isDeleted()                    { return isDeleted; }
    public void    setDeleted(boolean isDeleted)  { this.isDeleted = isDeleted; }

    public interface OnDeleteListener
    {
        void onDelete(RapidInjectionItem rapidInjectionItem);
    }
}
