/*
 * Lists the day's meals as radio-button rows and tracks one chosen row. selectedPosition starts
 * null and is set when a row is first checked. DayMealActivity reads it through selectedPosition()
 * to pick the meal it rewrites.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.common.collect.ImmutableList;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

public class DayMealAdapter extends RecyclerView.Adapter<ViewHolder<DayMealItemDataBinding>> {
    private static final String TAG = "DayMealAdapter";
    /**
     * Fixed at construction, so row positions stay the same for the adapter's lifetime.
     */
    private final ImmutableList<DayMeal> dayMeals;
    private Integer selectedPosition;

    public DayMealAdapter(ImmutableList<DayMeal> dayMeals) {
        this.dayMeals = dayMeals;
    }

    @Override
    public ViewHolder<DayMealItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        DayMealItemDataBinding dataBinding = DayMealItemDataBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder<DayMealItemDataBinding> holder, final int position) {
        DayMeal dayMeal = dayMeals.get(position);
        holder.dataBinding.setTitle(dayMeal.title());
        // The listener is cleared first, so setChecked during a rebind does not fire the selection
        // logic for a recycled row.
        holder.dataBinding.titleButton.setOnCheckedChangeListener(null);
        holder.dataBinding.titleButton.
                setChecked(selectedPosition != null && selectedPosition == position);
        holder.dataBinding.titleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(TAG, "onCheckedChanged: is checked " + isChecked + "at position " + position);
                // Only a check changes the selection, and an uncheck event is ignored. Example:
                // with row 0 chosen, checking row 2 sets selectedPosition to 2 and rebinds row 0.
                // Row 0 then binds unchecked, because 0 != 2.
                if (isChecked) {
                    Integer oldSelectedPosition = selectedPosition;
                    selectedPosition = position;

                    if (oldSelectedPosition != null) {
                        notifyItemChanged(oldSelectedPosition);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dayMeals.size();
    }

    /**
     * @return the currently selected position in the list
     */
    public Integer selectedPosition() {
        return selectedPosition;
    }
}
