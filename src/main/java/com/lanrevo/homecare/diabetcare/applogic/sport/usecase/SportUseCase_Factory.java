/*
 * Puts SportUseCase into a Dagger graph: create or the constructor wraps a SportStorage provider,
 * and get turns that provider into a use case.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SportUseCase with a storage freshly obtained from the provider.
 */
public final class SportUseCase_Factory implements Factory<SportUseCase> {
  private final Provider<SportStorage> sportStorageProvider;

  public SportUseCase_Factory(Provider<SportStorage> sportStorageProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert sportStorageProvider != null;
    this.sportStorageProvider = sportStorageProvider;
  }

  @Override
  public SportUseCase get() {
    return new SportUseCase(sportStorageProvider.get());
  }

  public static Factory<SportUseCase> create(Provider<SportStorage> sportStorageProvider) {
    return new SportUseCase_Factory(sportStorageProvider);
  }
}
