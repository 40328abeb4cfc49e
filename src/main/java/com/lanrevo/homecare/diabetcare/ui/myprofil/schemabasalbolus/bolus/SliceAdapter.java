/*
 * Lists category slices, each row showing the category title, its icon key and its number of
 * units. onBindViewHolder reads the category and slice at a position and fills the row binding.
 * The list passed in is kept by reference, so its current size drives getItemCount.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.SliceRange;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class SliceAdapter extends RecyclerView.Adapter<ViewHolder<SliceListItemDataBinding>> {


    private final List<SliceRange.CategorySlice> categorySlices;

    public SliceAdapter(List<SliceRange.CategorySlice> categorySlices) {
        this.categorySlices = categorySlices;
    }

    @Override
    public ViewHolder<SliceListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        SliceListItemDataBinding binding = SliceListItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<SliceListItemDataBinding> holder, int position) {
        Category category = categorySlices.get(position).category();
        // The title is not a bound variable of the row binding, so it is set on the TextView
        // directly.
        holder.dataBinding.title.setText(category.title());
        holder.dataBinding.setNumberOfUnit(categorySlices.get(position).slice().numberOfUnit());
        holder.dataBinding.setIcon(category.iconKey());
        // Applies the pending values now, so a recycled row is updated before it is drawn instead
        // of on the next scheduled rebind.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categorySlices.size();
    }
}
