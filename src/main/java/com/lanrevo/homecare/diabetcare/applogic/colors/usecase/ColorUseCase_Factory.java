/*
 * Dagger factory that builds a new ColorUseCase on each get(), reading the ColorStorage from the
 * provider at that moment rather than at construction. create() is the static entry point, and the
 * constructor asserts the provider is non-null.
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorUseCase_Factory implements Factory<ColorUseCase> {
    private final Provider<ColorStorage> colorStorageProvider;

    public ColorUseCase_Factory(Provider<ColorStorage> colorStorageProvider) {
        assert colorStorageProvider != null;
        this.colorStorageProvider = colorStorageProvider;
    }

    @Override
    public ColorUseCase get() {
        return new ColorUseCase(colorStorageProvider.get());
    }

    public static Factory<ColorUseCase> create(Provider<ColorStorage> colorStorageProvider) {
        return new ColorUseCase_Factory(colorStorageProvider);
    }
}
