/*
 * Supplies a Logger to the Dagger graph by passing a DefaultLogger from its provider through
 * AppModule.provideLogger.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.common.DefaultLogger;
import com.lanrevo.homecare.diabetcare.common.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;
  private final Provider<DefaultLogger> defaultLoggerProvider;

  /**
   * Null checks here rely on Java assertions and are skipped when assertions are disabled.
   */
  public AppModule_ProvideLoggerFactory(
      AppModule module, Provider<DefaultLogger> defaultLoggerProvider) {
    assert module != null;
    this.module = module;
    assert defaultLoggerProvider != null;
    this.defaultLoggerProvider = defaultLoggerProvider;
  }

  @Override
  public Logger get() {
    // The provider is queried on every call with no caching here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLogger(defaultLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logger> create(
      AppModule module, Provider<DefaultLogger> defaultLoggerProvider) {
    return new AppModule_ProvideLoggerFactory(module, defaultLoggerProvider);
  }
}
