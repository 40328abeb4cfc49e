/*
 * Builds the per-day lists for the catheter change pager. For each Day, getItems turns every
 * MealTimeFollowUp into a parent item. Each parent's children are one type 2 item per recorded
 * DayCatheter, followed by a type 1 "new" item. buildAdapter wraps that list in a
 * CatheterDayExpandableAdapter along with the use case and the click listener.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange;

import android.support.annotation.Nullable;

import autovalue.shaded.com.google.common.common.base.Function;
import autovalue.shaded.com.google.common.common.collect.Collections2;

import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableChildItem;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableParentItem;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DaysPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that builds one CatheterDayExpandableAdapter per day: each meal time with its
 * catheter changes and a "new item" row.
 */
public class CatheterDaysPagerAdapter extends DaysPagerAdapter {

    public CatheterDaysPagerAdapter(List<Day> days, FollowUpUseCase followUpUseCase, DayExpandableAdapter.OnSelectItemListener<DayCatheter> onSelectItemListener) {
        super(days, followUpUseCase, onSelectItemListener);
    }

    @Override
    public DayExpandableAdapter buildAdapter(Day day, FollowUpUseCase followUpUseCase, DayExpandableAdapter.OnSelectItemListener onSelectItemListener) {
        // The parent list is rebuilt from the Day on every call, so each adapter gets its own
        // items.
        return new CatheterDayExpandableAdapter(day, followUpUseCase, getItems(day), onSelectItemListener);
    }

    public List<ExpandableParentItem> getItems(Day day) {
        // Collections2.transform returns a lazy view. Lists.newArrayList copies it, so apply runs
        // once per follow-up and the parent objects stay the same.
        return Lists.newArrayList(Collections2.transform(day.mealTimeFollowUps(), new Function<MealTimeFollowUp, ExpandableParentItem>() {
            @Nullable
            @Override
            public ExpandableParentItem apply(MealTimeFollowUp input) {
                // The parent's value is the follow-up, which CatheterDayExpandableAdapter casts
                // back when a type 2 row is clicked.
                ExpandableParentItem parentItem = new ExpandableParentItem<>(input, null);
                List<ExpandableChildItem> subItems = new ArrayList<>();
                // child type 2: existing catheter change, child type 1: "new item" row
                for (DayCatheter dayCatheter : input.dayCatheters()) {
                    subItems.add(new ExpandableChildItem(2, dayCatheter, parentItem));
                }
                // The "new" row always comes last, and its value is the follow-up. With 2 catheter
                // changes the children are [2, 2, 1]. With none there is only [1], so an entry can
                // still be added.
                subItems.add(new ExpandableChildItem(1, parentItem.value, parentItem));
                parentItem.load(subItems);
                return parentItem;
            }
        }));
    }
}
