/*
 * Dagger factory that builds a DefaultBroadcastCenter from a Context provider. Each get() call
 * creates a new instance with the Context the provider returns at that moment.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBroadcastCenter_Factory implements Factory<DefaultBroadcastCenter> {
  private final Provider<Context> contextProvider;

  public DefaultBroadcastCenter_Factory(Provider<Context> contextProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBroadcastCenter get() {
    return new DefaultBroadcastCenter(contextProvider.get());
  }

  public static Factory<DefaultBroadcastCenter> create(
      Provider<Context> contextProvider) {
    return new DefaultBroadcastCenter_Factory(contextProvider);
  }
}
