/*
 * Binds one row of the category edit list. It holds the row's title field, delete icon and drag
 * handle, keeps the current BindableCategory, and pushes that model's title and title watcher into
 * the EditText. setCategory and invalidateAll set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, then applies the
 * values. The static inflate and bind helpers create the binding from the item layout after
 * checking the root view's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class EditCategoryListItemDataBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the views that have ids but no bound value to their slots in the array filled by
   * mapBindings: delete at 2, handle at 3.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.delete, 2);
    sViewsWithIds.put(R.id.handle, 3);
  }

  public final ImageView delete;
  public final ImageView handle;
  private final RelativeLayout mboundView0;
  public final EditText title;
  private BindableCategory mCategory;
  /**
   * The watcher handed out on the last rebind. A recycled row reuses this binding with a different
   * model, and this reference lets the next rebind replace that watcher.
   */
  private TextWatcher mOldTitleTextWatcher;
  /**
   * Bit 0x1 marks a new category and bit 0x2 a full invalidate. The initial -1 sets every bit
   * until the constructor's invalidateAll sets only 0x2.
   */
  private long mDirtyFlags = -1L;

  public EditCategoryListItemDataBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots: 0 is the root layout, 1 the title, 2 delete and 3 handle. The casts below rely
    // on this order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.delete = (ImageView) bindings[2];
    this.handle = (ImageView) bindings[3];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title = (EditText) bindings[1];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which replaces any pending bits with the full-refresh bit.
      // executeBindings treats both bits alike, so nothing is lost.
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

  /**
   * Returns false for any id other than the category variable, so a caller can tell that the
   * variable does not belong to this layout.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // binding variable id of "category"
      case 13:
        setCategory((BindableCategory) variable);
        variableSet = true;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(BindableCategory Category) {
    this.mCategory = Category;
    synchronized (this) {
      // OR keeps a pending full-refresh bit. The lock pairs with the read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public BindableCategory getCategory() {
    return mCategory;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing in one locked step means a setCategory that arrives during the bind
      // sets a fresh bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleCategory;
    TextWatcher titleTextWatcherCate;
    final BindableCategory category = mCategory;

    titleCategory = null;
    titleTextWatcherCate = null;


    // Either bit reloads the title and watcher. With a null category both stay null, which blanks
    // the field.
    if ((dirtyFlags & 0x3L) != 0) {
      if (category != null) {
        // read category.title
        titleCategory = category.getTitle();
        // read category.titleTextWatcher
        titleTextWatcherCate = category.getTitleTextWatcher();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // replace the previous watcher before updating the text
      DataBindingUtils.setTextWatcher(this.title, mOldTitleTextWatcher, titleTextWatcherCate);
      // The new watcher is already attached, so text-change callbacks raised by this setText reach
      // the current row model, not the previous one.
      this.title.setText(titleCategory);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      mOldTitleTextWatcher = titleTextWatcherCate;
    }
  }

  public static EditCategoryListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EditCategoryListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EditCategoryListItemDataBinding>inflate(inflater, R.layout.item_edit_bolus_edit_category, root, attachToRoot, bindingComponent);
  }

  public static EditCategoryListItemDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EditCategoryListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_edit_bolus_edit_category, null, false), bindingComponent);
  }

  public static EditCategoryListItemDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EditCategoryListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view inflated from another layout, which the fixed casts in the constructor could
    // not handle.
    if (!"layout/item_edit_bolus_edit_category_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EditCategoryListItemDataBinding(bindingComponent, view);
  }
}
