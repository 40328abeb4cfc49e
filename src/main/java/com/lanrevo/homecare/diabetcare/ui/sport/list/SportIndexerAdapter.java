/*
 * Shows one row per SportIndexer with its character and passes taps on the row to a listener. In
 * ListSportActivity, that listener scrolls the sport list to the group's first sport.
 */
package com.lanrevo.homecare.diabetcare.ui.sport.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.sport.entity.SportIndexer;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.AlphabetIndexerItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class SportIndexerAdapter  extends RecyclerView.Adapter<ViewHolder<AlphabetIndexerItemDataBinding>> {

    private List<SportIndexer> indexers;

    private OnSportIndexerSelectListener onSportIndexerSelectListener;

    public SportIndexerAdapter(List<SportIndexer> indexers, OnSportIndexerSelectListener onSportIndexerSelectListener) {
        this.indexers = indexers;
        this.onSportIndexerSelectListener = onSportIndexerSelectListener;
    }

    @Override
    public ViewHolder<AlphabetIndexerItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        AlphabetIndexerItemDataBinding dataBinding = AlphabetIndexerItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<AlphabetIndexerItemDataBinding> holder, final int position) {
        final SportIndexer indexer = indexers.get(position);

        // The character is converted with toString, so character() must not return null here.
        holder.dataBinding.character.setText(indexer.character().toString());

        // The listener goes on the whole row, not just the text. Each bind replaces it, so a
        // recycled row reports the indexer it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the letters are only displayed and taps do nothing.
                if (onSportIndexerSelectListener != null) {
                    onSportIndexerSelectListener.onSelect(indexer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return indexers.size();
    }


    public interface OnSportIndexerSelectListener {

        void onSelect(SportIndexer indexer);
    }
}
