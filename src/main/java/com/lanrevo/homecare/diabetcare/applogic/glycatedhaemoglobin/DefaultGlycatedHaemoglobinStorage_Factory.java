/*
 * Supplies DefaultGlycatedHaemoglobinStorage instances for dependency injection. Each get() pulls
 * a Context from contextProvider and builds a new storage with it. It then runs the members
 * injector over that instance before returning it. create is a static shortcut to the constructor
 * with the same two arguments.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultGlycatedHaemoglobinStorage_Factory implements Factory<DefaultGlycatedHaemoglobinStorage> {

    private final MembersInjector<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageMembersInjector;
    private final Provider<Context> contextProvider;

    public DefaultGlycatedHaemoglobinStorage_Factory(
            MembersInjector<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageMembersInjector,
            Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored as is and surfaces only when get() uses it.
        assert defaultGlycatedHaemoglobinStorageMembersInjector != null;
        this.defaultGlycatedHaemoglobinStorageMembersInjector = defaultGlycatedHaemoglobinStorageMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultGlycatedHaemoglobinStorage get() {
        return MembersInjectors.injectMembers(
                defaultGlycatedHaemoglobinStorageMembersInjector,
                new DefaultGlycatedHaemoglobinStorage(contextProvider.get()));
    }

    public static Factory<DefaultGlycatedHaemoglobinStorage> create(
            MembersInjector<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageMembersInjector,
            Provider<Context> contextProvider) {
        return new DefaultGlycatedHaemoglobinStorage_Factory(defaultGlycatedHaemoglobinStorageMembersInjector, contextProvider);
    }
}
