/*
 * Dagger factory for DefaultRendezVousStorage: every get call constructs a new instance with a
 * Context from the provider and then runs the members injector on it. Both dependencies are
 * checked for null through assertions only, so the checks apply just when JVM assertions are
 * enabled.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultRendezVousStorage_Factory implements Factory<DefaultRendezVousStorage> {
  private final MembersInjector<DefaultRendezVousStorage> defaultRendezVousStorageMembersInjector;
  private final Provider<Context> contextProvider;

  public DefaultRendezVousStorage_Factory(
      MembersInjector<DefaultRendezVousStorage> defaultRendezVousStorageMembersInjector,
      Provider<Context> contextProvider) {  
    assert defaultRendezVousStorageMembersInjector != null;
    this.defaultRendezVousStorageMembersInjector = defaultRendezVousStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRendezVousStorage get() {  
    // The constructor must run first, because injectMembers needs the finished instance to inject
    // into; it then returns that same instance.
    return MembersInjectors.injectMembers(
        defaultRendezVousStorageMembersInjector,
        new DefaultRendezVousStorage(contextProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<DefaultRendezVousStorage> create(
      MembersInjector<DefaultRendezVousStorage> defaultRendezVousStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultRendezVousStorage_Factory(
        defaultRendezVousStorageMembersInjector, contextProvider);
  }
}
