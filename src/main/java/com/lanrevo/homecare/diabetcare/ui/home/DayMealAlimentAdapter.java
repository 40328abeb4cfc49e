/*
 * RecyclerView adapter showing one row per DayMealAliment in the given list, each row a
 * HomeDayMealAlimentItemDataBinding wrapped in a ViewHolder. Binding a row sets the aliment's
 * title and a unit value that appComponent's meal use case computes from the whole DayMealAliment.
 * It also always marks the row as not a drink.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class DayMealAlimentAdapter extends RecyclerView.Adapter<ViewHolder<HomeDayMealAlimentItemDataBinding>> {

    private final AppComponent appComponent;
    private final List<DayMealAliment> dayMealAliments;

    public DayMealAlimentAdapter(AppComponent appComponent, List<DayMealAliment> dayMealAliments) {
        this.appComponent = appComponent;
        // The list is kept by reference and read on every count and bind, so changes to it appear
        // only after the adapter is notified.
        this.dayMealAliments = dayMealAliments;
    }

    @Override
    public ViewHolder<HomeDayMealAlimentItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final HomeDayMealAlimentItemDataBinding dataBinding = HomeDayMealAlimentItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<HomeDayMealAlimentItemDataBinding> holder, int position) {
        final DayMealAliment dayMealAliment = dayMealAliments.get(position);
        holder.dataBinding.setTitle(dayMealAliment.aliment().title());
        // The unit value is computed on each bind, from the full DayMealAliment rather than from
        // the aliment alone.
        holder.dataBinding.setUnitAliment(appComponent.mealUseCase().glucideValueOf(dayMealAliment));
        // Every row from this adapter is bound as food, never as a drink.
        holder.dataBinding.setIsDrink(false);
    }

    @Override
    public int getItemCount() {
        return dayMealAliments.size();
    }

}
