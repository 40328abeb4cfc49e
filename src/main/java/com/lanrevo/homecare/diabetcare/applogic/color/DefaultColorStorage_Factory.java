/*
 * Supplies DefaultColorStorage objects for dependency injection. Unlike the plain factories, it
 * holds both a members injector and a Context provider: get constructs the storage with a fresh
 * Context, then hands the new object to the members injector before returning it. create is a
 * static shortcut that builds the same factory.
 */
package com.lanrevo.homecare.diabetcare.applogic.color;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultColorStorage_Factory implements Factory<DefaultColorStorage> {
    private final MembersInjector<DefaultColorStorage> defaultColorStorageMembersInjector;

    private final Provider<Context> contextProvider;

    public DefaultColorStorage_Factory(
            MembersInjector<DefaultColorStorage> defaultColorStorageMembersInjector,
            Provider<Context> contextProvider) {
        // Both null checks run only when JVM assertions are enabled.
        assert defaultColorStorageMembersInjector != null;
        this.defaultColorStorageMembersInjector = defaultColorStorageMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultColorStorage get() {
        // Members injection runs after the constructor, so injected fields are not yet set while
        // the constructor executes.
        return MembersInjectors.injectMembers(
                defaultColorStorageMembersInjector, new DefaultColorStorage(contextProvider.get()));
    }

    public static Factory<DefaultColorStorage> create(
            MembersInjector<DefaultColorStorage> defaultColorStorageMembersInjector,
            Provider<Context> contextProvider) {
        return new DefaultColorStorage_Factory(defaultColorStorageMembersInjector, contextProvider);
    }
}
