/*
 * Shows the detail pages for one day's meal times in a ViewPager, one inflated page per Page
 * entry. For each page, instantiateItem looks up the MealTime and then the Meal through
 * FollowUpUseCase. It then fills the binding with the day's readings and attaches the events and
 * catheter lists. Finally it zebra-stripes the visible rows. Edit taps are forwarded to the
 * OnEditClickListener given at construction, which may be null.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Page;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.common.Converts;

import java.util.List;

/**
 * The page list is kept as given, so getCount and instantiateItem always read its current size and
 * entries.
 */
public class DayMealTimesPagerAdapter extends PagerAdapter {

    private final FollowUpUseCase followUpUseCase;
    private final List<Page> pages;
    private final OnEditClickListener onEditClickListener;

    public DayMealTimesPagerAdapter(FollowUpUseCase followUpUseCase,
                             List<Page> pages,
                             OnEditClickListener onEditClickListener) {
        this.followUpUseCase = followUpUseCase;
        this.pages = pages;
        this.onEditClickListener = onEditClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflating with attachToRoot true adds the page to the pager here, which is why
        // destroyItem only has to remove it.
        final DayMealTimePagerItemDataBinding dataBinding = DayMealTimePagerItemDataBinding.inflate(LayoutInflater.from(collection.getContext()), collection, true);

        Page page = pages.get(position);
        final DayMealTime dayMealTime = page.dayMealTime();
        // The meal time comes from the page's identifier, not from dayMealTime, and its meal
        // identifier then selects the Meal whose title heads the page.
        MealTime mealTime = followUpUseCase.mealTime(page.mealTimeIdentifier());
        Meal meal = followUpUseCase.meal(mealTime.mealIdentifier());

        String mealTimeTitle = timeTitle(collection.getContext(), mealTime.time());
        // Only BEFORE and AFTER produce a prefix, so a BEFORE time gives "<before text> <meal
        // title>" while any other Time shows the bare meal title.
        if (mealTimeTitle != null) {
            dataBinding.setHeaderTitle(mealTimeTitle + " " + meal.title());
        } else {
            dataBinding.setHeaderTitle(meal.title());
        }

        dataBinding.setGlycemiaValue(dayMealTime.glycemiaGramPerLiter());
        dataBinding.setBolusValue(dayMealTime.bolusUnit());
        dataBinding.setGlucidesValue(dayMealTime.glucidInGram());
        dataBinding.setDate(Converts.dateOf(dayMealTime.dayTime()));
        dataBinding.setComment(dayMealTime.comment());
        dataBinding.setNumberEvent(dayMealTime.events().size());
        dataBinding.setAncetone(dayMealTime.ancetone());
        // The catheter count comes from the Page, not from the DayMealTime.
        dataBinding.setNumberCatheter(page.dayCatheters().size());

        dataBinding.eventsListView.setLayoutManager(new LinearLayoutManager(collection.getContext()));
        dataBinding.eventsListView.setAdapter(new EventsAdapter(dayMealTime.events()));

        dataBinding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(dayMealTime);
                }
            }
        });

        dataBinding.catheterListView.setLayoutManager(new LinearLayoutManager(collection.getContext()));
        dataBinding.catheterListView.setAdapter(new CatheterAdapter(page.dayCatheters()));

        // Must run after the events adapter is set above, because adjustLayout reads that
        // adapter's item count.
        adjustLayout(dataBinding);
        // The posted task runs on a later main-thread pass, after executePendingBindings below has
        // applied the bound visibilities. Counting only visible children keeps the colours
        // alternating when rows are hidden. For example, with children A visible, B gone and C
        // visible, A gets light yellow and C gets white.
        dataBinding.container.postDelayed(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                for (int i = 0; i < dataBinding.container.getChildCount(); i++) {
                    View view = dataBinding.container.getChildAt(i);
                    if (view.getVisibility() == View.VISIBLE) {
                        view.setBackgroundColor(count % 2 == 0 ? view.getContext().getResources().getColor(R.color.light_yellow_background) : view.getContext().getResources().getColor(R.color.white));
                        count++;
                    }
                }
            }
        }, 10);

        dataBinding.executePendingBindings();

        // The root view is the object the pager keeps for this page, so isViewFromObject can
        // compare by identity.
        return dataBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns null for any Time other than BEFORE and AFTER, and the caller treats null as "no
     * prefix".
     */
    private String timeTitle(Context context, MealTime.Time time) {
        switch (time) {
            case BEFORE:
                return context.getString(R.string.meal_time_before);
            case AFTER:
                return context.getString(R.string.meal_time_after);
            default:
                return null;
        }
    }

    /**
     * The height is the size_40 dimension times the number of events. Three events give three
     * times size_40, and an empty list collapses the view to zero height.
     */
    private void adjustLayout(DayMealTimePagerItemDataBinding dataBinding) {
        // Sizes the events list to fit all of its rows
        dataBinding.eventsListView.getLayoutParams().height = (int) (dataBinding.eventsListView.getContext().getResources().getDimension(R.dimen.size_40) * dataBinding.eventsListView.getAdapter().getItemCount());
    }

    public interface OnEditClickListener {
        void onEditClick(DayMealTime dayMealTime);
    }
}
