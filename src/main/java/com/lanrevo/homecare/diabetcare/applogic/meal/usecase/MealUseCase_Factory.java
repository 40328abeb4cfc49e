/*
 * Dagger factory that builds a new MealUseCase on every get call, taking its MealStorage from the
 * provider at that moment rather than at construction.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealUseCase_Factory implements Factory<MealUseCase> {
  private final Provider<MealStorage> mealStorageProvider;

  public MealUseCase_Factory(Provider<MealStorage> mealStorageProvider) {  
    // This null check runs only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails on the first get.
    assert mealStorageProvider != null;
    this.mealStorageProvider = mealStorageProvider;
  }

  @Override
  public MealUseCase get() {  
    return new MealUseCase(mealStorageProvider.get());
  }

  public static Factory<MealUseCase> create(Provider<MealStorage> mealStorageProvider) {
    return new MealUseCase_Factory(mealStorageProvider);
  }
}
