/*
 * Loads every row of one table as an Entity, with one Property for each column of the given Table.
 * The query quotes the table name, and the base class walks the cursor row by row. Each cell is
 * turned into a string, or into null, according to its SQLite storage type.
 */
package com.miroza.mobility.android.sqlitebrowser.data;

import android.database.Cursor;

import com.miroza.mobility.android.sqlitebrowser.domain.entity.Column;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Entity;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Property;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;
import com.miroza.mobility.android.sqlitebrowser.domain.interactor.EntityFetcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.ToString;

@ToString(callSuper = true)
public class EntityFetcherAdapter extends BaseFetcherAdapter implements EntityFetcher {

    @Override
    public List<Entity> get(final Table table) {
        final List<Entity> entities = new ArrayList<>();
        String query = "SELECT * FROM " + quoteIdentifier(table.getName());
        enumerateCursor(query, new CursorIteration() {

            @Override
            public void onIterateCursor(Cursor cursor) {
                List<Property> properties = new ArrayList<>();
                // Properties follow the order of table.getColumns(), not the cursor's column
                // order, and each column is looked up by its name.
                for (Column column : table.getColumns()) {
                    String columnName = column.getName();
                    properties.add(Property.builder()
                            .column(column)
                            .value(getValueStringOfCursor(cursor, cursor.getColumnIndex(columnName)))
                            .build());
                }

                // One Entity is added per row, in the order the cursor returns the rows.
                entities.add(Entity.builder()
                        .properties(properties)
                        .build());
            }
        });

        return entities;
    }

    /**
     * A NULL cell returns null because FIELD_TYPE_NULL matches no branch. Integers go through
     * getLong and reals through getDouble.
     */
    private String getValueStringOfCursor(Cursor cursor, int columnIndex) {
        int cursorType = cursor.getType(columnIndex);
        String valueString = null;
        if (cursorType == Cursor.FIELD_TYPE_INTEGER) {
            // Integers keep their full 64-bit value as text, so 9000000000 becomes "9000000000".
            valueString = String.valueOf(cursor.getLong(columnIndex));
        } else if (cursorType == Cursor.FIELD_TYPE_STRING) {
            valueString = cursor.getString(columnIndex);
        } else if (cursorType == Cursor.FIELD_TYPE_FLOAT) {
            valueString = String.valueOf(cursor.getDouble(columnIndex));
        } else if (cursorType == Cursor.FIELD_TYPE_BLOB) {
            // A blob becomes its signed byte values in brackets, so bytes 0x01 and 0xFF give "[1,
            // -1]".
            valueString = Arrays.toString(cursor.getBlob(columnIndex));
        }

        return valueString;
    }
}
