package com.miroza.mobility.android.sqlitebrowser;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SQLBActivity extends AppCompatActivity {
  /**
   * Intent extra keys; every subclass reads its database name and version from these.
   */
  public static final String DB_NAME = "DB_NAME";
  public static final String DB_VERSION = "DB_VERSION";

  private SQLiteOpenHelper mSqliteOpenHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  protected void onDestroy() {
    if(mSqliteOpenHelper != null) {
      mSqliteOpenHelper.close();
    }
    super.onDestroy();
  }



  protected SQLiteOpenHelper getSqliteOpenHelper() {
    if(mSqliteOpenHelper == null) {
      // The version defaults to 1 when the extra is absent. The callbacks are empty, so an open
      // never changes the schema, and a name with no existing file opens as a new empty database.
      mSqliteOpenHelper = new SQLiteOpenHelper(this, getIntent().getStringExtra(DB_NAME), null,
          getIntent().getIntExtra(DB_VERSION, 1)) {
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
      };
    }

    return mSqliteOpenHelper;
  }


  /**
   * The name as an SQL identifier in double quotes, its own quotes doubled, so spaces, quotes and
   * reserved words are read as part of the name.
   */
  protected static String quotedName(String name) {
    // Example: the name my"tab becomes "my""tab".
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }


  /**
   * Copies the name and version extras so the launched screen opens the same database as this one.
   */
  protected <T extends SQLBActivity> Intent intentToLaunchSqliteActivity(Class<T> activityClass) {
    Intent intent = new Intent(this, activityClass);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(SQLBActivity.DB_NAME, getIntent().getStringExtra(DB_NAME));
    intent.putExtra(SQLBActivity.DB_VERSION, getIntent().getIntExtra(DB_VERSION, 1));

    return intent;
  }


  protected String getValueStringOfCursor(Cursor cursor, int columnIndex) {
    // A SQL NULL cell matches none of the branches and yields null. Integers are read as long, and
    // a blob prints its signed bytes, for example "[1, -2]".
    int type = cursor.getType(columnIndex);
    String val = null;
    if(type == Cursor.FIELD_TYPE_INTEGER) {
      val = String.valueOf(cursor.getLong(columnIndex));
    } else if(type == Cursor.FIELD_TYPE_STRING) {
      val = cursor.getString(columnIndex);
    } else if(type == Cursor.FIELD_TYPE_FLOAT) {
      val = String.valueOf(cursor.getDouble(columnIndex));
    } else if(type == Cursor.FIELD_TYPE_BLOB) {
      val = Arrays.toString(cursor.getBlob(columnIndex));
    }
    return val;
  }


  protected Map<String, String> getColumnInfo(String tableName) {
    final Map<String, String> columnInfo = new HashMap<>();

    String Query = "PRAGMA table_info(" + quotedName(tableName) + ")";
    Cursor cursor = getSqliteOpenHelper().getReadableDatabase().rawQuery(Query, null);
    try {
      enumerateCursor(cursor, new CursorIteration() {
        @Override
        public void onIterateCursor(Cursor cursor) {
          final String name = cursor.getString(cursor.getColumnIndex("name"));
          final String type = cursor.getString(cursor.getColumnIndex("type"));

          columnInfo.put(name, type);
        }
      });
    } finally {
      cursor.close();
    }

    return columnInfo;
  }


  /**
   * An empty cursor fails moveToFirst, so the callback never runs. The loop itself advances the
   * cursor, so a callback must not move it.
   */
  protected void enumerateCursor(Cursor cursor, CursorIteration cursorIteration) {
    if(cursor.moveToFirst()) {
      while(!cursor.isAfterLast()) {
        cursorIteration.onIterateCursor(cursor);
        cursor.moveToNext();
      }
    }
  }


  public interface CursorIteration {
    void onIterateCursor(Cursor c);
  }
}
