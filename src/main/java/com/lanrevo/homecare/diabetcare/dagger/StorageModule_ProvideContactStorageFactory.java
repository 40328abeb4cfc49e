/*
 * Backs ContactStorage injection by taking a DefaultContactStorage from the held provider and
 * returning what StorageModule.provideContactStorage gives back, which is that same object. Each
 * get() repeats both steps, so whether instances are shared depends on the provider and the
 * surrounding scope, not on this class.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.contact.DefaultContactStorage;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideContactStorageFactory implements Factory<ContactStorage> {

    private final StorageModule module;
    private final Provider<DefaultContactStorage> defaultContactStorageProvider;


    public StorageModule_ProvideContactStorageFactory(final StorageModule module,
                                                      final Provider<DefaultContactStorage> defaultContactStorageProvider) {

        // Both null checks are plain Java asserts and have no effect when assertions are off.
        assert module != null;
        this.module = module;

        assert defaultContactStorageProvider != null;
        this.defaultContactStorageProvider = defaultContactStorageProvider;
    }

    @Override
    public ContactStorage get() {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideContactStorage(defaultContactStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContactStorage> create(final StorageModule module,
                                                 final Provider<DefaultContactStorage> defaultContactStorageProvider) {
        return new StorageModule_ProvideContactStorageFactory(module, defaultContactStorageProvider);
    }

}
