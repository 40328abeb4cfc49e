/*
 * Hands out ColorStorage instances: get() obtains a DefaultColorStorage from its provider and
 * routes it through StorageModule.provideColorStorage, which returns the argument itself.
 * Instances come from create(module, provider) or the constructor, and the factory keeps only
 * those two references.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.color.DefaultColorStorage;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideColorStorageFactory implements Factory<ColorStorage> {

    private final StorageModule module;
    private final Provider<DefaultColorStorage> defaultColorStorageProvider;


    public StorageModule_ProvideColorStorageFactory(final StorageModule module,
                                                    final Provider<DefaultColorStorage> defaultColorStorageProvider) {

        assert module != null;
        this.module = module;

        // This check runs only with assertions enabled; without them a null provider fails at the
        // first get().
        assert defaultColorStorageProvider != null;
        this.defaultColorStorageProvider = defaultColorStorageProvider;
    }

    @Override
    public ColorStorage get() {
        // checkNotNull makes sure this binding never yields null, throwing a NullPointerException
        // with the given message if it does.
        return Preconditions.checkNotNull(module.provideColorStorage(defaultColorStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ColorStorage> create(final StorageModule module,
                                               final Provider<DefaultColorStorage> defaultColorStorageProvider) {
        return new StorageModule_ProvideColorStorageFactory(module, defaultColorStorageProvider);
    }

}
