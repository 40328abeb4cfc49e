/*
 * Dagger factory that produces a fresh DefaultContactStorage on every get(). It takes a Context
 * from the provider and runs the constructor, which performs the one-time contact import, then
 * applies the members injector to the new instance. The constructor asserts that both dependencies
 * are non-null, and create() is the static entry point.
 */
package com.lanrevo.homecare.diabetcare.applogic.contact;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultContactStorage_Factory
    implements Factory<DefaultContactStorage> {
  private final MembersInjector<DefaultContactStorage> defaultContactStorageMembersInjector;
  private final Provider<Context> contextProvider;

  public DefaultContactStorage_Factory(
          MembersInjector<DefaultContactStorage> defaultContactStorageMembersInjector,
          Provider<Context> contextProvider) {
    assert defaultContactStorageMembersInjector != null;
    this.defaultContactStorageMembersInjector = defaultContactStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultContactStorage get() {
    // Members are injected only after the constructor returns, so the import it runs cannot rely
    // on any member-injected fields.
    return MembersInjectors.injectMembers(
        defaultContactStorageMembersInjector,
        new DefaultContactStorage(contextProvider.get()));
  }

  public static Factory<DefaultContactStorage> create(
      MembersInjector<DefaultContactStorage> defaultContactStorageMembersInjector,
          Provider<Context> contextProvider) {
    return new DefaultContactStorage_Factory(defaultContactStorageMembersInjector, contextProvider);
  }
}
