/*
 * Dagger factory that builds a DefaultGlycemiaObjectifStorage. get takes a Context from the
 * provider, runs the constructor, then passes the new object through the members injector before
 * returning it. create is a static shortcut to the constructor. Both dependencies must be
 * non-null, and the asserts check this only when assertions are enabled.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultGlycemiaObjectifStorage_Factory implements Factory<DefaultGlycemiaObjectifStorage> {
  private final MembersInjector<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageMembersInjector;

  private final Provider<Context> contextProvider;

  public DefaultGlycemiaObjectifStorage_Factory(
      MembersInjector<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageMembersInjector,
      Provider<Context> contextProvider) {
    assert defaultGlycemiaObjectifStorageMembersInjector != null;
    this.defaultGlycemiaObjectifStorageMembersInjector = defaultGlycemiaObjectifStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultGlycemiaObjectifStorage get() {
    // Members are injected after construction, so anything set by field or method injection is not
    // yet available inside the constructor.
    return MembersInjectors.injectMembers(
        defaultGlycemiaObjectifStorageMembersInjector,
        new DefaultGlycemiaObjectifStorage(contextProvider.get()));
  }

  public static Factory<DefaultGlycemiaObjectifStorage> create(
      MembersInjector<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultGlycemiaObjectifStorage_Factory(
        defaultGlycemiaObjectifStorageMembersInjector, contextProvider);
  }
}
