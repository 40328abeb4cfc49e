/*
 * Supplies SportStorage to Dagger by fetching a DefaultSportStorage from its provider on each
 * get() and handing it to StorageModule.provideSportStorage, so whatever that module method
 * returns becomes the bound SportStorage.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.sport.DefaultSportStorage;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSportStorageFactory implements Factory<SportStorage> {
  private final StorageModule module;

  private final Provider<DefaultSportStorage> defaultSportStorageProvider;

  public StorageModule_ProvideSportStorageFactory(
      StorageModule module, Provider<DefaultSportStorage> defaultSportStorageProvider) {
    assert module != null;
    this.module = module;
    assert defaultSportStorageProvider != null;
    this.defaultSportStorageProvider = defaultSportStorageProvider;
  }

  @Override
  public SportStorage get() {
    // Rejects a null from the module method with NullPointerException, since the binding isn't
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSportStorage(defaultSportStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportStorage> create(
      StorageModule module, Provider<DefaultSportStorage> defaultSportStorageProvider) {
    // Static entry point, equivalent to calling the constructor with the same two arguments.
    return new StorageModule_ProvideSportStorageFactory(module, defaultSportStorageProvider);
  }
}
