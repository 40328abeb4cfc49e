/*
 * Supplies RendezVousStorage to Dagger's object graph by taking a DefaultRendezVousStorage from
 * its provider and passing it through StorageModule.provideRendezVousStorage. The module and
 * provider are fixed at construction, and every get() call repeats that lookup rather than caching
 * a result.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.rendezvous.DefaultRendezVousStorage;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideRendezVousStorageFactory implements Factory<RendezVousStorage> {
  private final StorageModule module;

  private final Provider<DefaultRendezVousStorage> defaultRendezVousStorageProvider;

  public StorageModule_ProvideRendezVousStorageFactory(
      StorageModule module,
      Provider<DefaultRendezVousStorage> defaultRendezVousStorageProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // without a check here.
    assert module != null;
    this.module = module;
    assert defaultRendezVousStorageProvider != null;
    this.defaultRendezVousStorageProvider = defaultRendezVousStorageProvider;
  }

  @Override
  public RendezVousStorage get() {
    // A null return from the module method throws NullPointerException with this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(
        module.provideRendezVousStorage(defaultRendezVousStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RendezVousStorage> create(
      StorageModule module,
      Provider<DefaultRendezVousStorage> defaultRendezVousStorageProvider) {
    return new StorageModule_ProvideRendezVousStorageFactory(
        module, defaultRendezVousStorageProvider);
  }
}
