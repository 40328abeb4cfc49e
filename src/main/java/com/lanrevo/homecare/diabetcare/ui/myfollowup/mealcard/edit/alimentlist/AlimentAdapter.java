/*
 * Shows the day meal aliments of one category as editable rows and returns the edited entries when
 * the screen saves. Each DayMealAliment is wrapped once in a BindableDayMealAliment, which is what
 * the row layout binds. The raw list supplies the item count and the lookup behind the edit icon.
 * reload swaps both lists and notifies the whole data set, and validDayMealAliments unwraps the
 * wrappers and keeps the non-null results. The isDrink flag is bound the same way to every row.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditDayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

import javax.annotation.Nullable;

public class AlimentAdapter extends RecyclerView.Adapter<ViewHolder<EditDayMealAlimentItemDataBinding>>{
    private final Integer dayMealId;
    private List<DayMealAliment> dayMealAliments;
    private final OnCustomDayMealAlimentItemSelect onCustomDayMealAlimentItemSelect;
    private final boolean isDrink;

    /**
     * Parallel to dayMealAliments, with the same order and size, because both are always set
     * together.
     */
    private List<BindableDayMealAliment> bindableDayMealAliments;

    public AlimentAdapter(Integer dayMealId, List<DayMealAliment> dayMealAliments, boolean isDrink,
                          OnCustomDayMealAlimentItemSelect onCustomDayMealAlimentItemSelect) {
        this.dayMealId = dayMealId;
        this.dayMealAliments = dayMealAliments;
        this.isDrink = isDrink;
        this.onCustomDayMealAlimentItemSelect = onCustomDayMealAlimentItemSelect;
        // Collections2.transform returns a lazy view; copying it into a list creates each wrapper
        // once, so the same wrapper is bound on every scroll and read back on save.
        this.bindableDayMealAliments = Lists.newArrayList(Collections2.transform(dayMealAliments, new Function<DayMealAliment, BindableDayMealAliment>() {
            @Nullable
            @Override
            public BindableDayMealAliment apply(DayMealAliment input) {
                return new BindableDayMealAliment(input);
            }
        }));
    }

    public void reload(List<DayMealAliment> dayMealAliments) {
        this.dayMealAliments = dayMealAliments;
        this.bindableDayMealAliments = Lists.newArrayList(Collections2.transform(dayMealAliments, new Function<DayMealAliment, BindableDayMealAliment>() {
            @Nullable
            @Override
            public BindableDayMealAliment apply(DayMealAliment input) {
                return new BindableDayMealAliment(input);
            }
        }));
        // Redraws all rows; the screen's observer hears this and resizes the list.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<EditDayMealAlimentItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        EditDayMealAlimentItemDataBinding dataBinding =
                EditDayMealAlimentItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<EditDayMealAlimentItemDataBinding>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<EditDayMealAlimentItemDataBinding> holder, final int position) {
        BindableDayMealAliment bindableDayMealAliment = bindableDayMealAliments.get(position);
        holder.dataBinding.setAliment(bindableDayMealAliment);
        holder.dataBinding.setIsDrink(isDrink);

        holder.dataBinding.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw aliment at the bound position decides what happens; only customized
                // aliments reach the callback, and a tap on any other row does nothing.
                DayMealAliment dayMealAliment = dayMealAliments.get(position);
                if (dayMealAliment.aliment().isCustomized() && onCustomDayMealAlimentItemSelect != null) {
                    onCustomDayMealAlimentItemSelect.onSelect(dayMealId,dayMealAliment);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dayMealAliments.size();
    }

    public List<DayMealAliment> validDayMealAliments() {
        // Wrappers whose dayMealAliment() returns null are dropped by the filter below, so the
        // result can be shorter than the rows shown; with 4 rows and one null, 3 entries are
        // returned.
        List<DayMealAliment> dayMealAliments = Lists.newArrayList(Collections2.transform(bindableDayMealAliments, new Function<BindableDayMealAliment, DayMealAliment>() {
            @Nullable
            @Override
            public DayMealAliment apply(@Nullable BindableDayMealAliment bindableDayMealAliment) {
                return bindableDayMealAliment.dayMealAliment();
            }
        }));

        return Lists.newArrayList(Collections2.filter(dayMealAliments, new Predicate<DayMealAliment>() {
            @Override
            public boolean apply(@Nullable DayMealAliment input) {
                return input != null;
            }
        }));
    }
}
