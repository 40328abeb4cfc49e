/*
 * Loads the tables from the configured fetch interactor and turns each one into a row whose title
 * is the table name and whose description is its entity count, then passes the rows to the layout
 * callback. A click position maps back to the matching table. The layout must be set before
 * onCreate, and onClickTable needs mTables to have been filled by onCreate.
 */
package com.miroza.mobility.android.sqlitebrowser.ui.presenter;

import com.miroza.mobility.android.sqlitebrowser.Configuration;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;
import com.miroza.mobility.android.sqlitebrowser.ui.view.RowItem;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

public class TableListPresenter implements Presenter {

    @NonNull
    TableListPresenterLayout mTableListPresenterLayout;

    private List<Table> mTables;

    @Override
    public void onCreate() {
        mTables = Configuration.getInstance().getTableFetchInteractor().getTables();

        List<RowItem> rowItems = new ArrayList<>();

        for (Table table : mTables) {
            rowItems.add(RowItem.builder()
                    .title(table.getName())
                    .description(String.valueOf(table.getEntitiesCount())).build());
        }

        mTableListPresenterLayout.displayTables(rowItems);
    }

    @Override
    public void onDestroy() {

    }

    public void onClickTable(int position) {
        // position indexes mTables, which keeps the same order as the rows built in onCreate.
        Table table = mTables.get(position);
        mTableListPresenterLayout.showEntityListForTable(table);
    }

    public void setTableListPresenterLayout(TableListPresenterLayout tableListPresenterLayout) {
        this.mTableListPresenterLayout = tableListPresenterLayout;
    }

    public interface TableListPresenterLayout {
        void displayTables(List<RowItem> rowItems);

        void showEntityListForTable(Table table);
    }
}
