/*
 * Builds DefaultFollowUpStorage for Dagger. Each get() call constructs a new instance from the
 * Context provider and then runs the members injector on it. The static create method is the entry
 * point for wiring code.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultFollowUpStorage_Factory implements Factory<DefaultFollowUpStorage> {
  private final MembersInjector<DefaultFollowUpStorage>
      defaultFollowUpStorageMembersInjector;

  private final Provider<Context> contextProvider;

  public DefaultFollowUpStorage_Factory(
      MembersInjector<DefaultFollowUpStorage> defaultFollowUpStorageMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert defaultFollowUpStorageMembersInjector != null;
    this.defaultFollowUpStorageMembersInjector = defaultFollowUpStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFollowUpStorage get() {
    // The constructor runs first and member injection afterward, so injected members are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(
        defaultFollowUpStorageMembersInjector,
        new DefaultFollowUpStorage(contextProvider.get()));
  }

  public static Factory<DefaultFollowUpStorage> create(
      MembersInjector<DefaultFollowUpStorage> defaultFollowUpStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultFollowUpStorage_Factory(
        defaultFollowUpStorageMembersInjector, contextProvider);
  }
}
