/*
 * Dagger Factory for DebitBaseUseCase: each get() takes a DebitBaseStorage from the provider and
 * wraps it in a new use case. The assert rejects a null provider only when Java assertions are
 * enabled.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebitBaseUseCase_Factory implements Factory<DebitBaseUseCase> {
  private final Provider<DebitBaseStorage> debitBaseStorageProvider;

  public DebitBaseUseCase_Factory(Provider<DebitBaseStorage> debitBaseStorageProvider) {
    assert debitBaseStorageProvider != null;
    this.debitBaseStorageProvider = debitBaseStorageProvider;
  }

  @Override
  public DebitBaseUseCase get() {
    return new DebitBaseUseCase(debitBaseStorageProvider.get());
  }

  public static Factory<DebitBaseUseCase> create(Provider<DebitBaseStorage> debitBaseStorageProvider) {
    return new DebitBaseUseCase_Factory(debitBaseStorageProvider);
  }
}
