/*
 * Shows each category as a header row and, when a header is tapped, expands it into editable slice
 * rows while collapsing any other open header. Two lists hold the state: categories, which
 * validCategories returns, and items, the flat row list in which an open header is followed by its
 * BindableSlice rows. Closing a header, or calling validCategories, turns the rows' typed values
 * back into Slice objects and replaces the category's slices with them, dropping incomplete rows.
 * Binding a slice row also reports focus on its fields to the optional OnEditListener.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addglycemiaslice;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Slice;
import com.lanrevo.homecare.diabetcare.ui.common.HeaderItem;
import com.lanrevo.homecare.diabetcare.ui.common.Item;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditableCategoryAdapter;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.OnEditListener;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia.CategoryListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia.SliceListItemDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements {@link RecyclerView.Adapter} managing {@link HeaderItem} of {@link Category} and their {@link Slice}
 */
public class AddGlycemiaSliceAdapter extends RecyclerView.Adapter implements EditableCategoryAdapter {

  private static final String TAG = "AddGlycemiaSliceAdapter";

  /**
   * Type codes stored in each Item and returned by getItemViewType; onCreateViewHolder picks the
   * layout by the same values.
   */
  private static final int SLICE_TYPE = 1;
  private static final int CATEGORY_TYPE = 0;

  private final OnEditListener onEditListener;
  /**
   * The list passed to the constructor; its Category objects are edited in place and the same list
   * is what validCategories returns.
   */
  private List<Category> categories;
  /**
   * Rows in display order: one HeaderItem per category, in category order, with an open header's
   * slice rows right after it.
   */
  private List<Item> items;

  /**
   * @param categories     to add glycemia slices.
   * @param onEditListener notified when a slice field gains focus, may be {@code null}
   */
  public AddGlycemiaSliceAdapter(List<Category> categories, OnEditListener onEditListener) {
    this.categories = categories;
    this.onEditListener = onEditListener;
    // Only header rows at first, so slice rows exist only once a header is tapped.
    items = new ArrayList<>();
    for (Category category : categories) {
      items.add(new HeaderItem<>(CATEGORY_TYPE, category));
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than the two constants leaves this null.
    ViewHolder holder = null;

    if (viewType == CATEGORY_TYPE) {
      CategoryListItemDataBinding binding =
          CategoryListItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      holder = new ViewHolder(binding);
    } else if (viewType == SLICE_TYPE) {
      SliceListItemDataBinding binding =
          SliceListItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      holder = new ViewHolder(binding);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final Item item = items.get(position);
    if (item.type == CATEGORY_TYPE) {
      final HeaderItem<Category> headerItem = (HeaderItem<Category>) item;
      ((CategoryListItemDataBinding) ((ViewHolder) holder).dataBinding).title.setText(headerItem.value.title());
      // The click listener is set again on each bind because a recycled holder may have shown
      // another header.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (headerItem.isOpened()) {
            Log.d(TAG, "close header " + ((Category) headerItem.value).title());
            Log.d(TAG, "close header: slices in header " + ((Category) headerItem.value).slices());
            closeHeader(headerItem);
          } else {
            Log.d(TAG, "open header " + ((Category) headerItem.value).title());
            Log.d(TAG, "open header: slices in header " + ((Category) headerItem.value).slices());
            // Each existing slice is wrapped in a BindableSlice, so edits stay off the Category
            // until the header closes.
            List<Item> subItems = new ArrayList<>();
            for (Slice slice : ((Category) headerItem.value).slices()) {
              subItems.add(new Item<>(SLICE_TYPE, new BindableSlice(slice)));
            }
            // fill up with empty slices so that six rows are shown
            for (int i = ((Category) headerItem.value).slices().size(); i < 6; i++) {
              subItems.add(new Item<>(SLICE_TYPE, new BindableSlice(null)));
            }
            headerItem.open(subItems);
            items.addAll(position + 1, subItems);
            // Loops over a copy because closeHeader removes rows from items, which would break an
            // iteration over items itself.
            List<Item> all = Lists.newArrayList(items);
            for (Item item : all) {
              if (item instanceof HeaderItem && item != headerItem) {
                HeaderItem<Category> other = (HeaderItem<Category>) item;
                closeHeader(other);
              }
            }
          }
          // Rows were inserted or removed at several positions, so the whole list is refreshed.
          notifyDataSetChanged();
        }
      });
    } else if (item.type == SLICE_TYPE) {
      final SliceListItemDataBinding sliceListItemDataBinding = (SliceListItemDataBinding) ((ViewHolder) holder).dataBinding;
      sliceListItemDataBinding.setSlice((BindableSlice) item.value);

      // Each focus listener replaces the one left from the row this holder showed before; a null
      // OnEditListener is skipped.
      sliceListItemDataBinding.fromValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus && onEditListener != null) {
            onEditListener.onBeginEdit(sliceListItemDataBinding.fromValue);
          }
        }
      });

      sliceListItemDataBinding.toValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus && onEditListener != null) {
            onEditListener.onBeginEdit(sliceListItemDataBinding.toValue);
          }
        }
      });

      sliceListItemDataBinding.numberUnit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus && onEditListener != null) {
            onEditListener.onBeginEdit(sliceListItemDataBinding.numberUnit);
          }
        }
      });
    }
  }

  @Override public int getItemViewType(int position) {
    Item item = items.get(position);
    return item.type;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * A header that is not open is left alone. Slices are written back from the header's rows first,
   * then those rows leave items and the header is marked closed; a row missing any value yields no
   * slice and is lost here.
   */
  private void closeHeader(HeaderItem<Category> headerItem) {
    if (headerItem.isOpened()) {
      Log.d(TAG, "will close header " + headerItem.value.slices());
      updateSlicesForCategoryFromHeaderItem(headerItem);
      for (Item<BindableSlice> item : headerItem.items) {
        items.remove(item);
      }
      Log.d(TAG, "did close header " + headerItem.value.slices());
      headerItem.close();
    }
  }

  /**
   * Edits the category's slice list in place, so slices() must return a mutable list; an open
   * header whose rows are all incomplete leaves the category with no slices.
   */
  private void updateSlicesForCategoryFromHeaderItem(HeaderItem<Category> headerItem) {
    Category category = headerItem.value;
    category.slices().clear();
    category.slices().addAll(validSliceForHeaderItem(headerItem));
    Log.d(TAG, "did updateSlicesForCategoryFromHeaderItem : category " + category);
  }

  /**
   * Keeps, in row order, the Slice each row builds; 6 rows with only 2 fully filled give a list of
   * 2.
   */
  private List<Slice> validSliceForHeaderItem(HeaderItem<Category> headerItem) {
    List<Slice> slices = new ArrayList<>();
    for (Item<BindableSlice> item : headerItem.items) {
      Slice slice = item.value.slice();
      Log.d(TAG, "on validSliceForHeaderItem : did create slice " + slice);
      if (slice != null) {
        slices.add(slice);
      }
    }

    Log.d(TAG, "did validSliceForHeaderItem : did create slices " + slices);
    return slices;
  }

  /**
   * Only open headers need flushing, since closed ones wrote their slices back when they closed.
   */
  @Override public List<Category> validCategories() {
    Log.d(TAG, "will valid categories " + categories);
    for (Item item : items) {
      if (item instanceof HeaderItem) {
        HeaderItem<Category> headerItem = (HeaderItem<Category>) item;
        if (headerItem.isOpened()) {
          updateSlicesForCategoryFromHeaderItem(headerItem);
        }
      }
    }

    Log.d(TAG, "did valid categories " + categories);
    return categories;
  }

}
