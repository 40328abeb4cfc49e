/*
 * Supplies DefaultBolusStorage instances for dependency injection: get() builds a new storage with
 * the context from the provider, then lets the members injector fill its injected members before
 * returning it.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultBolusStorage_Factory implements Factory<DefaultBolusStorage> {
  private final MembersInjector<DefaultBolusStorage> defaultBolusStorageMembersInjector;

  private final Provider<Context> contextProvider;

  public DefaultBolusStorage_Factory(
      MembersInjector<DefaultBolusStorage> defaultBolusStorageMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert defaultBolusStorageMembersInjector != null;
    this.defaultBolusStorageMembersInjector = defaultBolusStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBolusStorage get() {
    // Each call creates a fresh storage; this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        defaultBolusStorageMembersInjector, new DefaultBolusStorage(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers; no storage is built until get() is called.
   */
  public static Factory<DefaultBolusStorage> create(
      MembersInjector<DefaultBolusStorage> defaultBolusStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultBolusStorage_Factory(defaultBolusStorageMembersInjector, contextProvider);
  }
}
