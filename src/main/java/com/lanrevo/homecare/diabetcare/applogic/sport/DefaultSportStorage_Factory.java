/*
 * Creates DefaultSportStorage for Dagger. Each get() builds a new instance from the current
 * Context, then runs the members injector on it before returning it, so any field or method
 * injection on the class is applied after construction.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultSportStorage_Factory
    implements Factory<DefaultSportStorage> {
  private final MembersInjector<DefaultSportStorage> defaultSportStorageMembersInjector;
  private final Provider<Context> contextProvider;

  public DefaultSportStorage_Factory(
      MembersInjector<DefaultSportStorage> defaultSportStorageMembersInjector,
      Provider<Context> contextProvider) {  
    // These asserts fire only when assertions are enabled; otherwise null providers are stored
    // without a check.
    assert defaultSportStorageMembersInjector != null;
    this.defaultSportStorageMembersInjector = defaultSportStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSportStorage get() {  
    return MembersInjectors.injectMembers(
        defaultSportStorageMembersInjector, new DefaultSportStorage(contextProvider.get()));  }

  /**
   * Static entry point that wraps the members injector and the context provider in a new factory.
   */
  public static Factory<DefaultSportStorage> create(
      MembersInjector<DefaultSportStorage> defaultSportStorageMembersInjector,
      Provider<Context> contextProvider) {  
    return new DefaultSportStorage_Factory(defaultSportStorageMembersInjector, contextProvider);
  }
}
