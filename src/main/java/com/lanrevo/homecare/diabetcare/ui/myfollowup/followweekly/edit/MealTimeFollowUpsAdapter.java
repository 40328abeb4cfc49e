/*
 * Shows a day's meal-time follow-ups as one flat RecyclerView list in which an opened header's
 * rows sit directly after it. The items list is the single mutable state: it starts with one
 * header per follow-up, openHeader inserts the saved day-meal-time rows plus a trailing "new" row,
 * and closeHeader removes them. Opening a header closes every other one, so at most one group is
 * expanded. Every open or close is followed by notifyDataSetChanged, and header toggles, new-row
 * clicks and day-meal-time clicks go to the OnSelectItemListener.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.ui.common.HeaderItem;
import com.lanrevo.homecare.diabetcare.ui.common.Item;
import com.lanrevo.homecare.diabetcare.ui.common.SubItem;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class MealTimeFollowUpsAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    private static final String TAG = "MealTimeFollowUps";
    /**
     * These constants are the view types and must equal the type stored in every Item in items,
     * because getItemViewType returns that type directly.
     */
    private static final int MEAL_TILE_FOLLOWUP_HEADER = 0;
    private static final int NEW_ITEM = 1;
    private static final int DAY_MEAL_TIME = 2;
    /**
     * A flat list that mixes HeaderItem and SubItem entries; any index may hold either.
     */
    private final List<Item> items;
    private final Day day;
    private final OnSelectItemListener onSelectItemListener;
    private final FollowUpUseCase followUpUseCase;

    public MealTimeFollowUpsAdapter(Day day, FollowUpUseCase followUpUseCase, OnSelectItemListener onSelectItemListener) {
        this.day = day;
        // Holds one header per MealTimeFollowUp in the day's order. The copy to a real list is
        // needed because openHeader and closeHeader add and remove entries.
        items = Lists.newArrayList(Collections2.transform(day.mealTimeFollowUps(), new Function<MealTimeFollowUp, Item>() {
            @Nullable
            @Override
            public Item apply(MealTimeFollowUp input) {
                return new HeaderItem<>(MEAL_TILE_FOLLOWUP_HEADER, input);
            }
        }));
        this.followUpUseCase = followUpUseCase;
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * The position must hold a HeaderItem, or the cast fails. An open header is not toggled
     * closed. The list is always refreshed and the listener receives the header's current state
     * together with the position as passed.
     */
    public void openAtPosition(int position) {
        HeaderItem<MealTimeFollowUp> headerItem = (HeaderItem<MealTimeFollowUp>) items.get(position);
        if (!headerItem.isOpened()) {
            openHeader(position);
        }
        notifyDataSetChanged();
        if (onSelectItemListener != null) {
            onSelectItemListener.onSelectHeaderItem(day, headerItem.value, headerItem.isOpened(), position);
        }
    }

    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unrecognised view type leaves the holder null.
        ViewHolder viewHolder = null;
        ViewDataBinding dataBinding;
        switch (viewType) {
            case MEAL_TILE_FOLLOWUP_HEADER:
                dataBinding = MealTimeFollowUpItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder(dataBinding);
                break;
            case NEW_ITEM:
                dataBinding = NewDayMealTimeItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder(dataBinding);
                break;
            case DAY_MEAL_TIME:
                dataBinding = DayMealTimeFollowUpItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder(dataBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> holder, final int position) {
        ViewDataBinding dataBinding;
        switch (getItemViewType(position)) {
            case MEAL_TILE_FOLLOWUP_HEADER:
                MealTimeFollowUpItemDataBinding mealTimeFollowUpHeaderDataBinding = (MealTimeFollowUpItemDataBinding) holder.dataBinding;
                final HeaderItem<MealTimeFollowUp> headerItem = (HeaderItem<MealTimeFollowUp>) items.get(position);

                MealTimeFollowUp mealTimeFollowUp = headerItem.value;
                // The meal is fetched through the use case by the meal identifier. When timeTitle
                // yields a label, the title reads "<label> <meal title>"; otherwise it is the meal
                // title alone.
                Meal meal = followUpUseCase.meal(mealTimeFollowUp.mealTime().mealIdentifier());
                String timeTitle = timeTitle(holder.itemView.getContext(), mealTimeFollowUp.mealTime().time());
                if (timeTitle != null) {
                    mealTimeFollowUpHeaderDataBinding.setTitle(timeTitle + " " + meal.title());
                } else {
                    mealTimeFollowUpHeaderDataBinding.setTitle(meal.title());
                }
                mealTimeFollowUpHeaderDataBinding.setImageKey(mealTimeFollowUp.mealTime().iconImageKey());
                // The count is the number of saved day meal times, and the header binding hides it
                // when the count is 0.
                mealTimeFollowUpHeaderDataBinding.setNumberItem(mealTimeFollowUp.dayMealTimes().size());
                mealTimeFollowUpHeaderDataBinding.setOpened(headerItem.isOpened());
                // The listener captures the position at bind time. Every open or close calls
                // notifyDataSetChanged, which rebinds the rows and resets these captured
                // positions.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerItem.isOpened()) {
                            closeHeader(headerItem);
                        } else {
                            openHeader(position);
                        }

                        notifyDataSetChanged();

                        if (onSelectItemListener != null) {
                            onSelectItemListener.onSelectHeaderItem(day, headerItem.value, headerItem.isOpened(), position);
                        }
                    }
                });
                break;
            case NEW_ITEM:
                dataBinding = holder.dataBinding;
                dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectItemListener != null) {
                            // The value of a NEW_ITEM row is the header's MealTimeFollowUp, as
                            // openHeader creates it.
                            onSelectItemListener.onSelectNew(day, (MealTimeFollowUp) items.get(position).value);
                        }
                    }
                });
                break;
            case DAY_MEAL_TIME:
                DayMealTimeFollowUpItemDataBinding dayMealTimeFollowUpItemDataBinding = (DayMealTimeFollowUpItemDataBinding) holder.dataBinding;
                final SubItem<DayMealTime> item = (SubItem<DayMealTime>) items.get(position);
                DayMealTime dayMealTime = item.value;

                dayMealTimeFollowUpItemDataBinding.setDate(dayMealTime.updatedAt());

                holder.dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectItemListener != null) {
                            // The parent follow-up is read through the row's headerItem link, not
                            // from the list.
                            onSelectItemListener.onSelectDayMealTime(day, (MealTimeFollowUp) item.headerItem.value, (DayMealTime) item.value);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Returns null for any Time other than BEFORE or AFTER.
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

    private void closeHeader(HeaderItem headerItem) {
        // A closed header is skipped, so its children are only removed while they are in the list.
        // They are removed by object, not by index, so the header's position does not matter.
        if (headerItem.isOpened()) {
            for (Object item : headerItem.items) {
                items.remove(item);
            }
            headerItem.close();
        }
    }

    /**
     * Example: in [A, B, b1, newB, C], opening C at index 4 inserts C's rows after index 4. The
     * loop then closes B, which removes b1 and newB and leaves C at index 2 with its rows after
     * it.
     */
    private void openHeader(int itemPosition) {
        HeaderItem<MealTimeFollowUp> headerItem = (HeaderItem<MealTimeFollowUp>) items.get(itemPosition);
        List<Item> subItems = new ArrayList<>();
        for (DayMealTime dayMealTime : headerItem.value.dayMealTimes()) {
            subItems.add(new SubItem(DAY_MEAL_TIME, dayMealTime, headerItem));
        }
        subItems.add(new SubItem(NEW_ITEM, headerItem.value, headerItem));

        headerItem.open(subItems);
        items.addAll(itemPosition + 1, subItems);

        // only one header stays open at a time
        List<Item> all = Lists.newArrayList(items);
        for (Item item : all) {
            if (item instanceof HeaderItem && item != headerItem) {
                HeaderItem otherHeaderItem = (HeaderItem) item;
                closeHeader(otherHeaderItem);
            }
        }
    }

    /**
     * Receives the day with each event. The header callback also gets the open state after the
     * toggle and the adapter position at the time of the click.
     */
    public interface OnSelectItemListener {
        void onSelectHeaderItem(Day day, MealTimeFollowUp mealTimeFollowUp, boolean opened, int position);
        void onSelectNew(Day day, MealTimeFollowUp mealTimeFollowUp);
        void onSelectDayMealTime(Day day, MealTimeFollowUp mealTimeFollowUp, DayMealTime dayMealTime);
    }
}
