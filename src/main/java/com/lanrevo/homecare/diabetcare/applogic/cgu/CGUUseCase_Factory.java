/*
 * Supplies CGUUseCase instances for dependency injection, resolving the CGUStorage from the held
 * provider each time get is called.
 */
package com.lanrevo.homecare.diabetcare.applogic.cgu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CGUUseCase_Factory implements Factory<CGUUseCase> {
  private final Provider<CGUStorage> cguStorageProvider;

  public CGUUseCase_Factory(Provider<CGUStorage> cguStorageProvider) {
    // Checked only when JVM assertions are enabled.
    assert cguStorageProvider != null;
    this.cguStorageProvider = cguStorageProvider;
  }

  @Override
  public CGUUseCase get() {
    // Returns a new use case on every call, wrapping whatever storage the provider hands back.
    return new CGUUseCase(cguStorageProvider.get());
  }

  public static Factory<CGUUseCase> create(Provider<CGUStorage> cguStorageProvider) {
    return new CGUUseCase_Factory(cguStorageProvider);
  }
}
