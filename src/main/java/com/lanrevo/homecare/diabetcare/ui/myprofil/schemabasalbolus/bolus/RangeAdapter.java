/*
 * Shows a list of slice ranges as selectable rows, each displaying its from and to values, and
 * keeps at most one row highlighted. onBindViewHolder pushes a range's bounds and selection state
 * into the row binding and attaches a click listener. The listener moves the shared
 * selectedPosition, refreshes the previously selected row and reports the new index to the
 * optional OnSelectedItem callback.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.SliceRange;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class RangeAdapter extends RecyclerView.Adapter<ViewHolder<RangeListItemDataBinding>> {


    public interface OnSelectedItem {
        void onSelect(int index);
    }

    private List<SliceRange> sliceRanges;
    private OnSelectedItem onSelectedItem;




    /**
     * Index of the highlighted row. It starts at 0, so the first range shows as highlighted before
     * any click.
     */
    private int selectedPosition;

    public RangeAdapter(List<SliceRange> sliceRanges, OnSelectedItem onSelectedItem) {
        this.sliceRanges = sliceRanges;
        this.onSelectedItem = onSelectedItem;


    selectedPosition=0;
    }

    @Override
    public ViewHolder<RangeListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RangeListItemDataBinding binding = RangeListItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder<RangeListItemDataBinding> holder, final int position) {
        SliceRange sliceRange = sliceRanges.get(position);
        holder.dataBinding.setFrom(sliceRange.range().from());
        holder.dataBinding.setTo(sliceRange.range().to());
        holder.dataBinding.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = selectedPosition;
                selectedPosition =position;
                // Rebinding the old row clears its highlight, while the clicked row is updated
                // directly through its own binding instead of through a second notify call.
                notifyItemChanged(old);
                holder.dataBinding.setSelected(true);
                // The callback is optional; with a null listener the highlight still moves but
                // nothing is reported.
                if (onSelectedItem != null) {
                    onSelectedItem.onSelect(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return sliceRanges.size();
    }
}
