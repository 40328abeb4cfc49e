/*
 * Lists the seven dates of a week, starting from a Monday day-time value, in a RecyclerView.
 * Today's row is flagged through the binding. The constructor and reload fill the list the same
 * way, and reload tells the view to refresh.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<ViewHolder<DayItemDataBinding>> {

    private final List<Date> days = new ArrayList<>(7);

    public DaysAdapter(long mondayDayTime) {
        // Day-time values count whole days, so Monday to Monday + 6 gives exactly seven entries.
        for (long i = mondayDayTime; i < mondayDayTime + 7; i++) {
            days.add(Converts.dateOf(i));
        }
    }

    public void reload(long mondayDayTime) {
        days.clear();
        for (long i = mondayDayTime; i < mondayDayTime + 7; i++) {
            days.add(Converts.dateOf(i));
        }
        // A full refresh is needed because every entry may have changed when moving to another
        // week.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<DayItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        DayItemDataBinding dataBinding = DayItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder<DayItemDataBinding> viewHolder = new ViewHolder<>(dataBinding);
        // A new holder starts in the same reset state as a recycled one, with the today marker
        // hidden.
        onViewRecycled(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<DayItemDataBinding> holder, int position) {
        holder.dataBinding.setDate(days.get(position));
        // Both dates are reduced to day-time values, so the time of day is ignored and any moment
        // of the current date counts as today.
        holder.dataBinding.setIsToday(Converts.dayTimeOf(days.get(position)) == Converts.dayTimeOf(new Date()));
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(ViewHolder<DayItemDataBinding> holder) {
        holder.dataBinding.todayColor.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
