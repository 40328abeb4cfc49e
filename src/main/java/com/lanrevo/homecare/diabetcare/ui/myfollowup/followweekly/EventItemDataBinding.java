/*
 * Binds a single string, the event title, to the text view of the item_followup_event layout.
 * Setters store the value, mark a dirty bit under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, then writes the text only when a relevant bit was
 * set. The static inflate and bind helpers create instances; bind insists that the view carries
 * the layout's expected tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class EventItemDataBinding extends ViewDataBinding {
  /**
   * No included layouts and no extra view ids are declared, so only the two tagged views are
   * looked up.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  // variables
  private String mTitle;

  public EventItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two bound views are mapped, index 0 being the root LinearLayout and index 1 the title
    // TextView. Their tags are cleared once they are captured.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation. It replaces any pending bits, and the 0x3 mask in
      // executeBindings still treats it as dirty.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 109 is accepted and routed to setTitle. Any other id leaves the binding
   * unchanged and returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 109 :
        setTitle((String) variable);
        return true;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 records that the title changed. It is ORed in so that a pending full invalidation
      // is kept.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  public String getTitle() {
    return mTitle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a setter running concurrently sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // The text is written when either the title bit or the full-invalidation bit is set. A null
    // title is passed straight to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setText(title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static EventItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static EventItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<EventItemDataBinding>inflate(inflater, R.layout.item_followup_event, root, attachToRoot, bindingComponent);
  }
  public static EventItemDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static EventItemDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_followup_event, null, false), bindingComponent);
  }
  public static EventItemDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static EventItemDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view inflated from a different layout has a different tag and is rejected with a
    // RuntimeException.
    if (!"layout/item_followup_event_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EventItemDataBinding(bindingComponent, view);
  }
}
