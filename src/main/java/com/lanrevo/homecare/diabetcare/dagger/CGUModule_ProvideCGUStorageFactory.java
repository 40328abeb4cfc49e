/*
 * Supplies a CGUStorage to the Dagger graph by passing a DefaultCGUStorage from its provider
 * through CGUModule.provideCGUStorage.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.cgu.CGUStorage;
import com.lanrevo.homecare.diabetcare.applogic.cgu.DefaultCGUStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CGUModule_ProvideCGUStorageFactory implements Factory<CGUStorage> {
  private final CGUModule module;
  private final Provider<DefaultCGUStorage> defaultCGUStorageProvider;

  /**
   * The asserts run only with Java assertions enabled, so without them a null module or provider
   * is accepted and fails later in get.
   */
  public CGUModule_ProvideCGUStorageFactory(
      CGUModule module, Provider<DefaultCGUStorage> defaultCGUStorageProvider) {
    assert module != null;
    this.module = module;
    assert defaultCGUStorageProvider != null;
    this.defaultCGUStorageProvider = defaultCGUStorageProvider;
  }

  @Override
  public CGUStorage get() {
    // Each call asks the provider again; the Singleton on the module method is honored outside
    // this factory. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCGUStorage(defaultCGUStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CGUStorage> create(
      CGUModule module, Provider<DefaultCGUStorage> defaultCGUStorageProvider) {
    return new CGUModule_ProvideCGUStorageFactory(module, defaultCGUStorageProvider);
  }
}
