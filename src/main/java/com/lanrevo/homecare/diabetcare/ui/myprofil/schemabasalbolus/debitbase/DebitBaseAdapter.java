/*
 * RecyclerView adapter for the read-only list: each row inflates a DebitBaseListItemDataBinding
 * and receives the start hour, end hour and rate of the DebitBase at that position. The list is
 * held by reference, and reload swaps it and redraws every row.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class DebitBaseAdapter extends RecyclerView.Adapter<ViewHolder<DebitBaseListItemDataBinding>>{

    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<DebitBase> debitBaseList;

    public DebitBaseAdapter(List<DebitBase> debitBaseList) {
        this.debitBaseList = debitBaseList;
    }

    public void reload(List<DebitBase> debitBaseList){
        this.debitBaseList = debitBaseList;
        // Redraws every visible row, because no per-item change is reported.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<DebitBaseListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        DebitBaseListItemDataBinding binding = DebitBaseListItemDataBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<DebitBaseListItemDataBinding> holder, int position) {
        final DebitBase debitBase = this.debitBaseList.get(position);

        holder.dataBinding.setFrom(debitBase.from());
        holder.dataBinding.setTo(debitBase.to());
        // Only these three values are bound; the row layout formats them.
        holder.dataBinding.setUnitPerHour(debitBase.numberOfUnitPerHour());

    }

    @Override
    public int getItemCount() {
        return debitBaseList.size();
    }
}
