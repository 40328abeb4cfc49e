/*
 * Shows the database's tables in a vertical RecyclerView. onCreate inflates the layout, creates a
 * TableListPresenter, registers this activity as its layout and calls the presenter's onCreate,
 * which calls back into displayTables with one row per table. displayTables copies each row into
 * an Item, with the description stored as the value, and hands the list to an SQLBAdapter. A click
 * on a row opens EntityListActivity with that row's title passed as the TABLE_NAME extra.
 */
package com.miroza.mobility.android.sqlitebrowser.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.miroza.mobility.android.sqlitebrowser.EntityListActivity;
import com.miroza.mobility.android.sqlitebrowser.Item;
import com.miroza.mobility.android.sqlitebrowser.R;
import com.miroza.mobility.android.sqlitebrowser.SQLBActivity;
import com.miroza.mobility.android.sqlitebrowser.SQLBAdapter;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;
import com.miroza.mobility.android.sqlitebrowser.ui.presenter.TableListPresenter;

import java.util.ArrayList;
import java.util.List;

public class TableListActivity extends SQLBActivity implements TableListPresenter.TableListPresenterLayout {

    private TableListPresenter mTableListPresenter;

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sqlite_activity);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mTableListPresenter = new TableListPresenter();

        // Must come before the presenter's onCreate, which calls displayTables on this layout
        // within the same call.
        mTableListPresenter.setTableListPresenterLayout(this);

        // recyclerView has to be assigned by this point, because displayTables sets its adapter
        // during this call.
        mTableListPresenter.onCreate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTableListPresenter.onDestroy();
    }

    @Override
    public void displayTables(List<RowItem> rowItems) {
        List<Item> itemList = new ArrayList<>();

        for (RowItem rowItem : rowItems) {
            Item item = new Item();
            item.setTitle(rowItem.getTitle());
            item.setValue(rowItem.getDescription());

            itemList.add(item);
        }

        // The click handler captures itemList, which is effectively final, so each adapter keeps
        // the list it was built with, and position indexes that list.
        SQLBAdapter adapter = new SQLBAdapter(itemList, new SQLBAdapter.OnItemClick() {
            @Override
            public void onClick(SQLBAdapter.ItemViewHolder viewHolder, int position) {
                Intent intent = intentToLaunchSqliteActivity(EntityListActivity.class);
                intent.putExtra("TABLE_NAME", itemList.get(position).getTitle());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEntityListForTable(Table table) {

    }


}
