/*
 * Lists DayMealTime entries in a RecyclerView, binding each row to its glycemia text, an event
 * flag, a today marker and a click handler that calls the optional OnSelectItem. The adapter keeps
 * the caller's list by reference, and reload replaces that list's contents in place before
 * redrawing.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.Date;
import java.util.List;

public class DayMealTimesAdapter extends RecyclerView.Adapter<ViewHolder<DayMealTimeItemDataBinding>> {
    private final OnSelectItem onSelectItem;
    private final List<DayMealTime> dayMealTimes;

    public DayMealTimesAdapter(@NonNull List<DayMealTime> dayMealTimes,
                        @Nullable OnSelectItem onSelectItem) {
        // The list is stored, not copied, and reload clears it, so it must be mutable. Passing
        // this same list back to reload empties it, because clear runs before addAll.
        this.dayMealTimes = dayMealTimes;
        this.onSelectItem = onSelectItem;
    }

    public void reload(List<DayMealTime> dayMealTimes) {
        this.dayMealTimes.clear();
        this.dayMealTimes.addAll(dayMealTimes);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<DayMealTimeItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        DayMealTimeItemDataBinding dataBinding = DayMealTimeItemDataBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        ViewHolder<DayMealTimeItemDataBinding> viewHolder = new ViewHolder<>(dataBinding);
        // Gives a new holder the same blank state as a recycled one: no value, with the flag and
        // the today marker hidden.
        onViewRecycled(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<DayMealTimeItemDataBinding> holder, int position) {
        final DayMealTime dayMealTime = dayMealTimes.get(position);
        String value = null;
        // A null glycemia leaves value null, so the row shows no number.
        if (dayMealTime.glycemiaGramPerLiter() != null)
            value = Converters.stringOf(dayMealTime.glycemiaGramPerLiter().floatValue());
        holder.dataBinding.setValue(value);
        holder.dataBinding.setShowFlag(!dayMealTime.events().isEmpty());
        // Marks the row when its dayTime matches the one derived from the current date.
        holder.dataBinding.setIsToday(dayMealTime.dayTime() == Converts.dayTimeOf(new Date()));
        holder.dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectItem != null)
                    onSelectItem.onSelect(dayMealTime);
            }
        });
        // Applies the bindings at once, so a reused row does not show the previous item's values
        // until the next frame.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(ViewHolder<DayMealTimeItemDataBinding> holder) {
        holder.dataBinding.setValue(null);
        holder.dataBinding.flag.setVisibility(View.GONE);
        holder.dataBinding.todayColor.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dayMealTimes.size();
    }

    public interface OnSelectItem {
        void onSelect(DayMealTime dayMealTime);
    }
}
