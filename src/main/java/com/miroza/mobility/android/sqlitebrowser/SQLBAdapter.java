/*
 * Shows Items as rows with a title and an optional value text, and reports row taps to a listener.
 * It keeps the list it is given without copying, so the positions passed to the listener index
 * that same list.
 */
package com.miroza.mobility.android.sqlitebrowser;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SQLBAdapter extends RecyclerView.Adapter {


  private List<Item> mItems = new ArrayList<>();
  private OnItemClick mOnItemClick;

  public SQLBAdapter(List<Item> items, OnItemClick onItemClick) {
    this.mItems = items;
    this.mOnItemClick = onItemClick;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.sqlite_item_layout, parent, false);

    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    Item item = mItems.get(position);
    ((ItemViewHolder)holder).mTitleView.setText(item.getTitle());
    // A null value hides the value view with GONE, so the row collapses to its title. Any other
    // value is shown through String.valueOf.
    if(item.getValue() != null) {
      ((ItemViewHolder)holder).mValueView.setText(String.valueOf(item.getValue()));
      ((ItemViewHolder)holder).mValueView.setVisibility(View.VISIBLE);
    } else {
      ((ItemViewHolder)holder).mValueView.setVisibility(View.GONE);
    }


    // The listener is called with no null check, so callers must pass a non-null one. The position
    // is the one captured when the row was bound.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOnItemClick.onClick(((ItemViewHolder)holder), position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }


  public interface OnItemClick {
    void onClick(ItemViewHolder viewHolder, int position);
  }


  public class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitleView;
    public TextView mValueView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      mTitleView = (TextView)itemView.findViewById(R.id.title_text_view);
      mValueView = (TextView)itemView.findViewById(R.id.value_text_view);
    }

  }

}
