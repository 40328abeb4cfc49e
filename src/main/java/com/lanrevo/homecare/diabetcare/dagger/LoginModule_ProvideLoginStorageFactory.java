/*
 * Supplies a LoginStorage by taking a DefaultLoginStorage from its provider and passing it to
 * LoginModule.provideLoginStorage. Build it with create(module, provider) or the constructor, then
 * call get() as often as needed; nothing is cached here, so each call goes back to the provider.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginStorage;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginStorageFactory implements Factory<LoginStorage> {

    private final LoginModule module;
    private final Provider<DefaultLoginStorage> defaultLoginStorageProvider;


    public LoginModule_ProvideLoginStorageFactory(final LoginModule module,
                                                  final Provider<DefaultLoginStorage> defaultLoginStorageProvider) {

        // These asserts run only when the JVM has assertions enabled; otherwise a null module or
        // provider is stored here and fails later in get() with a NullPointerException.
        assert module != null;
        this.module = module;

        assert defaultLoginStorageProvider != null;
        this.defaultLoginStorageProvider = defaultLoginStorageProvider;
    }

    @Override
    public LoginStorage get() {
        // The provider is called first and its instance is what the module receives; a null result
        // from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideLoginStorage(defaultLoginStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginStorage> create(final LoginModule module,
                                               final Provider<DefaultLoginStorage> defaultLoginStorageProvider) {
        return new LoginModule_ProvideLoginStorageFactory(module, defaultLoginStorageProvider);
    }

}
