/*
 * Dagger factory for GlycemiaObjectifUseCase. Each get call asks the provider for a storage and
 * builds a new use case around it, with no members injection step. create wraps the constructor,
 * and the assert checks for a non-null provider only when assertions are enabled.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlycemiaObjectifUseCase_Factory implements Factory<GlycemiaObjectifUseCase> {
  private final Provider<GlycemiaObjectifStorage> glycemiaObjectifStorageProvider;

  public GlycemiaObjectifUseCase_Factory(
      Provider<GlycemiaObjectifStorage> glycemiaObjectifStorageProvider) {
    assert glycemiaObjectifStorageProvider != null;
    this.glycemiaObjectifStorageProvider = glycemiaObjectifStorageProvider;
  }

  @Override
  public GlycemiaObjectifUseCase get() {
    return new GlycemiaObjectifUseCase(glycemiaObjectifStorageProvider.get());
  }

  public static Factory<GlycemiaObjectifUseCase> create(
      Provider<GlycemiaObjectifStorage> glycemiaObjectifStorageProvider) {
    return new GlycemiaObjectifUseCase_Factory(glycemiaObjectifStorageProvider);
  }
}
