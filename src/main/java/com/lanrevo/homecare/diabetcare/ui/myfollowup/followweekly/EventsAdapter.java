/*
 * Adapts a list of Event objects to a RecyclerView, showing each event's title in one bound row.
 * The list reference is kept as given, and no notify method is exposed here. Changes made to that
 * list later are therefore not announced to the view.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<ViewHolder<EventItemDataBinding>> {

    private final List<Event> events;

    public EventsAdapter(List<Event> events) {
        this.events = events;
    }

    @Override
    public ViewHolder<EventItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        EventItemDataBinding dataBinding = EventItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<EventItemDataBinding> holder, int position) {
        holder.dataBinding.setTitle(events.get(position).title());
        // Binding immediately makes the title appear in this layout pass rather than on a later
        // frame.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
