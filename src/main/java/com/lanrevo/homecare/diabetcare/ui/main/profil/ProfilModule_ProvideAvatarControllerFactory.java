/*
 * Factory that lets Dagger get an AvatarController by passing each get() call to
 * ProfilModule.provideAvatarController, and rejecting a null result with the message shown.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilModule_ProvideAvatarControllerFactory implements Factory<AvatarController> {
  private final ProfilModule module;

  public ProfilModule_ProvideAvatarControllerFactory(ProfilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AvatarController get() {  
    // Every call reaches the module, which builds a new controller each time, so any reuse within
    // the activity scope has to come from whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideAvatarController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarController> create(ProfilModule module) {  
    return new ProfilModule_ProvideAvatarControllerFactory(module);
  }
}
