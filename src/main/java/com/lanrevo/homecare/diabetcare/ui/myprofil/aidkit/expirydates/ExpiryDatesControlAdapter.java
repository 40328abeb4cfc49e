/*
 * Shows a list of DbMaterial entries as rows, one per list element, each titled with the
 * material's name and reporting clicks to an optional listener. onCreateViewHolder inflates a row
 * binding and onBindViewHolder fills it for a position. getItemCount gives the size RecyclerView
 * uses to decide how many positions exist.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class ExpiryDatesControlAdapter extends RecyclerView.Adapter<ViewHolder<AidKitControlItemDataBinding>> {

    private List<DbMaterial> materials;

    private OnMaterialClickListener listener;

    public ExpiryDatesControlAdapter(final List<DbMaterial> materials, final OnMaterialClickListener listener) {
        super();
        // Keeps the given list reference. Changes to it reach the rows only after the matching
        // notify call on this adapter, and a null list makes getItemCount throw.
        this.materials = materials;
        this.listener = listener;
    }

    @Override
    public ViewHolder<AidKitControlItemDataBinding> onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // false, because RecyclerView attaches the row itself; the parent only supplies layout
        // params.
        final AidKitControlItemDataBinding binding = AidKitControlItemDataBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder<AidKitControlItemDataBinding> holder, final int position) {

        final DbMaterial material = materials.get(position);

        holder.dataBinding.setTitle(material.getName());

        // A new listener is set on every bind, capturing this position's material, so a recycled
        // row never reports the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // With no listener, clicks are ignored.
                if (null != listener) {
                    listener.onMaterialClicked(material);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public interface OnMaterialClickListener {

        void onMaterialClicked(final DbMaterial dbMaterial);
    }
}
