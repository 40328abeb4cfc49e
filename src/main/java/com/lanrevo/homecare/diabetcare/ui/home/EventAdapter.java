/*
 * RecyclerView adapter that shows the title of each Event in the list it was given, one inflated
 * title row per entry.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

/**
 * One row per Event of a timeline card, showing its title.
 */
public class EventAdapter extends RecyclerView.Adapter<ViewHolder<HomeDayMealTimeEventTitleItemDataBinding>> {

    private final List<Event> events;

    public EventAdapter(List<Event> events) {
        // Keeps the caller's list. Changes to it appear only once the adapter is notified.
        this.events = events;
    }

    @Override
    public ViewHolder<HomeDayMealTimeEventTitleItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeDayMealTimeEventTitleItemDataBinding dataBinding = HomeDayMealTimeEventTitleItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<HomeDayMealTimeEventTitleItemDataBinding> holder, int position) {
        holder.dataBinding.setTitle(events.get(position).title());
        // Applies the title now instead of on the next frame. A recycled row would otherwise
        // briefly show the previous event's title.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
