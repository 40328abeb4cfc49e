/*
 * Binds each aliment category's title and image key to a row. A row tap goes to the selection
 * callback together with the day meal id given at construction. The list is held as passed, so its
 * size and order are what the screen shows.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.MealCategoryItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class AlimentCategoryAdapter extends RecyclerView.Adapter<ViewHolder<MealCategoryItemDataBinding>>{
    private final List<AlimentCategory> alimentCategories;
    private final OnAlimentCategoryItemSelect onAlimentCategoryItemSelect;
    private final Integer dayMealId;

    public AlimentCategoryAdapter(Integer dayMealId, List<AlimentCategory> alimentCategories,
                                  OnAlimentCategoryItemSelect onAlimentCategoryItemSelect) {
        this.dayMealId = dayMealId;
        this.alimentCategories = alimentCategories;
        this.onAlimentCategoryItemSelect = onAlimentCategoryItemSelect;
    }

    @Override
    public ViewHolder<MealCategoryItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MealCategoryItemDataBinding dataBinding =
                MealCategoryItemDataBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder<MealCategoryItemDataBinding>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<MealCategoryItemDataBinding> holder, int position) {
        // The category is final, so the click listener reports the item bound on this call; a
        // recycled holder gets a new listener on its next bind.
        final AlimentCategory alimentCategory = alimentCategories.get(position);
        holder.dataBinding.setTitle(alimentCategory.title());
        holder.dataBinding.setImageKey(alimentCategory.imageKey());
        holder.dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, taps on rows are ignored.
                if (onAlimentCategoryItemSelect != null) {
                    onAlimentCategoryItemSelect.onSelect(dayMealId,alimentCategory);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return alimentCategories.size();
    }
}
