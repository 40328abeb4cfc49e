/*
 * Shows one day's catheter changes in the expandable list built by DayExpandableAdapter. Each
 * parent is a MealTimeFollowUp. Its children have type 2 for an existing DayCatheter and type 1
 * for the trailing "new" row. bindChild shows the one container that matches the type and wires
 * its click to the shared listener. Type 1 opens a new entry for the follow-up and type 2 opens
 * the catheter that was clicked.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableChildItem;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableParentItem;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayCatheterItemLineDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;

import java.util.List;

/**
 * Adapter for one day's catheter changes. Each parent holds a MealTimeFollowUp, and its children
 * are that follow-up's catheter changes followed by one "new item" row.
 */
public class CatheterDayExpandableAdapter extends DayExpandableAdapter<DayCatheter> {

    public CatheterDayExpandableAdapter(Day day, FollowUpUseCase followUpUseCase, List<ExpandableParentItem> items, OnSelectItemListener onSelectItemListener) {
        super(day, followUpUseCase, items, onSelectItemListener);
    }

    @Override
    protected int nbDayItem(MealTimeFollowUp mealTimeFollowUp) {
        // Counts only the recorded catheter changes, not the extra "new" row that
        // CatheterDaysPagerAdapter appends.
        return mealTimeFollowUp.dayCatheters().size();
    }

    @Override
    protected ViewDataBinding createChildDataBinding(ViewGroup childViewGroup) {
        return DayCatheterItemLineDataBinding.inflate(LayoutInflater.from(childViewGroup.getContext()), childViewGroup, false);
    }

    @Override
    protected void bindChild(ViewDataBinding childDataBinding, final ExpandableChildItem childItem) {
        DayCatheterItemLineDataBinding dataBinding = (DayCatheterItemLineDataBinding) childDataBinding;

        // Both containers are hidden first and only the one for this type is shown again. A
        // binding last used for the other type therefore does not keep both visible.
        dataBinding.containerNewDayMealTime.getRoot().setVisibility(View.GONE);
        dataBinding.containerDayCatheter.getRoot().setVisibility(View.GONE);

        // 1: "new item" row, 2: existing catheter change row
        switch (childItem.type) {
            case 1:
                dataBinding.containerNewDayMealTime.getRoot().setVisibility(View.VISIBLE);
                dataBinding.containerNewDayMealTime.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener makes the row inert instead of throwing.
                        if (onSelectItemListener != null) {
                            // For a type 1 child the value is the MealTimeFollowUp itself, so it
                            // is cast directly.
                            onSelectItemListener.onSelectNewItem(day, (MealTimeFollowUp) childItem.value);
                        }
                    }
                });
                break;
            case 2:
                final DayCatheter dayCatheter = (DayCatheter) childItem.value;
                dataBinding.containerDayCatheter.getRoot().setVisibility(View.VISIBLE);
                dataBinding.containerDayCatheter.setDate(dayCatheter.updatedAt());
                dataBinding.containerDayCatheter.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectItemListener != null) {
                            // For a type 2 child the value is the DayCatheter, so the follow-up
                            // comes from the parent item instead.
                            onSelectItemListener.onSelectDayItem(day, (MealTimeFollowUp) childItem.parentItem.value, childItem.value);
                        }
                    }
                });
                break;
            // Any other type leaves both containers hidden.
            default:
                break;
        }
    }
}
