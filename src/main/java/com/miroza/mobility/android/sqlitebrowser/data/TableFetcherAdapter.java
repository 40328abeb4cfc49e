package com.miroza.mobility.android.sqlitebrowser.data;

import android.database.Cursor;

import com.miroza.mobility.android.sqlitebrowser.domain.entity.Column;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;
import com.miroza.mobility.android.sqlitebrowser.domain.interactor.TableFetcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lombok.ToString;

@ToString(callSuper = true)
public class TableFetcherAdapter extends BaseFetcherAdapter implements TableFetcher {

    @Override
    public List<Table> get() {
        final List<Table> tables = new ArrayList<>();
        String query  = "SELECT name FROM sqlite_master WHERE type='table'";

        enumerateCursor(query, new CursorIteration() {
            @Override
            public void onIterateCursor(Cursor cursor) {
                String tableName = cursor.getString(0);
                // The row count comes from getCount on a full SELECT, and the finally block closes
                // this cursor even if counting throws.
                Cursor tmpTableCursor = getSqliteOpenHelper().getReadableDatabase().rawQuery("SELECT * FROM " + quoteIdentifier(tableName), null);
                int entitiesCount;
                try {
                    entitiesCount = tmpTableCursor.getCount();
                } finally {
                    tmpTableCursor.close();
                }

                Table table = Table.builder()
                        .name(tableName)
                        .entitiesCount(entitiesCount)
                        .columns(getColumnsForTableName(tableName))
                        .build();

                tables.add(table);
            }
        });
        Collections.sort(tables, new Comparator<Table>() {
            @Override
            public int compare(Table lhs, Table rhs) {
                // String.compareTo is case-sensitive, so "Zebra" sorts before "apple" because
                // uppercase letters have lower char codes.
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        return tables;
    }

    protected List<Column> getColumnsForTableName(final String tableName) {
        final List<Column> columns = new ArrayList<>();
        // table_info yields one row per column in declared order, and only its name and type
        // fields are kept.
        enumerateCursor("PRAGMA table_info(" + quoteIdentifier(tableName) + ")", new CursorIteration() {
            @Override
            public void onIterateCursor(Cursor cursor) {
                columns.add(Column.builder()
                    .name(cursor.getString(cursor.getColumnIndex("name")))
                    .type(cursor.getString(cursor.getColumnIndex("type")))
                    .build());
            }
        });

        return columns;
   }
}
