/*
 * Supplies a LoginService to the Dagger graph by passing a DefaultLoginService from its provider
 * through LoginModule.provideLoginService.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginService;
import com.lanrevo.homecare.diabetcare.applogic.login.service.DefaultLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final LoginModule module;
  private final Provider<DefaultLoginService> defaultLoginServiceProvider;

  /**
   * The asserts run only when Java assertions are enabled, so a null argument otherwise surfaces
   * later, when get is called.
   */
  public LoginModule_ProvideLoginServiceFactory(
      LoginModule module, Provider<DefaultLoginService> defaultLoginServiceProvider) {
    assert module != null;
    this.module = module;
    assert defaultLoginServiceProvider != null;
    this.defaultLoginServiceProvider = defaultLoginServiceProvider;
  }

  @Override
  public LoginService get() {
    // This factory does no caching and asks the provider on every call. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginService(defaultLoginServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(
      LoginModule module, Provider<DefaultLoginService> defaultLoginServiceProvider) {
    return new LoginModule_ProvideLoginServiceFactory(module, defaultLoginServiceProvider);
  }
}
