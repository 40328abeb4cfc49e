/*
 * Factory that gives Dagger the BindableUser held by ProfilModule; get() asks the module on every
 * call and throws if the result is null.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import com.lanrevo.homecare.diabetcare.ui.main.BindableUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilModule_ProvideBindableUserFactory implements Factory<BindableUser> {
  private final ProfilModule module;

  public ProfilModule_ProvideBindableUserFactory(ProfilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindableUser get() {  
    // The module returns the instance passed to its constructor, so a null user passed there fails
    // here, not when the module is created.
    return Preconditions.checkNotNull(
        module.provideBindableUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindableUser> create(ProfilModule module) {  
    return new ProfilModule_ProvideBindableUserFactory(module);
  }
}
