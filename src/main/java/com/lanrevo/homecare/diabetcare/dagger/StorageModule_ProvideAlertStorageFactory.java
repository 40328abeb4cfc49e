/*
 * Produces an AlertStorage by taking a DefaultAlertStorage from its provider and handing it to
 * StorageModule.provideAlertStorage, which returns it unchanged. Build it with create(module,
 * provider) or the constructor and then call get(); no instance is held between calls.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.alert.DefaultAlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAlertStorageFactory implements Factory<AlertStorage> {

    private final StorageModule module;
    private final Provider<DefaultAlertStorage> defaultAlertStorageProvider;


    public StorageModule_ProvideAlertStorageFactory(final StorageModule module,
                                                    final Provider<DefaultAlertStorage> defaultAlertStorageProvider) {

        assert module != null;
        this.module = module;

        // This is checked only when assertions are enabled; otherwise a null provider surfaces as
        // a NullPointerException on the first get().
        assert defaultAlertStorageProvider != null;
        this.defaultAlertStorageProvider = defaultAlertStorageProvider;
    }

    @Override
    public AlertStorage get() {
        // A null from the module method is turned into a NullPointerException carrying this
        // message instead of being returned.
        return Preconditions.checkNotNull(module.provideAlertStorage(defaultAlertStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlertStorage> create(final StorageModule module,
                                               final Provider<DefaultAlertStorage> defaultAlertStorageProvider) {
        return new StorageModule_ProvideAlertStorageFactory(module, defaultAlertStorageProvider);
    }

}
