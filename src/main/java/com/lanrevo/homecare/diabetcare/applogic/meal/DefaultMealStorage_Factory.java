/*
 * Dagger factory for DefaultMealStorage. Each get() call builds a new storage from the Context its
 * provider yields, then runs the members injector on it before returning it. The factory takes
 * both dependencies when it is constructed, and create() is the static way to make one. The
 * factory caches nothing, so any sharing comes from the scope where it is used.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultMealStorage_Factory implements Factory<DefaultMealStorage> {
    private final MembersInjector<DefaultMealStorage> defaultMealStorageMembersInjector;
    private final Provider<Context> contextProvider;

    public DefaultMealStorage_Factory(MembersInjector<DefaultMealStorage> defaultMealStorageMembersInjector, Provider<Context> contextProvider) {
        // These checks only run when assertions are enabled.
        assert defaultMealStorageMembersInjector != null;
        this.defaultMealStorageMembersInjector = defaultMealStorageMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultMealStorage get() {
        // The object is constructed first so that members injection runs on a fully built
        // instance; injectMembers then returns that same instance.
        return MembersInjectors.injectMembers(defaultMealStorageMembersInjector, new DefaultMealStorage(contextProvider.get()));
    }

    public static Factory<DefaultMealStorage> create(MembersInjector<DefaultMealStorage> defaultMealStorageMembersInjector, Provider<Context> contextProvider) {
        return new DefaultMealStorage_Factory(defaultMealStorageMembersInjector, contextProvider);
    }
}
