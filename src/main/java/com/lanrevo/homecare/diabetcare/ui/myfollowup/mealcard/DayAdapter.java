/*
 * Pager adapter with one page per Day. Each page inflates a layout holding a RecyclerView backed
 * by a new DayMealAdapter. It sizes that list to a fixed row height times its item count and keeps
 * the size in step through a data observer. Adapters of live pages are kept by page position, so
 * the fragment can reach the current page's meal list through dayMealAdapterAtDayPosition.
 * destroyItem drops both the map entry and the page view.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayItemDataBinding;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayAdapter extends PagerAdapter {

    //region constructors & private

    private final AppComponent appComponent;
    private final List<Day> days;
    private final Context context;
    private final OnDayMealItemSelect onDayMealItemSelect;
    /**
     * Holds only pages currently instantiated by the pager, keyed by page position.
     */
    private final Map<Integer, DayMealAdapter> dayMealAdapters;

    public DayAdapter(AppComponent appComponent, List<Day> days, Context context,
                      OnDayMealItemSelect onDayMealItemSelect) {
        dayMealAdapters = new HashMap<>();
        this.appComponent = appComponent;
        this.days = days;
        this.context = context;
        this.onDayMealItemSelect = onDayMealItemSelect;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflating with attach set to true adds the page root to the pager here; destroyItem
        // removes it, and that same root is the key object checked in isViewFromObject.
        final DayItemDataBinding dataBinding = DayItemDataBinding.inflate(LayoutInflater.from(context),
                collection, true);
        final Day day = days.get(position);
        dataBinding.setDayTime(day.dayTime());
        dataBinding.listView.setLayoutManager(new LinearLayoutManager(collection.getContext()));
        DayMealAdapter dayMealAdapter = new DayMealAdapter(appComponent, day, onDayMealItemSelect);
        dataBinding.listView.setAdapter(dayMealAdapter);
        // Height is size_56 times the row count. For example, a 56px dimension with 5 rows gives
        // 280px, so every row is budgeted exactly one size_56.
        adjustListViewLayout(dataBinding.listView);

        // DayMealAdapter inserts and removes rows and calls notifyDataSetChanged whenever a meal
        // is opened or closed, so without this observer the list would keep its old height.
        dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                adjustListViewLayout(dataBinding.listView);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                adjustListViewLayout(dataBinding.listView);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                adjustListViewLayout(dataBinding.listView);
            }
        });
        dayMealAdapters.put(position, dayMealAdapter);
        return dataBinding.getRoot();
    }

    private void adjustListViewLayout(RecyclerView listView) {
        listView.getLayoutParams().height = (int) (listView.getContext().getResources().getDimension(R.dimen.size_56) * listView.getAdapter().getItemCount());
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // After this, dayMealAdapterAtDayPosition returns null for this position until the pager
        // instantiates it again.
        dayMealAdapters.remove(position);
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages carry no titles.
        return null;
    }

    public DayMealAdapter dayMealAdapterAtDayPosition(int dayPosition) {
        return dayMealAdapters.get(dayPosition);
    }

    //endregion
}
