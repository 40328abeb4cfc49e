/*
 * Shows alphabet index entries in a RecyclerView, one row per AlphabetIndexer, with each row
 * displaying its character through a data-bound layout. The constructor keeps the list by
 * reference, and every bind and item count reads from it. A row click passes the bound entry to
 * the optional selection listener.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlphabetIndexer;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.AlphabetIndexerItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class AphabetIndexerAdapter extends RecyclerView.Adapter<ViewHolder<AlphabetIndexerItemDataBinding>>
{
    /**
     * May be null, in which case rows are shown but no click listener is ever attached.
     */
    private final OnAlphabetIndexerSelectListener onAlphabetIndexerSelectListener;
    private List<AlphabetIndexer> alphabetIndexers;

    public AphabetIndexerAdapter(List<AlphabetIndexer> alphabetIndexers, OnAlphabetIndexerSelectListener onAlphabetIndexerSelectListener)
    {
        this.alphabetIndexers = alphabetIndexers;
        this.onAlphabetIndexerSelectListener = onAlphabetIndexerSelectListener;
    }

    @Override
    public ViewHolder<AlphabetIndexerItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AlphabetIndexerItemDataBinding dataBinding = AlphabetIndexerItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<AlphabetIndexerItemDataBinding> holder, int position)
    {
        // The entry is captured in a final local so the click listener reports the entry bound at
        // this moment; a recycled row gets a new listener on its next bind.
        final AlphabetIndexer alphabetIndexer = alphabetIndexers.get(position);
        holder.dataBinding.character.setText(alphabetIndexer.character().toString());
        
        if (onAlphabetIndexerSelectListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onAlphabetIndexerSelectListener.onSelect(alphabetIndexer);
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return alphabetIndexers.size();
    }

    /**
     * Callback that receives the AlphabetIndexer of the tapped row.
     */
    public interface OnAlphabetIndexerSelectListener
    {
        void onSelect(AlphabetIndexer alphabetIndexer);
    }
}
