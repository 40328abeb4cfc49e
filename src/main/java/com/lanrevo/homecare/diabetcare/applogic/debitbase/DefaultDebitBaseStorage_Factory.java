/*
 * Dagger Factory that builds a new DefaultDebitBaseStorage on every get call. It takes a Context
 * from contextProvider, passes it to the constructor, and then runs the members injector on the
 * new instance before returning it. The asserts reject null arguments only when Java assertions
 * are enabled. create is a static shortcut to the constructor.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultDebitBaseStorage_Factory implements Factory<DefaultDebitBaseStorage> {
  private final MembersInjector<DefaultDebitBaseStorage> defaultDebitBaseStorageMembersInjector;

  private final Provider<Context> contextProvider;

  public DefaultDebitBaseStorage_Factory(
      MembersInjector<DefaultDebitBaseStorage> defaultDebitBaseStorageMembersInjector,
      Provider<Context> contextProvider) {
    assert defaultDebitBaseStorageMembersInjector != null;
    this.defaultDebitBaseStorageMembersInjector = defaultDebitBaseStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDebitBaseStorage get() {
    return MembersInjectors.injectMembers(
        defaultDebitBaseStorageMembersInjector, new DefaultDebitBaseStorage(contextProvider.get()));
  }

  public static Factory<DefaultDebitBaseStorage> create(
      MembersInjector<DefaultDebitBaseStorage> defaultDebitBaseStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultDebitBaseStorage_Factory(
        defaultDebitBaseStorageMembersInjector, contextProvider);
  }
}
