package com.miroza.mobility.android.sqlitebrowser;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntityListActivity extends SQLBActivity {

  public static final String TABLE_NAME = "TABLE_NAME";

  RecyclerView recyclerView;

  private Set<Item> mShowingColumns;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.sqlite_activity);
    recyclerView = (RecyclerView)findViewById(R.id.recyclerView);

    String tableName = getIntent().getStringExtra(TABLE_NAME);

    getSupportActionBar().setTitle(tableName);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    reloadData();
  }


  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // The menu is cleared first so that repeated prepares leave one item; its id 0 is what
    // onOptionsItemSelected matches.
    menu.clear();
    menu.add(Menu.NONE, 0, 0, "Filter columns");
    return super.onPrepareOptionsMenu(menu);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case 0:
        // The copied set still holds the same Item objects, so checkbox changes land on them
        // directly. On valid, the returned set replaces mShowingColumns and the list is rebuilt.
        new ColumnFilterDialog(EntityListActivity.this, new HashSet<>(getShowingColumns()), new ColumnFilterDialog.ColumnFilterOnValidButtonClick() {
          @Override
          public void onClick(ColumnFilterDialog dialog, Set<Item> items) {
            mShowingColumns = new HashSet<>(items);
            reloadData();
          }
        }).show();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }


  private void reloadData() {
    String tableName = getIntent().getStringExtra(TABLE_NAME);
    Cursor c = getSqliteOpenHelper().getReadableDatabase().rawQuery("SELECT * FROM " + quotedName(tableName),
        null);

    // Read once per reload; it maps each column name to its declared type for the description
    // lines.
    final Map<String, String> columnInfos = getColumnInfo(tableName);

    final List<Item> items = new ArrayList<>();
    enumerateCursor(c, new SQLBActivity.CursorIteration() {
      @Override
      public void onIterateCursor(Cursor cursor) {
        String title = null;
        // Searches every showing column, checked or not, and stops at the first one named exactly
        // "id" or "Id". If there is none, the title stays null.
        for(Item item : getShowingColumns()) {
          String columnName = item.getTitle();
          if(columnName.equals("id") || columnName.equals("Id")) {
            title = getValueStringOfCursor(c, c.getColumnIndex(columnName));
            break;
          }
        }

        String description = "";

        // All the checked columns
        for(Item item : getShowingColumns()) {
          // Example: a checked column age declared INTEGER holding 30 adds "\nage (INTEGER) : 30".
          // A SQL NULL cell yields a null string, which concatenation turns into "null". The text
          // always starts with a newline, and the order follows the HashSet iteration order.
          if(Boolean.TRUE.equals(item.getValue())) {
            String columnName = item.getTitle();
            description += "\n" + columnName + " (" + columnInfos.get(columnName) + ")" + " : " + getValueStringOfCursor(c, c.getColumnIndex(columnName));
          }
        }

        Item item = new Item().setTitle(title).setValue(description);
        items.add(item);
      }
    });
    c.close();

    // Null titles sort first. Other titles compare as strings, so an id of "10" sorts before "9".
    Collections.sort(items, new Comparator<Item>() {
      @Override
      public int compare(Item lhs, Item rhs) {
        return lhs.getTitle() == null ? (rhs.getTitle() == null ? 0 : -1) : (rhs.getTitle() == null ? 1 : lhs.getTitle().compareTo(rhs.getTitle()));
      }
    });

    // SQLBAdapter calls its listener on every row tap without a null check, so an empty listener
    // is passed instead of null.
    recyclerView.setAdapter(new SQLBAdapter(items, new SQLBAdapter.OnItemClick() {
      @Override
      public void onClick(SQLBAdapter.ItemViewHolder viewHolder, int position) {

      }
    }));
  }


  /**
   * On first use every column from the table info is added with value TRUE. After that it returns
   * whatever set the filter dialog last stored.
   */
  private Set<Item> getShowingColumns() {
    if(mShowingColumns == null) {
      mShowingColumns = new HashSet<>();
      String tableName = getIntent().getStringExtra(TABLE_NAME);
      Map<String, String> columnInfos = getColumnInfo(tableName);
      for(String colName : columnInfos.keySet()) {
        mShowingColumns.add(new Item().setTitle(colName).setValue(Boolean.TRUE));
      }
    }
    return mShowingColumns;
  }

}
