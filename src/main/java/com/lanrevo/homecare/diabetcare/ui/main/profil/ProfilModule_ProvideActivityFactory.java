/*
 * Supplies the Activity held by ProfilModule: get() calls module.provideActivity() on each request
 * and throws a NullPointerException with a message when it returns null.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilModule_ProvideActivityFactory implements Factory<Activity> {
  private final ProfilModule module;

  public ProfilModule_ProvideActivityFactory(ProfilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ProfilModule module) {  
    return new ProfilModule_ProvideActivityFactory(module);
  }
}
