/*
 * Opening screen that lists each table in the database with its row count and opens a table's rows
 * when it is tapped. It reads table names from sqlite_master, counts each table's rows with a full
 * SELECT, and sorts the entries by name. A tapped name goes to EntityListActivity through an
 * intent that carries the same database extras.
 */
package com.miroza.mobility.android.sqlitebrowser;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableListActivity extends SQLBActivity {

  RecyclerView recyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.sqlite_activity);
    recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    // Every sqlite_master row of type 'table' is listed, including any internal tables that SQLite
    // or Android keep there.
    Cursor c = getSqliteOpenHelper().getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type='table'",
        null);

    final List<Item> items = new ArrayList<>();

    enumerateCursor(c, new SQLBActivity.CursorIteration() {
      @Override
      public void onIterateCursor(Cursor cursor) {
        String tableName = c.getString(0);
        Cursor entityCursor = getSqliteOpenHelper().getReadableDatabase().rawQuery(
            "SELECT * FROM " + quotedName(tableName),
            null);
        // getCount runs through the whole result to count its rows. The finally block closes the
        // cursor even if counting throws.
        int count;
        try {
          count = entityCursor.getCount();
        } finally {
          entityCursor.close();
        }
        // Example: a table with 3 rows shows "3 entities" under its name.
        Item item = new Item().setTitle(tableName).setValue(count + " entities");
        items.add(item);
      }
    });
    c.close();

    // Sorting happens before the adapter is set, so a tapped row's position indexes the same
    // sorted items list used below.
    Collections.sort(items, new Comparator<Item>() {
      @Override
      public int compare(Item lhs, Item rhs) {
        return lhs.getTitle().compareTo(rhs.getTitle());
      }
    });

    recyclerView.setAdapter(new SQLBAdapter(items, new SQLBAdapter.OnItemClick() {
      @Override
      public void onClick(SQLBAdapter.ItemViewHolder viewHolder, int position) {

        Intent intent = intentToLaunchSqliteActivity(EntityListActivity.class);
        intent.putExtra(EntityListActivity.TABLE_NAME, items.get(position).getTitle());

        startActivity(intent);
      }
    }));
  }
}
