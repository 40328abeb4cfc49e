/*
 * Provides FollowUpStorage by asking its provider for a DefaultFollowUpStorage and forwarding it
 * through StorageModule.provideFollowUpStorage, which hands the same object back. The class holds
 * only the module and provider, set once, and get() does the lookup afresh on every call.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.followup.DefaultFollowUpStorage;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideFollowUpStorageFactory implements Factory<FollowUpStorage> {

    private final StorageModule module;
    private final Provider<DefaultFollowUpStorage> defaultFollowUpStorageProvider;


    public StorageModule_ProvideFollowUpStorageFactory(final StorageModule module,
                                                       final Provider<DefaultFollowUpStorage> defaultFollowUpStorageProvider) {

        // These asserts take effect only with assertions enabled, so in normal runs null arguments
        // are not rejected here but cause a NullPointerException later in get().
        assert module != null;
        this.module = module;

        assert defaultFollowUpStorageProvider != null;
        this.defaultFollowUpStorageProvider = defaultFollowUpStorageProvider;
    }

    @Override
    public FollowUpStorage get() {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFollowUpStorage(defaultFollowUpStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowUpStorage> create(final StorageModule module,
                                                  final Provider<DefaultFollowUpStorage> defaultFollowUpStorageProvider) {
        return new StorageModule_ProvideFollowUpStorageFactory(module, defaultFollowUpStorageProvider);
    }
}
