/*
 * Supplies a LoginErrorMessageProvider to the Dagger graph by passing a
 * DefaultLoginErrorMessageProvider from its provider through
 * LoginModule.provideLoginErrorMessageProviderFactory's module method.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginErrorMessageProvider;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginErrorMessageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginErrorMessageProviderFactory
    implements Factory<LoginErrorMessageProvider> {
  private final LoginModule module;
  private final Provider<DefaultLoginErrorMessageProvider> defaultLoginErrorMessageProvider;

  /**
   * Both asserts depend on Java assertions being enabled; when they are off, a null argument is
   * kept and fails later in get.
   */
  public LoginModule_ProvideLoginErrorMessageProviderFactory(
      LoginModule module,
      Provider<DefaultLoginErrorMessageProvider> defaultLoginErrorMessageProvider) {
    assert module != null;
    this.module = module;
    assert defaultLoginErrorMessageProvider != null;
    this.defaultLoginErrorMessageProvider = defaultLoginErrorMessageProvider;
  }

  @Override
  public LoginErrorMessageProvider get() {
    // The provider is asked again on every call, so this factory itself caches nothing. A null
    // from the module method throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLoginErrorMessageProvider(defaultLoginErrorMessageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<LoginErrorMessageProvider> create(
      LoginModule module,
      Provider<DefaultLoginErrorMessageProvider> defaultLoginErrorMessageProvider) {
    return new LoginModule_ProvideLoginErrorMessageProviderFactory(
        module, defaultLoginErrorMessageProvider);
  }
}
