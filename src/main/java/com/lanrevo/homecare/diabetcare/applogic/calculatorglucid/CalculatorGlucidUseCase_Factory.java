/*
 * Builds a new CalculatorGlucidUseCase on each get call, asking both providers for their values at
 * that time, so any scoping of the two storages comes from the providers.
 */
package com.lanrevo.homecare.diabetcare.applogic.calculatorglucid;

import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculatorGlucidUseCase_Factory implements Factory<CalculatorGlucidUseCase> {
  private final Provider<MealStorage> mealStorageProvider;

  private final Provider<CalculatorGlucidStorage> calculatorGlucidStorageProvider;

  public CalculatorGlucidUseCase_Factory(
      Provider<MealStorage> mealStorageProvider,
      Provider<CalculatorGlucidStorage> calculatorGlucidStorageProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get call.
    assert mealStorageProvider != null;
    this.mealStorageProvider = mealStorageProvider;
    assert calculatorGlucidStorageProvider != null;
    this.calculatorGlucidStorageProvider = calculatorGlucidStorageProvider;
  }

  @Override
  public CalculatorGlucidUseCase get() {
    return new CalculatorGlucidUseCase(
        mealStorageProvider.get(), calculatorGlucidStorageProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<CalculatorGlucidUseCase> create(
      Provider<MealStorage> mealStorageProvider,
      Provider<CalculatorGlucidStorage> calculatorGlucidStorageProvider) {
    return new CalculatorGlucidUseCase_Factory(mealStorageProvider, calculatorGlucidStorageProvider);
  }
}
