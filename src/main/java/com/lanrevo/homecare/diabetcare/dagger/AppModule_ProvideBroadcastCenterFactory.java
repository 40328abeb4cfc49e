/*
 * Supplies a BroadcastCenter to the Dagger graph by taking a DefaultBroadcastCenter from its
 * provider and passing it through AppModule.provideBroadcastCenter.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.common.BroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.DefaultBroadcastCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBroadcastCenterFactory implements Factory<BroadcastCenter> {
  private final AppModule module;
  private final Provider<DefaultBroadcastCenter> defaultBroadcastCenterProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise null arguments are accepted
   * here and fail later in get.
   */
  public AppModule_ProvideBroadcastCenterFactory(
      AppModule module, Provider<DefaultBroadcastCenter> defaultBroadcastCenterProvider) {
    assert module != null;
    this.module = module;
    assert defaultBroadcastCenterProvider != null;
    this.defaultBroadcastCenterProvider = defaultBroadcastCenterProvider;
  }

  @Override
  public BroadcastCenter get() {
    // This factory does no caching, so whether repeated calls share an instance depends on the
    // provider passed in. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBroadcastCenter(defaultBroadcastCenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<BroadcastCenter> create(
      AppModule module, Provider<DefaultBroadcastCenter> defaultBroadcastCenterProvider) {
    return new AppModule_ProvideBroadcastCenterFactory(module, defaultBroadcastCenterProvider);
  }
}
