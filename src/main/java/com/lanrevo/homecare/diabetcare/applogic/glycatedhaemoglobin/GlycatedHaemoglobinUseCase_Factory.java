/*
 * Supplies GlycatedHaemoglobinUseCase for dependency injection. Every get() builds a new use case
 * around whatever storage the provider returns at that moment, and create is a static shortcut to
 * the constructor.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlycatedHaemoglobinUseCase_Factory implements Factory<GlycatedHaemoglobinUseCase> {

    private final Provider<GlycatedHaemoglobinStorage> glycatedHaemoglobinStorageProvider;

    public GlycatedHaemoglobinUseCase_Factory(Provider<GlycatedHaemoglobinStorage> glycatedHaemoglobinStorageProvider) {
        // The assert runs only with JVM assertions enabled, so a null provider is otherwise stored
        // and fails in get().
        assert glycatedHaemoglobinStorageProvider != null;
        this.glycatedHaemoglobinStorageProvider = glycatedHaemoglobinStorageProvider;
    }

    @Override
    public GlycatedHaemoglobinUseCase get() {
        return new GlycatedHaemoglobinUseCase(glycatedHaemoglobinStorageProvider.get());
    }

    public static Factory<GlycatedHaemoglobinUseCase> create(
            Provider<GlycatedHaemoglobinStorage> glycatedHaemoglobinStorageProvider) {
        return new GlycatedHaemoglobinUseCase_Factory(glycatedHaemoglobinStorageProvider);
    }
}
