/*
 * Shows one day's meal-time follow-ups as expandable groups whose child rows are either saved day
 * meal times or a trailing row for adding a new one. The base DayExpandableAdapter supplies the
 * day, the listener and the parent/child items, and it calls nbDayItem, createChildDataBinding and
 * bindChild for each group and row. bindChild picks the row layout from the child item's type and
 * reports clicks to the shared OnSelectItemListener.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableChildItem;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableParentItem;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayMealTimeItemLineDataBinding;

import java.util.List;

public class FollowWeeklyDayExpandableAdapter extends DayExpandableAdapter<DayCatheter> {

    public FollowWeeklyDayExpandableAdapter(Day day, FollowUpUseCase followUpUseCase, List<ExpandableParentItem> items, OnSelectItemListener onSelectItemListener) {
        super(day, followUpUseCase, items, onSelectItemListener);
    }

    @Override
    protected int nbDayItem(MealTimeFollowUp mealTimeFollowUp) {
        return mealTimeFollowUp.dayMealTimes().size();
    }

    @Override
    protected ViewDataBinding createChildDataBinding(ViewGroup childViewGroup) {
        // Each child row inflates one layout that holds both the new-item container and the
        // day-meal-time container, and bindChild shows only one of them.
        return DayMealTimeItemLineDataBinding.inflate(LayoutInflater.from(childViewGroup.getContext()), childViewGroup, false);
    }

    @Override
    protected void bindChild(ViewDataBinding childDataBinding, final ExpandableChildItem childItem) {
        DayMealTimeItemLineDataBinding dataBinding = (DayMealTimeItemLineDataBinding) childDataBinding;

        // Both containers are hidden first so that a binding reused for a different row type does
        // not keep the other container visible. Any type other than 1 or 2 leaves the row blank.
        dataBinding.containerNewDayMealTime.getRoot().setVisibility(View.GONE);
        dataBinding.containerDayMealTime.getRoot().setVisibility(View.GONE);

        // 1: "new item" row, 2: existing day meal time row
        switch (childItem.type) {
            case 1:
                dataBinding.containerNewDayMealTime.getRoot().setVisibility(View.VISIBLE);
                dataBinding.containerNewDayMealTime.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectItemListener != null) {
                            // For a type 1 row the child's value is the group's MealTimeFollowUp
                            // itself, as FollowWeeklyDaysPagerAdapter.getItems builds it, so no
                            // parent lookup is needed.
                            onSelectItemListener.onSelectNewItem(day, (MealTimeFollowUp) childItem.value);
                        }
                    }
                });
                break;
            case 2:
                // For a type 2 row the value is a DayMealTime, and the follow-up it belongs to is
                // read from the parent item's value.
                final DayMealTime dayMealTime = (DayMealTime) childItem.value;
                dataBinding.containerDayMealTime.getRoot().setVisibility(View.VISIBLE);
                dataBinding.containerDayMealTime.setDate(dayMealTime.updatedAt());
                dataBinding.containerDayMealTime.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectItemListener != null) {
                            onSelectItemListener.onSelectDayItem(day, (MealTimeFollowUp) childItem.parentItem.value, childItem.value);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
