/*
 * Shows one row per WeekMeal with its title and a horizontal nested list of WeekMealTimesAdapter
 * rows. Each bind creates that nested adapter, marks odd positions through setImpair and widens
 * the list to fit its items. It then forces the bindings to run, and the shared onSelectItem
 * callback is passed down to each nested adapter.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.WeekMeal;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class WeekMealsAdapter extends RecyclerView.Adapter<ViewHolder<WeelMealItemDataBinding>> {

    /**
     * Changed in place by reload, so the list given to the constructor must support clear and
     * addAll.
     */
    private final List<WeekMeal> weekMeals;
    private final DayMealTimesAdapter.OnSelectItem onSelectItem;

    public WeekMealsAdapter(List<WeekMeal> weekMeals, DayMealTimesAdapter.OnSelectItem onSelectItem) {
        this.weekMeals = weekMeals;
        this.onSelectItem = onSelectItem;
    }

    public void reload(List<WeekMeal> weekMeals) {
        this.weekMeals.clear();
        this.weekMeals.addAll(weekMeals);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<WeelMealItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        WeelMealItemDataBinding dataBinding = WeelMealItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext());
        // Each row scrolls sideways across its meal times.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.listView.setLayoutManager(linearLayoutManager);
        return new ViewHolder<WeelMealItemDataBinding>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<WeelMealItemDataBinding> holder, int position) {

        WeekMeal weekMeal = weekMeals.get(position);

        holder.dataBinding.setMealTitle(weekMeal.meal().title());

        // A new nested adapter is made on every bind, including recycled rows, and gets the meal's
        // own list rather than a copy.
        holder.dataBinding.listView.setAdapter(new WeekMealTimesAdapter(weekMeal.weekMealTimes(), onSelectItem));

        // Positions 1, 3 and 5 pass true and positions 0, 2 and 4 pass false.
        holder.dataBinding.setImpair(position % 2 == 1);

        adjustLayout(holder.dataBinding);

        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return weekMeals.size();
    }

    private void adjustLayout(WeelMealItemDataBinding dataBinding) {
        // Example: 2 meal times give a width of 2 × size_56, truncated to int; the line is then
        // given the same width so it spans exactly the list.
        dataBinding.listView.getLayoutParams().width = (int) (dataBinding.listView.getContext().getResources().getDimension(R.dimen.size_56) * dataBinding.listView.getAdapter().getItemCount());
        dataBinding.line.getLayoutParams().width = dataBinding.listView.getLayoutParams().width;
    }
}
