/*
 * Binds a single-character TextView so that its text color and background color follow one
 * boolean. setSelected stores the flag, sets a dirty bit under the object lock and asks the base
 * class to schedule a rebind. executeBindings later takes and clears the dirty bits, reads both
 * colors from resources and applies them to the view. The constructor runs invalidateAll to force
 * the first pass, so the view starts with the unselected colors. Every inflate overload and bind
 * ends in the constructor, and bind first checks the root's layout tag.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class AlphabetIndexerItemDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView character;
    // variables
    private boolean mSelected;

    /**
     * Bit 0x1 means the selected flag changed and bit 0x2 means a full rebind; the constructor's
     * invalidateAll replaces this all-ones start value with 0x2 alone.
     */
    private long mDirtyFlags = -1L;
    public AlphabetIndexerItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one slot is mapped, and slot 0 is the root TextView itself, so no id lookup table
        // is needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.character = (TextView) bindings[0];
        // The tag is cleared once mapping is done, and setRootTag then stores this binding on the
        // root view.
        this.character.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 98 goes to setSelected. The cast unboxes the value, so a null throws
            // NullPointerException instead of returning false; any other id returns false.
            case 98 :
                setSelected((Boolean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, and bit 0x1 is then set so that the next
     * executeBindings picks up the change.
     */
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs after this
        // point marks a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mSelected = this.mSelected;
        int characterBackgroundColor = 0;
        int characterColor = 0;

        // Mask 0x3 covers both a selected change and a full rebind. Selected true gives white text
        // on a colorPrimary background; false gives colorPrimary text on a transparent background.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mSelected) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            boolean notSelected = !mSelected;

            // read Selected ? @color/white : @color/colorPrimary
            characterColor = getRoot().getResources().getColor(mSelected ? R.color.white : R.color.colorPrimary);

            if (notSelected) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // read !Selected ? @android:color/transparent : @color/colorPrimary
            characterBackgroundColor = getRoot().getResources().getColor(notSelected ? android.R.color.transparent : R.color.colorPrimary);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.character.setTextColor(characterColor);
            ViewBindingAdapter.setBackground(this.character, Converters.convertColorToDrawable(characterBackgroundColor));
        }
    }
    @NonNull
    public static AlphabetIndexerItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlphabetIndexerItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlphabetIndexerItemDataBinding)DataBindingUtil.<AlphabetIndexerItemDataBinding>inflate(inflater, R.layout.item_alphabet_indexer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlphabetIndexerItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlphabetIndexerItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_alphabet_indexer, null, false), bindingComponent);
    }
    @NonNull
    public static AlphabetIndexerItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlphabetIndexerItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // null included, throws RuntimeException with the tag in the message.
        if (!"layout/item_alphabet_indexer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlphabetIndexerItemDataBinding(bindingComponent, view);
    }
}
