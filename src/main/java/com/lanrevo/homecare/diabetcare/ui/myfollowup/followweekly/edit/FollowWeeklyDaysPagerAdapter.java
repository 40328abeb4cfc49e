/*
 * Builds the day pages for the weekly follow-up editor and turns each Day into the parent/child
 * items that FollowWeeklyDayExpandableAdapter displays. buildAdapter pairs a day with the list
 * from getItems, and the use case and listener are passed through unchanged.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.support.annotation.Nullable;

import autovalue.shaded.com.google.common.common.base.Function;
import autovalue.shaded.com.google.common.common.collect.Collections2;

import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableChildItem;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableParentItem;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DaysPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowWeeklyDaysPagerAdapter extends DaysPagerAdapter {

    public FollowWeeklyDaysPagerAdapter(List<Day> days, FollowUpUseCase followUpUseCase, DayExpandableAdapter.OnSelectItemListener<DayMealTime> onSelectItemListener) {
        super(days, followUpUseCase, onSelectItemListener);
    }

    @Override
    public DayExpandableAdapter buildAdapter(Day day, FollowUpUseCase followUpUseCase, DayExpandableAdapter.OnSelectItemListener onSelectItemListener) {
        // A new item list is built on each call, so each adapter gets its own parent items.
        return new FollowWeeklyDayExpandableAdapter(day, followUpUseCase, getItems(day), onSelectItemListener);
    }

    public List<ExpandableParentItem> getItems(Day day) {
        // Collections2.transform returns a lazy view, and Lists.newArrayList copies it, so apply
        // runs once per follow-up here and the returned list is independent of the view.
        return Lists.newArrayList(Collections2.transform(day.mealTimeFollowUps(), new Function<MealTimeFollowUp, ExpandableParentItem>() {
            @Nullable
            @Override
            public ExpandableParentItem apply(MealTimeFollowUp input) {
                // Each MealTimeFollowUp becomes one parent whose value is that follow-up.
                ExpandableParentItem parentItem = new ExpandableParentItem<>(input, null);
                List<ExpandableChildItem> subItems = new ArrayList<>();
                // child type 2: existing day meal time, child type 1: "new item" row
                for (DayMealTime dayMealTime : input.dayMealTimes()) {
                    subItems.add(new ExpandableChildItem(2, dayMealTime, parentItem));
                }
                // The new-item row is always added last and carries the follow-up as its value.
                // For example, a follow-up with 3 day meal times gets 4 children: three type 2
                // rows and then one type 1 row.
                subItems.add(new ExpandableChildItem(1, parentItem.value, parentItem));
                parentItem.load(subItems);
                return parentItem;
            }
        }));
    }
}
