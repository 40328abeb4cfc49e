/*
 * Dagger factory for DefaultAlertStorage. create() wraps a members injector and a context
 * provider. get() asks the provider for a context, builds the storage with it and passes the new
 * object through the injector before returning it.
 */
package com.lanrevo.homecare.diabetcare.applogic.alert;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() makes a new DefaultAlertStorage. This class holds no single shared instance.
 */
public final class DefaultAlertStorage_Factory
    implements Factory<DefaultAlertStorage> {
  private final MembersInjector<DefaultAlertStorage> defaultAlertStorageMembersInjector;
  private final Provider<Context> contextProvider;

  public DefaultAlertStorage_Factory(
      MembersInjector<DefaultAlertStorage> defaultAlertStorageMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as given.
    assert defaultAlertStorageMembersInjector != null;
    this.defaultAlertStorageMembersInjector = defaultAlertStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAlertStorage get() {
    // injectMembers runs the injector on the new object and returns that object, so any field or
    // method injection happens after the constructor.
    return MembersInjectors.injectMembers(
        defaultAlertStorageMembersInjector, new DefaultAlertStorage(contextProvider.get()));
  }

  public static Factory<DefaultAlertStorage> create(
      MembersInjector<DefaultAlertStorage> defaultAlertStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultAlertStorage_Factory(defaultAlertStorageMembersInjector, contextProvider);
  }
}
