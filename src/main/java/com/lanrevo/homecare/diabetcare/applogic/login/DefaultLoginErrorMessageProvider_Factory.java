/*
 * Creates a new DefaultLoginErrorMessageProvider on each get(), reading the Context from the
 * provider at that moment.
 */
package com.lanrevo.homecare.diabetcare.applogic.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLoginErrorMessageProvider_Factory implements Factory<DefaultLoginErrorMessageProvider> {
  private final Provider<Context> contextProvider;

  public DefaultLoginErrorMessageProvider_Factory(Provider<Context> contextProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultLoginErrorMessageProvider get() {  
    return new DefaultLoginErrorMessageProvider(contextProvider.get());
  }

  public static Factory<DefaultLoginErrorMessageProvider> create(Provider<Context> contextProvider) {  
    return new DefaultLoginErrorMessageProvider_Factory(contextProvider);
  }
}
