/*
 * Supplies DefaultMaterialStorage instances for dependency injection: get() builds one with the
 * Context from its provider, then runs the members injector on it before returning it. Each get()
 * call constructs a new object, and the static create() bundles the two dependencies into a
 * factory.
 */
package com.lanrevo.homecare.diabetcare.applogic.material;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultMaterialStorage_Factory implements Factory<DefaultMaterialStorage> {
  private final MembersInjector<DefaultMaterialStorage>
      defaultMaterialStorageMembersInjector;
  private final Provider<Context> contextProvider;

  public DefaultMaterialStorage_Factory(
      MembersInjector<DefaultMaterialStorage> defaultMaterialStorageMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts reject null dependencies only when JVM assertions are enabled; otherwise a
    // null would only show up later in get().
    assert defaultMaterialStorageMembersInjector != null;
    this.defaultMaterialStorageMembersInjector = defaultMaterialStorageMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultMaterialStorage get() {
    // The context is fetched from the provider on each call, and member injection runs after
    // construction, so injected members are set before the instance is handed out.
    return MembersInjectors.injectMembers(
        defaultMaterialStorageMembersInjector,
        new DefaultMaterialStorage(contextProvider.get()));
  }

  public static Factory<DefaultMaterialStorage> create(
      MembersInjector<DefaultMaterialStorage> defaultMaterialStorageMembersInjector,
      Provider<Context> contextProvider) {
    return new DefaultMaterialStorage_Factory(defaultMaterialStorageMembersInjector, contextProvider);
  }

}
