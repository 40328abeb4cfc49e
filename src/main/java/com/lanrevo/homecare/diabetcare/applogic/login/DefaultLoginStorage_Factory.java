/*
 * Builds a new DefaultLoginStorage on each get(). It constructs the storage with the Context from
 * the provider, then runs the members injector over the instance before returning it. The
 * constructor's asserts check for null inputs only when assertions are enabled.
 */
package com.lanrevo.homecare.diabetcare.applogic.login;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultLoginStorage_Factory implements Factory<DefaultLoginStorage> {
  private final MembersInjector<DefaultLoginStorage> defaultLoginStorageMembersInjector;
  private final Provider<Context> contextProvider;

  public DefaultLoginStorage_Factory(
      MembersInjector<DefaultLoginStorage> defaultLoginStorageMembersInjector,
      Provider<Context> contextProvider) {  
    assert defaultLoginStorageMembersInjector != null;
    this.defaultLoginStorageMembersInjector = defaultLoginStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultLoginStorage get() {  
    // Construction comes first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        defaultLoginStorageMembersInjector, new DefaultLoginStorage(contextProvider.get()));
  }

  public static Factory<DefaultLoginStorage> create(
      MembersInjector<DefaultLoginStorage> defaultLoginStorageMembersInjector,
      Provider<Context> contextProvider) {  
    return new DefaultLoginStorage_Factory(defaultLoginStorageMembersInjector, contextProvider);
  }
}
