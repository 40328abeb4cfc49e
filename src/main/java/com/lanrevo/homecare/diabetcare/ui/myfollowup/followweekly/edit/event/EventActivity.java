/*
 * Lets the user tick events grouped by category and edit a free-text comment, then hands both back
 * to the activity that started it. intentOf packs the categories as parcelables together with the
 * comment. onCreate unpacks them into eventCategories and feeds a two-level RecyclerView: each row
 * of EventCategoriesAdapter holds its own EventsAdapter over that category's events. Check-box
 * clicks write Event copies into those event lists. The valid menu action serializes
 * eventCategories and reads the comment straight from the EditText into the result intent.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.ParcelableEventCategory;

import java.util.List;

/**
 * Lists the event categories with their events as check boxes, plus a comment. The valid action
 * returns the categories under EVENT_CATEGORIES and the comment under COMMENT with RESULT_OK.
 */
public class EventActivity extends BaseActivity {

    public static final String EVENT_CATEGORIES = "EVENT_CATEGORIES";

    public static final String COMMENT = "COMMENT";

    /**
     * The same two extra keys carry the edited values back in the result, so the caller reads both
     * directions with EVENT_CATEGORIES and COMMENT.
     */
    public static Intent intentOf(Activity activity, List<EventCategory> eventCategories, String comment) {
        return new Intent(activity, EventActivity.class)
                .putParcelableArrayListExtra(EVENT_CATEGORIES, ParcelableEventCategory.serialize(eventCategories))
                .putExtra(COMMENT, comment);
    }

    private EventActivityDataBinding dataBinding;

    private List<EventCategory> eventCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_followup_events);

        setSupportActionBar(dataBinding.toolbar);
        // getSupportActionBar can only be relied on here because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<ParcelableEventCategory> parcelableEventCategories = getIntent().getParcelableArrayListExtra(EVENT_CATEGORIES);
        // The adapters edit this list and the valid action serializes it, so it must be assigned
        // before the adapter below is built.
        eventCategories = ParcelableEventCategory.deserialize(parcelableEventCategories);
        // Pushes the incoming comment into the EditText once. The binding only writes to the view,
        // so later typing is not copied back into it.
        dataBinding.setComment(getIntent().getStringExtra(COMMENT));

        dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.listView.setAdapter(new EventCategoriesAdapter(eventCategories));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_followup_edit_day_meal_time, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_valid) {
            // The comment comes from the EditText, not from the binding's getComment, which still
            // holds the value passed in at start.
            Intent intent = new Intent()
                    .putParcelableArrayListExtra(EVENT_CATEGORIES, ParcelableEventCategory.serialize(eventCategories))
                    .putExtra(COMMENT, dataBinding.comment.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One row per category, each nesting the check boxes of its events.
     */
    private static class EventCategoriesAdapter extends RecyclerView.Adapter<ViewHolder<EventCategoryItemDataBinding>> {

        private final List<EventCategory> eventCategories;

        EventCategoriesAdapter(List<EventCategory> eventCategories) {
            this.eventCategories = eventCategories;
        }

        @Override
        public ViewHolder<EventCategoryItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            EventCategoryItemDataBinding dataBinding = EventCategoryItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each category row gets its layout manager once, when the holder is created. Only the
            // adapter changes on each bind.
            dataBinding.listView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new ViewHolder<>(dataBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder<EventCategoryItemDataBinding> holder, int position) {
            EventCategory eventCategory = eventCategories.get(position);
            holder.dataBinding.setTitle(eventCategory.title());
            // A fresh EventsAdapter on every bind points the nested list at this category's
            // events, so a recycled row never keeps the previous category's check boxes.
            holder.dataBinding.listView.setAdapter(new EventsAdapter(eventCategory.events()));
            // Applies the new title at once instead of on the next frame, so the row is laid out
            // with its current title.
            holder.dataBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return eventCategories.size();
        }
    }

    /**
     * Toggling a check box replaces the event in its category's list by a copy with the new state.
     */
    private static class EventsAdapter extends RecyclerView.Adapter<ViewHolder<EventItemDataBinding>> {

        private final List<Event> events;

        EventsAdapter(List<Event> events) {
            this.events = events;
        }

        @Override
        public ViewHolder<EventItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            EventItemDataBinding dataBinding = EventItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder<>(dataBinding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder<EventItemDataBinding> holder, int position) {
            Event event = events.get(position);
            holder.dataBinding.setTitle(event.title());
            holder.dataBinding.setSelected(event.isChecked());
            holder.dataBinding.executePendingBindings();
            // The listener is set again on every bind, so it always acts on this holder's current
            // data.
            holder.dataBinding.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the click happens instead of being captured
                    // at bind time, so it matches the item the holder shows now.
                    int index = holder.getAdapterPosition();
                    // Event.of builds a copy of the old event with the box's new state and stores
                    // it in the list this adapter was given from eventCategory.events().
                    events.set(index, Event.of(events.get(index), holder.dataBinding.check.isChecked()));
                    // Keeps the binding's selected value equal to the box, so a later rebind of
                    // this holder (dirty bit 0x2) does not reset the box to its old state.
                    holder.dataBinding.setSelected(holder.dataBinding.check.isChecked());
                }
            });
        }

        @Override
        public int getItemCount() {
            return events.size();
        }
    }
}
