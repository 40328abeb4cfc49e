/*
 * Keeps an editable, ordered list of time slots for a RecyclerView and binds each slot to one row
 * through EditDebitbaseListItemDataBinding. The constructor wraps the given DebitBase values in
 * BindableEditDebitBase objects. onBindViewHolder wires each row's from, to and delete controls,
 * and debitBases() turns the list back into DebitBase values. Every hour change or deletion writes
 * the same hour to a slot and to its neighbour, so one slot's end stays equal to the next slot's
 * start. All edits are ignored while isEditable is false, and setEditable rebinds every row so the
 * rows show or hide their controls.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.app.TimePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.ui.common.TimePickerDialogs;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

import javax.annotation.Nullable;

public class EditDebitBaseAdapter extends RecyclerView.Adapter<ViewHolder<EditDebitbaseListItemDataBinding>> {

    private static final String TAG = "EditDebitBaseAdapter";

    /**
     * Ordered slots; the click handlers set a slot's to hour and the next slot's from hour
     * together, and addNewDebitBase temporarily leaves the boundary it opens null.
     */
    private List<BindableEditDebitBase> bindableDebitBases;
    private boolean isEditable;

    public EditDebitBaseAdapter(List<DebitBase> bindableDebitBases, boolean isEditable) {
        this.isEditable = isEditable;
        // Collections2.transform only gives a lazy view, so Lists.newArrayList copies it into a
        // list that the later add and remove calls can change.
        this.bindableDebitBases = Lists.newArrayList(Collections2.transform(bindableDebitBases, new Function<DebitBase, BindableEditDebitBase>() {
            @Override
            @Nullable
            public BindableEditDebitBase apply(DebitBase debitBase) {
                return new BindableEditDebitBase(debitBase);
            }
        }));

        // With no input the list starts with one slot from 0:00 to 24:00, so the editor never
        // opens with zero rows.
        if (this.bindableDebitBases.isEmpty()) {
            this.bindableDebitBases.add(new BindableEditDebitBase(Hour.create(0, 0), Hour.create(24, 0)));
        }

    }

    /**
     * notifyDataSetChanged is needed because every row's delete control and number field depend on
     * the flag.
     */
    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        notifyDataSetChanged();
    }

    public void addNewDebitBase() {
        if(isEditable) {
            if (bindableDebitBases.isEmpty()) {
                bindableDebitBases.add(new BindableEditDebitBase(Hour.create(0, 0), Hour.create(24, 0)));
                notifyItemInserted(0);
                return;
            }
            // Splits the day at an open point: the last slot loses its end, and the new slot has
            // no start until its from time is picked, which also closes the previous slot. For
            // example, 0:00–24:00 becomes 0:00–? and ?–24:00.
            BindableEditDebitBase lastDebitBase = bindableDebitBases.get(bindableDebitBases.size() - 1);
            lastDebitBase.setTo(null);
            bindableDebitBases.add(new BindableEditDebitBase(null, Hour.create(24, 0)));
            notifyItemInserted(bindableDebitBases.size() - 1);
        }
    }

    @Override
    public ViewHolder<EditDebitbaseListItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        EditDebitbaseListItemDataBinding binding = EditDebitbaseListItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder<EditDebitbaseListItemDataBinding> holder, final int position) {
        // The listeners capture the slot object rather than the position and look its index up on
        // each click, so they stay correct after rows are inserted or removed without a rebind.
        final BindableEditDebitBase bindableEditDebitBase = bindableDebitBases.get(position);
        holder.dataBinding.setDebitBase(bindableDebitBases.get(position));
        holder.dataBinding.setEditable(isEditable);
        holder.dataBinding.from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int currentPosition = bindableDebitBases.indexOf(bindableEditDebitBase);
                // Index 0 is excluded, so the first slot's start can never be moved, and a
                // negative index means the slot is no longer in the list.
                if (isEditable && currentPosition > 0) {
                    TimePickerDialogs.create(holder.itemView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // The picked hour goes to this slot's start and to the previous slot's
                            // end, so no gap or overlap opens between them.
                            BindableEditDebitBase precedentDebitBase = bindableDebitBases.get(currentPosition - 1);
                            Hour newShour = Hour.create(hourOfDay, minute);
                            bindableEditDebitBase.setFrom(newShour);
                            precedentDebitBase.setTo(newShour);
                        }
                    }).show();
                }
            }
        });

        holder.dataBinding.to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int currentPosition = bindableDebitBases.indexOf(bindableEditDebitBase);
                // The last slot's end is fixed the same way, since it has no next slot to adjust.
                if (isEditable && currentPosition >= 0 && currentPosition < bindableDebitBases.size() - 1) {
                    TimePickerDialogs.create(holder.itemView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            BindableEditDebitBase nextDebitBase = bindableDebitBases.get(currentPosition + 1);
                            Hour newShour = Hour.create(hourOfDay, minute);
                            bindableEditDebitBase.setTo(newShour);
                            nextDebitBase.setFrom(newShour);
                        }
                    }).show();
                }
            }
        });

        holder.dataBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEditable) {
                    int deletePosition = bindableDebitBases.indexOf(bindableEditDebitBase);
                    // Deleting a slot hands its span to a neighbour. With 0:00–6:00, 6:00–12:00
                    // and 12:00–24:00, deleting the middle slot makes the next slot 6:00–24:00,
                    // and deleting the last slot makes the middle one 6:00–24:00. A sole slot is
                    // removed without touching any neighbour, which leaves an empty list that
                    // addNewDebitBase refills with a full-day slot.
                    if(deletePosition < bindableDebitBases.size() - 1) {
                        BindableEditDebitBase nextDebitBase = bindableDebitBases.get(deletePosition + 1);
                        nextDebitBase.setFrom(bindableEditDebitBase.getFrom());
                    } else if(deletePosition == bindableDebitBases.size() - 1 && deletePosition > 0) {
                        BindableEditDebitBase precedentDebitBase = bindableDebitBases.get(deletePosition - 1);
                        precedentDebitBase.setTo(bindableEditDebitBase.getTo());
                    }
                    onItemDismiss(deletePosition);
                }
            }
        });

        // Debug output only; it has no effect on the row.
        Log.d(TAG, "on bind view holder : 'from' is clickable" + holder.dataBinding.from.isClickable());
        Log.d(TAG, "on bind view holder : 'to' is clickable" + holder.dataBinding.to.isClickable());
    }

    @Override
    public int getItemCount() {
        return bindableDebitBases.size();
    }

    /**
     * Removes the row and notifies the RecyclerView but does not adjust neighbouring hours; the
     * delete listener does that before calling it.
     */
    public void onItemDismiss(int position) {
        bindableDebitBases.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Maps each slot through debitBase() and drops any null result, returning a new list rather
     * than the adapter's own.
     */
    public List<DebitBase> debitBases() {
        List<DebitBase> debitBases = Lists.newArrayList(Collections2.transform(bindableDebitBases, new Function<BindableEditDebitBase, DebitBase>() {
            @Nullable
            @Override
            public DebitBase apply(@Nullable BindableEditDebitBase bindableEditDebitBase) {
                return bindableEditDebitBase.debitBase();
            }
        }));

        return Lists.newArrayList(Collections2.filter(debitBases, new Predicate<DebitBase>() {
            @Override
            public boolean apply(@Nullable DebitBase debitBase) {
                return debitBase != null;
            }
        }));
    }
}
