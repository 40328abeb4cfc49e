/*
 * Binds each sport to a row showing its name and a radio image, keeping at most one row drawn as
 * checked. The choice is held twice: selectedSport is matched by identifier while binding, and
 * selectedPosition remembers where that row sits. On a tap, update redraws the old and the new
 * checked rows, and the listener then passes the tapped sport to the activity.
 */
package com.lanrevo.homecare.diabetcare.ui.sport.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class SportAdapter extends RecyclerView.Adapter<ViewHolder<SportItemDataBinding>> {

    private List<Sport> sports;

    private Sport selectedSport;

    /**
     * Stays null until the checked row has been bound or some row has been tapped.
     */
    private Integer selectedPosition;

    private OnSportCheckedListener onSportCheckedListener;

    public SportAdapter(List<Sport> sports, Sport selectedSport, OnSportCheckedListener onSportCheckedListener) {
        this.sports = sports;
        this.selectedSport = selectedSport;
        this.onSportCheckedListener = onSportCheckedListener;
    }

    @Override
    public ViewHolder<SportItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        SportItemDataBinding dataBinding = SportItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<SportItemDataBinding> holder, final int position) {
        final Sport sport = sports.get(position);

        holder.dataBinding.setName(sport.name());

        // Compares identifiers rather than references, so a preselected sport loaded separately
        // still matches its row in the list.
        if (selectedSport != null && sport.identifier().equals(selectedSport.identifier())) {
            holder.dataBinding.radioSelect.setImageResource(R.drawable.ic_radio_btn_on);
            selectedPosition = position;
        }
        else {
            holder.dataBinding.radioSelect.setImageResource(R.drawable.ic_radio_btn_off);
        }

        holder.dataBinding.radioSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time position. That is correct because the list never
                // changes after the adapter is built.
                update(position);
                if (onSportCheckedListener != null) {
                    onSportCheckedListener.onChecked(sport);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }


    private void update(int position) {
        // Tapping the row that is already checked redraws nothing, but the listener below still
        // fires.
        if (selectedPosition == null || position != selectedPosition) {

            if (selectedPosition != null) {
                // Rebinding the old row draws it unchecked, since selectedSport no longer matches
                // it after the next line.
                notifyItemChanged(selectedPosition);
            }

            selectedSport = sports.get(position);
            selectedPosition = position;

            notifyItemChanged(position);
        }
    }

    public interface OnSportCheckedListener {

        void onChecked(Sport sport);
    }
}
