/*
 * Builds MaterialStorage values by drawing a DefaultMaterialStorage from the held provider and
 * returning what StorageModule.provideMaterialStorage makes of it, which is the same object. It is
 * constructed through create(...) or the constructor with a module object and a provider, and
 * get() can be called repeatedly, consulting the provider each time.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.material.DefaultMaterialStorage;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideMaterialStorageFactory implements Factory<MaterialStorage> {

    private final StorageModule module;
    private final Provider<DefaultMaterialStorage> defaultMaterialStorageProvider;


    public StorageModule_ProvideMaterialStorageFactory(final StorageModule module,
                                                       final Provider<DefaultMaterialStorage> defaultMaterialStorageProvider) {

        // These asserts are skipped unless assertions are enabled, so null arguments may otherwise
        // reach get().
        assert module != null;
        this.module = module;

        assert defaultMaterialStorageProvider != null;
        this.defaultMaterialStorageProvider = defaultMaterialStorageProvider;
    }

    @Override
    public MaterialStorage get() {
        // A null result from the module raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideMaterialStorage(defaultMaterialStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaterialStorage> create(final StorageModule module,
                                                  final Provider<DefaultMaterialStorage> defaultMaterialStorageProvider) {
        return new StorageModule_ProvideMaterialStorageFactory(module, defaultMaterialStorageProvider);
    }

}
