/*
 * Provides MealStorage: get() fetches a DefaultMealStorage from its provider and passes it through
 * StorageModule.provideMealStorage, which returns it as is. The factory caches nothing, so sharing
 * depends on the provider.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.meal.DefaultMealStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideMealStorageFactory implements Factory<MealStorage> {

    private final StorageModule module;
    private final Provider<DefaultMealStorage> defaultMealStorageProvider;


    public StorageModule_ProvideMealStorageFactory(final StorageModule module,
                                                   final Provider<DefaultMealStorage> defaultMealStorageProvider) {

        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;

        assert defaultMealStorageProvider != null;
        this.defaultMealStorageProvider = defaultMealStorageProvider;
    }

    @Override
    public MealStorage get() {
        // Example: if the provider returns the same DefaultMealStorage M on each call, every get()
        // returns M; a null return from the module throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideMealStorage(defaultMealStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MealStorage> create(final StorageModule module,
                                              final Provider<DefaultMealStorage> defaultMealStorageProvider) {
        return new StorageModule_ProvideMealStorageFactory(module, defaultMealStorageProvider);
    }

}
