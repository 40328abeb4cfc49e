/*
 * Holds one process-wide pair of fetch interactors built over a single database. getInstance
 * lazily creates the only instance, and until init runs both getters return null. init opens the
 * database by name and version through a SQLiteOpenHelper whose create and upgrade callbacks do
 * nothing. It then gives that one helper to both a table fetcher adapter and an entity fetcher
 * adapter, each wrapped in its interactor by a builder. Calling init again replaces both
 * interactors with new ones over a new helper.
 */
package com.miroza.mobility.android.sqlitebrowser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.miroza.mobility.android.sqlitebrowser.data.EntityFetcherAdapter;
import com.miroza.mobility.android.sqlitebrowser.data.TableFetcherAdapter;
import com.miroza.mobility.android.sqlitebrowser.domain.interactor.EntityFetchInteractor;
import com.miroza.mobility.android.sqlitebrowser.domain.interactor.TableFetchInteractor;

public class Configuration {
  private static Configuration sInstance;

  private TableFetchInteractor mTableFetchInteractor;

  private EntityFetchInteractor mEntityFetchInteractor;


  @Override
  public String toString() {
    return "Configuration(super=" + super.toString() + ", mTableFetchInteractor=" + getTableFetchInteractor()
        + ", mEntityFetchInteractor=" + getEntityFetchInteractor() + ")";
  }

  public TableFetchInteractor getTableFetchInteractor() {
    return mTableFetchInteractor;
  }

  public EntityFetchInteractor getEntityFetchInteractor() {
    return mEntityFetchInteractor;
  }


  public static Configuration getInstance() {
    if(sInstance == null) {
      sInstance = new Configuration();
    }
    return sInstance;
  }

  /**
   * Package-private, so code outside this package obtains an instance only through getInstance.
   */
  Configuration() {

  }


  public void init(Context context, String dataBaseName, int databaseVersion) {
    SQLiteOpenHelper sqliteOpenHelper = new SQLiteOpenHelper(context, dataBaseName, null, databaseVersion) {
      @Override
      public void onCreate(SQLiteDatabase db) {

      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

      }
    };

    // Both adapters receive the same helper instance, so table and entity fetches share one
    // database connection.
    TableFetcherAdapter tableFetcherAdapter = new TableFetcherAdapter();
    tableFetcherAdapter.setSqliteOpenHelper(sqliteOpenHelper);
    mTableFetchInteractor = TableFetchInteractor.builder().fetcher(tableFetcherAdapter).build();

    EntityFetcherAdapter entityFetcherAdapter = new EntityFetcherAdapter();
    entityFetcherAdapter.setSqliteOpenHelper(sqliteOpenHelper);
    mEntityFetchInteractor = EntityFetchInteractor.builder().fetcher(entityFetcherAdapter).build();
  }

}
