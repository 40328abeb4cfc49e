/*
 * Drives an editable, reorderable RecyclerView list of category titles, with each row backed by a
 * BindableCategory that its data binding reads and writes. Rows can be appended empty, removed
 * with the delete icon or by dismissal, and reordered by dragging the handle. Each change to the
 * list is followed by the matching notify call so the view stays in step. validCategories() turns
 * the rows back into Category objects and drops blank ones.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory;

import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.common.helper.ItemTouchHelperAdapter;
import com.lanrevo.homecare.diabetcare.ui.common.helper.OnStartDragListener;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditableCategoryAdapter;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class EditCategoryAdapter
  extends RecyclerView.Adapter<ViewHolder<EditCategoryListItemDataBinding>>
  implements ItemTouchHelperAdapter, EditableCategoryAdapter {

  private static final String TAG = "EditCategoryAdapter";

  /**
   * Row models in display order. onBindViewHolder and the notify calls index this list, so it must
   * change only together with those calls.
   */
  protected List<BindableCategory> bindableCategories;

  protected OnStartDragListener onStartDragListener;

  public EditCategoryAdapter(List<Category> categories, OnStartDragListener onStartDragListener) {
    // Copied into a mutable list because rows are later added, removed and swapped, which a
    // transformed view alone does not support.
    this.bindableCategories = Lists.newArrayList(Collections2.transform(categories, new Function<Category, BindableCategory>() {
      @Nullable
      @Override
      public BindableCategory apply(Category input) {
        return new BindableCategory(input);
      }
    }));
    this.onStartDragListener = onStartDragListener;
  }

  public void addNewCategory() {
    // A row with no wrapped category starts with a null title and yields a Category only after
    // text is typed.
    bindableCategories.add(new BindableCategory(null));
    notifyItemInserted(bindableCategories.size() - 1);
  }

  @Override
  public ViewHolder<EditCategoryListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    EditCategoryListItemDataBinding dataBinding = EditCategoryListItemDataBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new EditViewHolder<>(dataBinding);
  }

  @Override
  public void onBindViewHolder(final ViewHolder<EditCategoryListItemDataBinding> holder, int position) {
    final BindableCategory bindableCategory = bindableCategories.get(position);
    holder.dataBinding.setCategory(bindableCategory);

    holder.dataBinding.delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Looks up the row's current index instead of using the bound position, because drags and
        // earlier deletes shift positions after binding. An index of -1 means the row is already
        // gone.
        int indexToDelete = bindableCategories.indexOf(bindableCategory);
        if (indexToDelete >= 0) {
          onItemDismiss(indexToDelete);
        }
      }
    });

    holder.dataBinding.handle.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
          // A drag starts as soon as the handle is pressed. Returning false leaves the touch event
          // to other handlers.
          onStartDragListener.onStartDrag(holder);
        }
        return false;
      }
    });
  }

  @Override
  public int getItemCount() {
    return bindableCategories.size();
  }

  @Override
  public boolean onItemMove(int fromPosition, int toPosition) {
    // Swapping trades only the two entries and leaves the other rows in place; for example, a move
    // from 2 to 3 exchanges those two rows.
    Collections.swap(bindableCategories, fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
    return true;
  }

  @Override
  public void onItemDismiss(int position) {
    Log.d(TAG, "will ItemDismiss: size " + bindableCategories.size());
    Log.d(TAG, "will ItemDismiss: position " + position);
    // The row is removed before notifying, so the item count already reflects the removal when the
    // view queries it.
    bindableCategories.remove(position);
    notifyItemRemoved(position);
    Log.d(TAG, "did ItemDismiss: size " + bindableCategories.size());
  }

  @Override
  public List<Category> validCategories() {
    // Each row yields its edited Category, or null for a blank title. The filter then drops nulls
    // and empty titles: rows titled "Lunch", "" and "Snack" give two categories.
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
        return category != null && !Strings.isNullOrEmpty(category.title());
      }
    }));
    Log.d(TAG, "on validCategories: filter: " + categories);
    return categories;
  }
}
