/*
 * Holds the four views and two variables of one slot row built from the item_edit_debit_base
 * layout. All the static inflate and bind methods go through DataBindingUtil, filling in the
 * default DataBindingComponent when the caller gives none. The concrete subclass that
 * DataBindingUtil returns implements setDebitBase and setEditable.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public abstract class EditDebitbaseListItemDataBinding extends ViewDataBinding {
    /**
     * The subclass passes these views in after mapping the layout; the adapter sets its click
     * listeners on delete, from and to.
     */
    public final ImageView delete;
    public final TextView from;
    public final EditText numberUnit;
    public final TextView to;

    protected EditDebitbaseListItemDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView delete
        , TextView from
        , EditText numberUnit
        , TextView to
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.from = from;
        this.numberUnit = numberUnit;
        this.to = to;
    }

    /**
     * Sets the slot whose hours, unit count and text watcher the row shows.
     */
    public abstract void setDebitBase(BindableEditDebitBase debitBase);

    /**
     * In the implementations shown, this controls the delete icon's visibility and whether
     * numberUnit can take focus.
     */
    public abstract void setEditable(boolean editable);

    public static EditDebitbaseListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditDebitbaseListItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditDebitbaseListItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The adapter calls this with the RecyclerView as root and attachToRoot false, because the
     * RecyclerView attaches item views itself.
     */
    public static EditDebitbaseListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditDebitbaseListItemDataBinding>inflate(inflater, R.layout.item_edit_debit_base, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so nothing is attached.
     */
    public static EditDebitbaseListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditDebitbaseListItemDataBinding>inflate(inflater, R.layout.item_edit_debit_base, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from the same layout; the cast is not checked at compile time.
     */
    public static EditDebitbaseListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        return (EditDebitbaseListItemDataBinding)bind(bindingComponent, view, R.layout.item_edit_debit_base);
    }
}
