/*
 * Creates DebitBaseStorage values on demand: get() pulls a DefaultDebitBaseStorage from its
 * provider, passes it to StorageModule.provideDebitBaseStorage and returns the result after a null
 * check. The module and provider are fixed at construction through create(...) or the constructor
 * and are never replaced.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.debitbase.DefaultDebitBaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDebitBaseStorageFactory implements Factory<DebitBaseStorage> {

    private final StorageModule module;
    private final Provider<DefaultDebitBaseStorage> defaultDebitBaseStorageProvider;


    public StorageModule_ProvideDebitBaseStorageFactory(final StorageModule module,
                                                        final Provider<DefaultDebitBaseStorage> defaultDebitBaseStorageProvider) {

        assert module != null;
        this.module = module;

        // Enforced only when assertions are enabled; otherwise a null provider is kept and
        // dereferenced in get().
        assert defaultDebitBaseStorageProvider != null;
        this.defaultDebitBaseStorageProvider = defaultDebitBaseStorageProvider;
    }

    @Override
    public DebitBaseStorage get() {
        // Worked case: the provider returns D, the module returns D unchanged, and D is non-null
        // so it is returned; had the module returned null, a NullPointerException with this
        // message would follow.
        return Preconditions.checkNotNull(module.provideDebitBaseStorage(defaultDebitBaseStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DebitBaseStorage> create(final StorageModule module,
                                                   final Provider<DefaultDebitBaseStorage> defaultDebitBaseStorageProvider) {
        return new StorageModule_ProvideDebitBaseStorageFactory(module, defaultDebitBaseStorageProvider);
    }

}
