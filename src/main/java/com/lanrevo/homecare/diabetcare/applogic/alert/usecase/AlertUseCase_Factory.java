/*
 * Dagger Factory that builds an AlertUseCase from an AlertStorage supplied by a provider.
 */
package com.lanrevo.homecare.diabetcare.applogic.alert.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertUseCase_Factory implements Factory<AlertUseCase> {
  private final Provider<AlertStorage> alertStorageProvider;

  public AlertUseCase_Factory(Provider<AlertStorage> alertStorageProvider) {
    // Plain Java asserts run only when assertions are enabled in the JVM.
    assert alertStorageProvider != null;
    this.alertStorageProvider = alertStorageProvider;
  }

  @Override
  public AlertUseCase get() {
    // Each call asks the provider for a storage and creates a new AlertUseCase.
    return new AlertUseCase(alertStorageProvider.get());
  }

  public static Factory<AlertUseCase> create(Provider<AlertStorage> alertStorageProvider) {
    return new AlertUseCase_Factory(alertStorageProvider);
  }
}
