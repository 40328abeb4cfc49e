/*
 * Shows one row per WeekMealTime: a before or after title and a nested vertical list of
 * DayMealTimesAdapter items whose height is fixed from their count. Each bind sets the title,
 * creates or reloads the nested adapter and resizes the list. It then forces the bindings to run
 * at once, and the onSelectItem callback given here is handed on to every nested adapter.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.WeekMealTime;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class WeekMealTimesAdapter extends RecyclerView.Adapter<ViewHolder<WeekMealTimeItemDataBinding>> {

    /**
     * Held for the adapter's life and changed in place by reload, so the list given to the
     * constructor must support clear and addAll.
     */
    private final List<WeekMealTime> weekMealTimes;
    private final DayMealTimesAdapter.OnSelectItem onSelectItem;

    public WeekMealTimesAdapter(List<WeekMealTime> weekMealTimes, DayMealTimesAdapter.OnSelectItem onSelectItem) {
        this.weekMealTimes = weekMealTimes;
        this.onSelectItem = onSelectItem;
    }

    /**
     * Replaces the contents rather than the reference, then redraws every row.
     */
    public void reload(List<WeekMealTime> weekMealTimes) {
        this.weekMealTimes.clear();
        this.weekMealTimes.addAll(weekMealTimes);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<WeekMealTimeItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        WeekMealTimeItemDataBinding dataBinding = WeekMealTimeItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each row needs its own layout manager, because a RecyclerView cannot share one with
        // another list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.listView.setLayoutManager(linearLayoutManager);
        return new ViewHolder<WeekMealTimeItemDataBinding>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<WeekMealTimeItemDataBinding> holder, int position) {

        WeekMealTime weekMealTime = weekMealTimes.get(position);

        holder.dataBinding.setMealTimeTitle(timeTitle(holder.itemView.getContext(), weekMealTime.mealTime().time()));

        // A recycled holder already has an adapter, so it is reloaded instead of rebuilt.
        if (holder.dataBinding.listView.getAdapter() == null) {
            // Lists.newArrayList copies the day meal times, giving the nested adapter a list of
            // its own to change.
            holder.dataBinding.listView.setAdapter(new DayMealTimesAdapter(Lists.newArrayList(weekMealTime.dayMealTimes()), onSelectItem));
        } else {
            DayMealTimesAdapter dayMealTimesAdapter = (DayMealTimesAdapter) holder.dataBinding.listView.getAdapter();
            dayMealTimesAdapter.reload(Lists.newArrayList(weekMealTime.dayMealTimes()));
        }

        // Must follow the adapter step, since the height is read from the adapter's item count.
        adjustLayout(holder.dataBinding);

        // Applies the new title right away, so a recycled row does not show the old title until
        // the next frame.
        holder.dataBinding.executePendingBindings();
    }


    /**
     * Returns null for any other Time value, and that null is passed on to setMealTimeTitle.
     */
    private String timeTitle(Context context, MealTime.Time time) {
        switch (time) {
            case BEFORE:
                return context.getString(R.string.meal_time_before);
            case AFTER:
                return context.getString(R.string.meal_time_after);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return weekMealTimes.size();
    }

    private void adjustLayout(WeekMealTimeItemDataBinding dataBinding) {
        // Example: 3 day entries give a height of 3 × size_56, truncated to whole pixels, and an
        // empty list gives 0.
        dataBinding.listView.getLayoutParams().height = (int) (dataBinding.listView.getContext().getResources().getDimension(R.dimen.size_56) * dataBinding.listView.getAdapter().getItemCount());
    }
}
