/*
 * Resolves GlycatedHaemoglobinStorage: get() requests a DefaultGlycatedHaemoglobinStorage from the
 * stored provider, passes it into StorageModule.provideGlycatedHaemoglobinStorage and returns the
 * result once it is known to be non-null. The static create(...) and the constructor are
 * interchangeable ways to build it from a module object and a provider. No value is cached, so
 * every get() reaches the provider again.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.DefaultGlycatedHaemoglobinStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.GlycatedHaemoglobinStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideGlycatedHaemoglobinStorageFactory implements Factory<GlycatedHaemoglobinStorage> {

    private final StorageModule module;
    private final Provider<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageProvider;


    public StorageModule_ProvideGlycatedHaemoglobinStorageFactory(final StorageModule module,
                                                                  final Provider<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageProvider) {

        // Checked only when the JVM enables assertions; otherwise a null module passes and fails
        // on the first get().
        assert module != null;
        this.module = module;

        assert defaultGlycatedHaemoglobinStorageProvider != null;
        this.defaultGlycatedHaemoglobinStorageProvider = defaultGlycatedHaemoglobinStorageProvider;
    }

    @Override
    public GlycatedHaemoglobinStorage get() {
        // Example: the provider yields H, the module returns H, and H is returned; a null return
        // would throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGlycatedHaemoglobinStorage(defaultGlycatedHaemoglobinStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlycatedHaemoglobinStorage> create(final StorageModule module,
                                                             final Provider<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageProvider) {
        return new StorageModule_ProvideGlycatedHaemoglobinStorageFactory(module, defaultGlycatedHaemoglobinStorageProvider);
    }

}
