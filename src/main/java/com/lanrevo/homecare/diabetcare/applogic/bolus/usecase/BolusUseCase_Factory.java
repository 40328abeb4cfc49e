/*
 * Builds a new BolusUseCase on each get call, taking the storage from the provider at that moment
 * rather than at construction.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusUseCase_Factory implements Factory<BolusUseCase> {
  private final Provider<BolusStorage> bolusStorageProvider;

  public BolusUseCase_Factory(Provider<BolusStorage> bolusStorageProvider) {
    // This null check runs only when Java assertions are enabled.
    assert bolusStorageProvider != null;
    this.bolusStorageProvider = bolusStorageProvider;
  }

  @Override
  public BolusUseCase get() {
    return new BolusUseCase(bolusStorageProvider.get());
  }

  public static Factory<BolusUseCase> create(Provider<BolusStorage> bolusStorageProvider) {
    return new BolusUseCase_Factory(bolusStorageProvider);
  }
}
