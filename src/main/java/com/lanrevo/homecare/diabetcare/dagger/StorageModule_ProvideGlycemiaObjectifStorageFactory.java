/*
 * Supplies GlycemiaObjectifStorage by taking a DefaultGlycemiaObjectifStorage from its provider
 * and passing it through StorageModule.provideGlycemiaObjectifStorage, which returns it unchanged.
 * The factory keeps the module and provider it was built with through create(...) or the
 * constructor, and each get() repeats the provider call rather than caching.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.DefaultGlycemiaObjectifStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideGlycemiaObjectifStorageFactory implements Factory<GlycemiaObjectifStorage> {

    private final StorageModule module;
    private final Provider<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageProvider;


    public StorageModule_ProvideGlycemiaObjectifStorageFactory(final StorageModule module,
                                                               final Provider<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageProvider) {

        assert module != null;
        this.module = module;

        // Active only with assertions enabled; in other runs a null provider is stored and first
        // fails inside get().
        assert defaultGlycemiaObjectifStorageProvider != null;
        this.defaultGlycemiaObjectifStorageProvider = defaultGlycemiaObjectifStorageProvider;
    }

    @Override
    public GlycemiaObjectifStorage get() {
        // The module's result must be non-null; otherwise a NullPointerException with this message
        // is thrown instead of a value reaching the injection site.
        return Preconditions.checkNotNull(module.provideGlycemiaObjectifStorage(defaultGlycemiaObjectifStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlycemiaObjectifStorage> create(final StorageModule module,
                                                          final Provider<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageProvider) {
        return new StorageModule_ProvideGlycemiaObjectifStorageFactory(module, defaultGlycemiaObjectifStorageProvider);
    }

}
