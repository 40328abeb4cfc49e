/*
 * Runs raw SQL through a shared SQLiteOpenHelper and hands each result row to a callback, closing
 * the cursor afterwards.
 */
package com.miroza.mobility.android.sqlitebrowser.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BaseFetcherAdapter {

    /**
     * Must be set before any query runs.
     */
    private SQLiteOpenHelper mSqliteOpenHelper;

    protected interface CursorIteration {
        void onIterateCursor(Cursor cursor);
    }

    protected void enumerateCursor(Cursor cursor, CursorIteration iteration) {

        // An empty cursor fails moveToFirst, so the callback never runs; this overload leaves
        // closing the cursor to the caller.
        if (cursor.moveToFirst())
            while (!cursor.isAfterLast()) {
                iteration.onIterateCursor(cursor);
                cursor.moveToNext();
            }
    }

    protected void enumerateCursor(String query, CursorIteration iteration) {
        SQLiteDatabase db = getSqliteOpenHelper().getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            enumerateCursor(cursor, iteration);
        } finally {
            // Runs even when the callback throws, so the cursor is released on every path.
            cursor.close();
        }
    }

    // Wraps an SQLite identifier in double quotes, escaping embedded quotes
    protected static String quoteIdentifier(String identifier) {
        // Example: my"tab becomes "my""tab".
        return "\"" + String.valueOf(identifier).replace("\"", "\"\"") + "\"";
    }
}
