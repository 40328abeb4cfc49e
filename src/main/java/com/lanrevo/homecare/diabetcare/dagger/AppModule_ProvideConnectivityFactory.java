/*
 * Supplies a Connectivity to the Dagger graph by taking a DefaultConnectivity from its provider
 * and returning it through AppModule.provideConnectivity.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.common.Connectivity;
import com.lanrevo.homecare.diabetcare.common.DefaultConnectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final AppModule module;
  private final Provider<DefaultConnectivity> defaultConnectivityProvider;

  /**
   * The asserts are checked only when the JVM runs with assertions enabled, so a null argument
   * otherwise shows up later, in get.
   */
  public AppModule_ProvideConnectivityFactory(
      AppModule module, Provider<DefaultConnectivity> defaultConnectivityProvider) {
    assert module != null;
    this.module = module;
    assert defaultConnectivityProvider != null;
    this.defaultConnectivityProvider = defaultConnectivityProvider;
  }

  @Override
  public Connectivity get() {
    // Each call asks the provider again and does no caching. A null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConnectivity(defaultConnectivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Connectivity> create(
      AppModule module, Provider<DefaultConnectivity> defaultConnectivityProvider) {
    return new AppModule_ProvideConnectivityFactory(module, defaultConnectivityProvider);
  }
}
