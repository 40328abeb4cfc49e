/*
 * Supplies CalculatorGlucidStorage by delegating to StorageModule.provideCalculatorGlucidStorage
 * with an instance drawn from a DefaultCalculatorGlucidStorage provider. create(...) and the
 * constructor take the same two arguments, the module object and the provider, and get() may be
 * called any number of times, each call going back to the provider.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.CalculatorGlucidStorage;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.DefaultCalculatorGlucidStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCalculatorGlucidStorageFactory implements Factory<CalculatorGlucidStorage> {

    private final StorageModule module;
    private final Provider<DefaultCalculatorGlucidStorage> defaultCalculatorGlucidStorageProvider;


    public StorageModule_ProvideCalculatorGlucidStorageFactory(final StorageModule module,
                                                               final Provider<DefaultCalculatorGlucidStorage> defaultCalculatorGlucidStorageProvider) {

        // With assertions disabled, a null module is accepted here and the failure moves to get(),
        // where calling the module method throws a NullPointerException.
        assert module != null;
        this.module = module;

        assert defaultCalculatorGlucidStorageProvider != null;
        this.defaultCalculatorGlucidStorageProvider = defaultCalculatorGlucidStorageProvider;
    }

    @Override
    public CalculatorGlucidStorage get() {
        // Example: if the provider yields object X, provideCalculatorGlucidStorage returns X,
        // checkNotNull sees a non-null value and X is returned; only a null return would throw.
        return Preconditions.checkNotNull(module.provideCalculatorGlucidStorage(defaultCalculatorGlucidStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CalculatorGlucidStorage> create(final StorageModule module,
                                                          final Provider<DefaultCalculatorGlucidStorage> defaultCalculatorGlucidStorageProvider) {
        return new StorageModule_ProvideCalculatorGlucidStorageFactory(module, defaultCalculatorGlucidStorageProvider);
    }

}
