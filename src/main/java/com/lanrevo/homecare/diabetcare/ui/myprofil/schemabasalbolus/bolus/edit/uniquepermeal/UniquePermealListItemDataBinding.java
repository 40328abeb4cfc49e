/*
 * Binds one per-meal row: a read-only title, a units EditText and a caption view with no bound
 * value, all fed from a BindableCategory. setCategory and invalidateAll set dirty bits and request
 * a rebind. executeBindings reads and clears them under the lock, writes the title, swaps the
 * units watcher and sets the units text. Only on a full invalidate does it also install the
 * decimal input filter. The static inflate and bind helpers create the binding from the item
 * layout after checking the root tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.uniquepermeal;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;

public class UniquePermealListItemDataBinding extends ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the caption needs an id mapping, at slot 3, because nothing is bound to it.
    sViewsWithIds.put(R.id.unit_caption, 3);
  }
  private final RelativeLayout mboundView0;
  public final TextView title;
  public final TextView unitCaption;
  public final EditText units;
  private BindableCategory mCategory;
  /**
   * The units watcher attached on the previous rebind, passed to setTextWatcher so that a recycled
   * field gets it replaced.
   */
  private TextWatcher mOldNumberOfUnitText;
  /**
   * Bit 0x1 marks a new category and bit 0x2 a full invalidate. The initial -1 sets all bits until
   * the constructor's invalidateAll sets only 0x2.
   */
  private long mDirtyFlags = -1L;

  public UniquePermealListItemDataBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots are 0 for the root, 1 title, 2 units and 3 caption. The casts below depend on this
    // order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title = (TextView) bindings[1];
    this.title.setTag(null);
    this.unitCaption = (TextView) bindings[3];
    this.units = (EditText) bindings[2];
    this.units.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Setting 0x2 also makes the next executeBindings install the input filter.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // binding variable id of "category"
      case 13 :
        setCategory((BindableCategory) variable);
        variableSet = true;
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(BindableCategory Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Sets only 0x1, so a new category rebinds the text and watcher without installing the
      // filter again. If 0x2 is still pending, the flags become 0x3 and the filter is installed
      // too.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  public BindableCategory getCategory() {
    return mCategory;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so field changes never dirty this binding.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a concurrent setCategory's bit for the next
      // pass instead of wiping it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleCategory;
    String numberOfUnitCategory;
    TextWatcher numberOfUnitTextWatc;
    final BindableCategory category = mCategory;

    titleCategory = null;
    numberOfUnitCategory = null;
    numberOfUnitTextWatc = null;


    // Either bit reloads the title, count and watcher. A null category leaves all three null,
    // which blanks both text fields.
    if ((dirtyFlags & 0x3L) != 0) {
      if (category != null) {
        // read category.title
        titleCategory = category.getTitle();
        // read category.numberOfUnit
        numberOfUnitCategory = category.getNumberOfUnit();
        // read category.numberOfUnitTextWatcher
        numberOfUnitTextWatc = category.getNumberOfUnitTextWatcher();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.title.setText(titleCategory);
      // replace the previous watcher before updating the text
      DataBindingUtils.setTextWatcher(this.units, mOldNumberOfUnitText, numberOfUnitTextWatc);
      // The new watcher is attached before setText, so any callback from this text reaches the
      // current row model. A model holding 2.5 shows the string that Converters.stringOf gives for
      // it.
      this.units.setText(numberOfUnitCategory);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The filter does not depend on the model, so it is applied only when bit 0x2 is set, as on
      // the constructor's invalidateAll.
      DataBindingUtils.setFilters(this.units, (FormUtils.numberDecimalFilter()));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Recorded last so the next rebind can replace this watcher.
      mOldNumberOfUnitText = numberOfUnitTextWatc;
    }
  }

  public static UniquePermealListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static UniquePermealListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UniquePermealListItemDataBinding>inflate(inflater, R.layout.item_edit_bolus_unique_per_meal, root, attachToRoot, bindingComponent);
  }
  public static UniquePermealListItemDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static UniquePermealListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_edit_bolus_unique_per_meal, null, false), bindingComponent);
  }
  public static UniquePermealListItemDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static UniquePermealListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view inflated from another layout, which the fixed casts in the constructor could
    // not handle.
    if (!"layout/item_edit_bolus_unique_per_meal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UniquePermealListItemDataBinding(bindingComponent, view);
  }
}
