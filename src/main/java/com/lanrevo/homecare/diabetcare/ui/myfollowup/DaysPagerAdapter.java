/*
 * ViewPager adapter with one page per Day; each page holds a RecyclerView using the expandable
 * adapter a subclass builds for that day. Pages record their adapter by position so adapterAt can
 * reach the list of a live page, and destroying the page drops the entry. The list's height is set
 * to one row size per item and recomputed whenever the adapter reports a change, an insertion or a
 * removal.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.DaysItemDataBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DaysPagerAdapter<T> extends PagerAdapter {

    private final List<Day> days;
    private final FollowUpUseCase useCase;
    private final DayExpandableAdapter.OnSelectItemListener<T> onSelectItemListener;
    /**
     * Maps page position to adapter and holds only pages between instantiateItem and destroyItem;
     * adapterAt returns null for any other position.
     */
    private final Map<Integer, DayExpandableAdapter> mapAdapter;

    public DaysPagerAdapter(List<Day> days, FollowUpUseCase followUpUseCase, DayExpandableAdapter.OnSelectItemListener<T> onSelectItemListener) {
        this.days = days;
        this.useCase = followUpUseCase;
        this.onSelectItemListener = onSelectItemListener;
        this.mapAdapter = new HashMap<>();
    }

    @Override
    public Object instantiateItem(final ViewGroup collection, final int position) {

        Day day = days.get(position);

        // Inflated with attachToRoot true, so the page view is added to the pager here and
        // destroyItem has to remove it.
        final DaysItemDataBinding dataBinding = DaysItemDataBinding.inflate(LayoutInflater.from(collection.getContext()), collection, true);
        dataBinding.setDate(Converts.dateOf(day.dayTime()));

        dataBinding.listView.setLayoutManager(new LinearLayoutManager(collection.getContext()));

        DayExpandableAdapter adapter = buildAdapter(day, useCase, onSelectItemListener);
        dataBinding.listView.setAdapter(adapter);

        // Sized once before the observer exists, then again on each change the observer reports.
        adjustLayout(dataBinding);

        dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                adjustLayout(dataBinding);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                adjustLayout(dataBinding);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                adjustLayout(dataBinding);
            }
        });

        mapAdapter.put(position, adapter);

        // The root view doubles as the page key, which isViewFromObject compares by identity.
        return dataBinding.getRoot();
    }

    @Override
    public void destroyItem(final ViewGroup collection, final int position, final Object view) {
        mapAdapter.remove(Integer.valueOf(position));
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    private void adjustLayout(DaysItemDataBinding dataBinding) {

        ViewGroup.LayoutParams params = dataBinding.listView.getLayoutParams();
        // Height is the size_56 dimension in pixels times the item count, truncated to int; for
        // example, if size_56 resolves to 112px and the adapter has 4 items, the list is 448px
        // tall.
        params.height = (int) (dataBinding.listView.getContext().getResources().getDimension(R.dimen.size_56) * dataBinding.listView.getAdapter().getItemCount());
    }

    public DayExpandableAdapter adapterAt(int pos) {
        return mapAdapter.get(pos);
    }

    public abstract DayExpandableAdapter buildAdapter(Day day, FollowUpUseCase useCase, DayExpandableAdapter.OnSelectItemListener<T> onSelectItemListener);
}
