/*
 * Dagger factory that builds a DefaultConnectivity from a Context provider. Each get() call
 * creates a new instance with the Context the provider returns at that moment.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultConnectivity_Factory implements Factory<DefaultConnectivity> {
  private final Provider<Context> contextProvider;

  public DefaultConnectivity_Factory(Provider<Context> contextProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultConnectivity get() {
    return new DefaultConnectivity(contextProvider.get());
  }

  public static Factory<DefaultConnectivity> create(
      Provider<Context> contextProvider) {
    return new DefaultConnectivity_Factory(contextProvider);
  }
}
