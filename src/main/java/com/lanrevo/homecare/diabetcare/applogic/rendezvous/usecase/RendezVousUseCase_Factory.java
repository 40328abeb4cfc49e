/*
 * Builds RendezVousUseCase instances for Dagger. Each get() fetches a storage from the provider
 * and constructs a fresh use case, so nothing is cached here.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RendezVousUseCase_Factory
    implements Factory<RendezVousUseCase> {
  private final Provider<RendezVousStorage> rendezVousStorageProvider;

  public RendezVousUseCase_Factory(Provider<RendezVousStorage> rendezVousStorageProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert rendezVousStorageProvider != null;
    this.rendezVousStorageProvider = rendezVousStorageProvider;
  }

  @Override
  public RendezVousUseCase get() {
    return new RendezVousUseCase(rendezVousStorageProvider.get());
  }

  public static Factory<RendezVousUseCase> create(Provider<RendezVousStorage> rendezVousStorageProvider) {
    return new RendezVousUseCase_Factory(rendezVousStorageProvider);
  }
}
