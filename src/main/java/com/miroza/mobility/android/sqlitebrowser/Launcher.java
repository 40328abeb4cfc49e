/*
 * Starts the browser at TableListActivity for the named database and version. SINGLE_TOP with
 * CLEAR_TOP reuses an existing instance in the task and drops the screens above it.
 */
package com.miroza.mobility.android.sqlitebrowser;

import android.app.Activity;
import android.content.Intent;

public class Launcher {

  public static void openSqliteBrowserFrom(Activity fromActivity, String databaseName, int databaseVersion) {

    Intent intent = new Intent(fromActivity, TableListActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(SQLBActivity.DB_NAME, databaseName);
    intent.putExtra(SQLBActivity.DB_VERSION, databaseVersion);

    fromActivity.startActivity(intent);
  }
}
