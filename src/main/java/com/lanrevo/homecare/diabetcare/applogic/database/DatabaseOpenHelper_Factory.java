/*
 * Supplies DatabaseOpenHelper instances to the dependency-injection graph. get() takes a Context
 * from the provider, constructs the helper and runs the members injector over it. Each call to
 * get() builds a new helper.
 */
package com.lanrevo.homecare.diabetcare.applogic.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseOpenHelper_Factory implements Factory<DatabaseOpenHelper> {
  private final MembersInjector<DatabaseOpenHelper> databaseOpenHelperMembersInjector;
  private final Provider<Context> contextProvider;

  public DatabaseOpenHelper_Factory(
      MembersInjector<DatabaseOpenHelper> databaseOpenHelperMembersInjector,
      Provider<Context> contextProvider) {
    // Assert checks run only when assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert databaseOpenHelperMembersInjector != null;
    this.databaseOpenHelperMembersInjector = databaseOpenHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseOpenHelper get() {
    // The constructor runs first, then field and method injection through the members injector,
    // and the injected instance is returned.
    return MembersInjectors.injectMembers(
        databaseOpenHelperMembersInjector, new DatabaseOpenHelper(contextProvider.get()));
  }

  public static Factory<DatabaseOpenHelper> create(
      MembersInjector<DatabaseOpenHelper> databaseOpenHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new DatabaseOpenHelper_Factory(databaseOpenHelperMembersInjector, contextProvider);
  }
}
