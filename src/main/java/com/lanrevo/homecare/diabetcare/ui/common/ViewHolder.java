package com.lanrevo.homecare.diabetcare.ui.common;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView holder that keeps the binding of its item view.
 */
public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T dataBinding;

    public ViewHolder(T dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }
}
