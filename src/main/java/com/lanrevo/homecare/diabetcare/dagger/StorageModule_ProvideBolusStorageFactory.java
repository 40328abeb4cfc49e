/*
 * Resolves BolusStorage requests: get() fetches a DefaultBolusStorage from the held provider and
 * passes it through StorageModule.provideBolusStorage, which returns that same object. Nothing is
 * cached here, so repeated get() calls yield a shared instance only if the provider itself returns
 * one.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.bolus.DefaultBolusStorage;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideBolusStorageFactory implements Factory<BolusStorage> {

    private final StorageModule module;
    private final Provider<DefaultBolusStorage> defaultBolusStorageProvider;


    public StorageModule_ProvideBolusStorageFactory(final StorageModule module,
                                                    final Provider<DefaultBolusStorage> defaultBolusStorageProvider) {

        // Both asserts are skipped unless the JVM runs with assertions enabled, so they guard
        // construction only in that mode.
        assert module != null;
        this.module = module;

        assert defaultBolusStorageProvider != null;
        this.defaultBolusStorageProvider = defaultBolusStorageProvider;
    }

    @Override
    public BolusStorage get() {
        // The provider runs first, then the module's result is checked, and a null raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideBolusStorage(defaultBolusStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BolusStorage> create(final StorageModule module,
                                               final Provider<DefaultBolusStorage> defaultBolusStorageProvider) {
        return new StorageModule_ProvideBolusStorageFactory(module, defaultBolusStorageProvider);
    }

}
