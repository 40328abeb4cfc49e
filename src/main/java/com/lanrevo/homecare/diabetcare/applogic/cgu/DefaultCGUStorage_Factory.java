/*
 * Supplies DefaultCGUStorage objects for dependency injection, passing each one the Context taken
 * from the provider.
 */
package com.lanrevo.homecare.diabetcare.applogic.cgu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCGUStorage_Factory implements Factory<DefaultCGUStorage> {
  private final Provider<Context> contextProvider;

  public DefaultCGUStorage_Factory(Provider<Context> contextProvider) {
    // Only enforced when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCGUStorage get() {
    return new DefaultCGUStorage(contextProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor.
   */
  public static Factory<DefaultCGUStorage> create(Provider<Context> contextProvider) {
    return new DefaultCGUStorage_Factory(contextProvider);
  }
}
