/*
 * Dagger factory for MaterialUseCase: each get() call builds a new instance from the storage its
 * provider yields. The factory itself caches nothing, so sharing one instance depends on the scope
 * applied where this factory is used.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialUseCase_Factory implements Factory<MaterialUseCase> {
    private final Provider<MaterialStorage> materialStorageProvider;

    public MaterialUseCase_Factory(Provider<MaterialStorage> materialStorageProvider) {
        // The check only runs when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert materialStorageProvider != null;
        this.materialStorageProvider = materialStorageProvider;
    }

    @Override
    public MaterialUseCase get() {
        return new MaterialUseCase(materialStorageProvider.get());
    }

    public static Factory<MaterialUseCase> create(Provider<MaterialStorage> materialStorageProvider) {
        return new MaterialUseCase_Factory(materialStorageProvider);
    }
}
