/*
 * Shows one row per existing category in which only the unit count can be edited, backed by
 * BindableCategory models bound through UniquePermealListItemDataBinding. Rows are never added,
 * removed or moved after construction. A focus listener on each units field blanks a zero value on
 * entry, restores 0 on exit, and can report that editing began. validCategories() gathers the
 * updated categories for saving.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.uniquepermeal;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditableCategoryAdapter;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.OnEditListener;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory.EditViewHolder;

import java.util.List;

import javax.annotation.Nullable;

public class UniquePerMealAdapter
    extends RecyclerView.Adapter<ViewHolder<UniquePermealListItemDataBinding>>
    implements EditableCategoryAdapter {

  private static final String TAG = "UniquePerMealAdapter";

  private final OnEditListener onEditListener;
  /**
   * One model per category in the given order. Edited counts survive recycling because a row
   * rebinds to the same model object.
   */
  private List<BindableCategory> bindableCategories;

  public UniquePerMealAdapter(List<Category> categories, @Nullable OnEditListener onEditListener) {
    this.onEditListener = onEditListener;
    this.bindableCategories = Lists.newArrayList(Collections2.transform(categories, new Function<Category, BindableCategory>() {
      @Nullable
      @Override
      public BindableCategory apply(Category input) {
        return new BindableCategory(input);
      }
    }));
  }

  @Override
  public ViewHolder<UniquePermealListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    UniquePermealListItemDataBinding dataBinding = UniquePermealListItemDataBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    ViewHolder<UniquePermealListItemDataBinding> viewHolder = new EditViewHolder<>(dataBinding);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder<UniquePermealListItemDataBinding> holder, int position) {
    BindableCategory bindableCategory = bindableCategories.get(position);
    holder.dataBinding.setCategory(bindableCategory);
    // Set again on each bind. setOnFocusChangeListener replaces the previous listener, so a
    // recycled holder keeps only one.
    holder.dataBinding.units.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        String valueString = holder.dataBinding.units.getText().toString();
        if (hasFocus) {
          Float value = Strings.isNullOrEmpty(valueString) ? null : Converters.floatOf(valueString);
          // On focus, an empty or zero value is cleared so the user can type over it: "0.0"
          // becomes blank, while a value such as "2.5" is kept.
          if (value == null || value == 0.0f) {
            holder.dataBinding.units.setText(null);
          }
          // The listener may be null, as the constructor allows.
          if (onEditListener != null)
            onEditListener.onBeginEdit(holder.dataBinding.units);
        } else {
          // Leaving an empty field writes 0 back, so the row never stays blank after editing.
          if (Strings.isNullOrEmpty(valueString)) {
            holder.dataBinding.units.setText(Converters.stringOf(0.0f));
          }
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return bindableCategories.size();
  }

  @Override
  public List<Category> validCategories() {
    // Every row with a wrapped category yields a Category, and only rows built from a null
    // category give null and are filtered out. Unlike the title editor, blank counts are kept,
    // saved as 0.
    List<Category> categories = Lists.newArrayList(Collections2.transform(bindableCategories, new Function<BindableCategory, Category>() {
      @Nullable
      @Override
      public Category apply(@Nullable BindableCategory input) {
        return input.category();
      }
    }));
    Log.d(TAG, "on validCategories: transform: " + categories);

    categories = Lists.newArrayList(Collections2.filter(categories, new Predicate<Category>() {
      @Override
      public boolean apply(Category category) {
        return category != null;
      }
    }));
    Log.d(TAG, "on validCategories: filter: " + categories);

    return categories;
  }
}
