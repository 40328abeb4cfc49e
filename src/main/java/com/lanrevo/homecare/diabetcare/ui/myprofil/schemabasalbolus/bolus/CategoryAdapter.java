/*
 * Feeds the bolus screen's vertical list with one row per category. It filters and copies the
 * given list once at construction, so later changes to the source list do not reach the adapter.
 * Each row binds the category title directly to a text view and passes the unit count and icon key
 * to the row binding.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

/**
 * Adapter of the bolus category list, keeping only titled categories with a positive number of units.
 */
public class CategoryAdapter extends RecyclerView.Adapter<ViewHolder<SliceListItemDataBinding>> {

    /**
     * A private copy; its size is the item count.
     */
    private List<Category> categories;

    public CategoryAdapter(List<Category> categories) {
        // Collections2.filter returns a live filtered view, and newArrayList copies it into a
        // fixed snapshot. For example, [("Breakfast", 2), ("", 3), ("Lunch", 0)] keeps only
        // Breakfast.
        this.categories = Lists.newArrayList(Collections2.filter(categories, new Predicate<Category>() {
            @Override
            public boolean apply(Category category) {
                return !Strings.isNullOrEmpty(category.title()) && category.numberOfUnit() > 0;
            }
        }));
    }

    @Override
    public ViewHolder<SliceListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        SliceListItemDataBinding binding = SliceListItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(binding);
    }


    @Override
    public void onBindViewHolder(ViewHolder<SliceListItemDataBinding> holder, int position) {
        final Category category = categories.get(position);
        // The title is set directly on the view, while the unit count and icon go through binding
        // variables.
        holder.dataBinding.title.setText(category.title());
        holder.dataBinding.setNumberOfUnit(category.numberOfUnit());
        holder.dataBinding.setIcon(category.iconKey());
    }

    @Override
    public int getItemCount() {
        // Counts only categories that passed the filter, so this can be 0 even for a non-empty
        // input.
        return categories.size();
    }
}
