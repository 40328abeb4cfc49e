/*
 * Shows a title-less dialog that lists Items as rows, each with a title and a checkbox, and hands
 * the Items back when the valid button is pressed. The adapter copies the given set into a list,
 * so rows follow the set's iteration order. It still holds the same Item objects, and each
 * checkbox writes its state straight into its Item's value. On the valid button the dialog
 * dismisses itself and then passes the callback a new HashSet of those same Items.
 */
package com.miroza.mobility.android.sqlitebrowser;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ColumnFilterDialog extends Dialog {

  public ColumnFilterDialog(Context context, Set<Item> items, ColumnFilterOnValidButtonClick columnFilterOnValidButtonClick) {
    super(context);
    // Android requires window features to be requested before the content view is set, so this
    // must stay ahead of setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(R.layout.sqlite_column_filter_dialog);

    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    // A null row listener means rows get no click handler, so the checkbox is the only control
    // that changes an Item.
    final ColumnFilterAdapter adapter = new ColumnFilterAdapter(items, null);
    recyclerView.setAdapter(adapter);

    findViewById(R.id.valid_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The callback runs after dismissal and is skipped when null, in which case pressing valid
        // only closes the dialog.
        dismiss();
        if(columnFilterOnValidButtonClick != null) {
          columnFilterOnValidButtonClick.onClick(ColumnFilterDialog.this, adapter.getItems());
        }
      }
    });
  }


  /**
   * Receives the Items whose values now hold the checkbox states; a value counts as checked only
   * when it equals Boolean.TRUE.
   */
  public interface ColumnFilterOnValidButtonClick {
    void onClick(ColumnFilterDialog dialog, Set<Item> items);
  }


  public interface OnItemClick {
    void onClick(ColumnFilterDialog.ItemViewHolder viewHolder, int position);
  }


  public class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitleView;
    public CheckBox mCheckbox;

    public ItemViewHolder(View itemView) {
      super(itemView);
      mTitleView = (TextView)itemView.findViewById(R.id.title_text_view);
      mCheckbox = (CheckBox)itemView.findViewById(R.id.checkbox);
    }

  }


  /**
   * Backs the dialog's list. Its rows are bound from a list copied out of the given set, but the
   * Items in that list are not copied.
   */
  public class ColumnFilterAdapter extends RecyclerView.Adapter {


    private List<Item> mItems = new ArrayList<>();
    private OnItemClick mOnItemClick;

    public ColumnFilterAdapter(Set<Item> items, OnItemClick onItemClick) {
      this.mItems = new ArrayList<>(items);
      this.mOnItemClick = onItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.sqlite_column_filter_item_layout, parent, false);

      return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // The old listener is cleared before setChecked because a recycled holder still carries the
      // listener of its previous Item, which would otherwise receive this Item's state. A null or
      // non-Boolean value shows as unchecked.
      final Item item = mItems.get(position);
      ((ItemViewHolder)holder).mTitleView.setText(item.getTitle());
      ((ItemViewHolder)holder).mCheckbox.setOnCheckedChangeListener(null);
      ((ItemViewHolder)holder).mCheckbox.setChecked(Boolean.TRUE.equals(item.getValue()));
      ((ItemViewHolder)holder).mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // Writes straight into the shared Item, so callers holding the same object see the
          // change even before the valid button is pressed.
          item.setValue(isChecked);
        }
      });

      if(mOnItemClick != null) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mOnItemClick.onClick(((ItemViewHolder)holder), position);
          }
        });
      }
    }

    @Override
    public int getItemCount() {
      return mItems.size();
    }


    /**
     * Item defines no equals or hashCode, so this set holds Items by identity: two Items with the
     * same title both stay in it.
     */
    public Set<Item> getItems() {
      Set<Item> items = new HashSet<>();
      for(Item item : mItems) {
        items.add(item);
      }
      return items;
    }
  }
}
