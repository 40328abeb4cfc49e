/*
 * Shows a list of DayCatheter entries in a RecyclerView, one row per entry, with each row's title
 * set from that entry's placeChange() through a CatheterItemDataBinding.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class CatheterAdapter extends RecyclerView.Adapter<ViewHolder<CatheterItemDataBinding>> {

    private final List<DayCatheter> catheters;

    /**
     * Keeps the caller's list itself; it must not be null, because getItemCount reads its size.
     */
    public CatheterAdapter(List<DayCatheter> catheters) {
        this.catheters = catheters;
    }

    @Override
    public ViewHolder<CatheterItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        CatheterItemDataBinding dataBinding = CatheterItemDataBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<CatheterItemDataBinding> holder, int position) {
        // executePendingBindings writes the title now rather than on the next frame, so a recycled
        // row does not keep showing its previous title.
        holder.dataBinding.setTitle(catheters.get(position).placeChange());
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return catheters.size();
    }
}
