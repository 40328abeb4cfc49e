/*
 * Sets the activity's avatarController field from the provider. injectMembers is the entry the
 * component uses and it rejects a null activity, while the static helper sets the same field on a
 * given instance without that check.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilActivity_MembersInjector implements MembersInjector<EditProfilActivity> {
  private final Provider<AvatarController> avatarControllerProvider;

  public EditProfilActivity_MembersInjector(Provider<AvatarController> avatarControllerProvider) {  
      assert avatarControllerProvider != null;
      this.avatarControllerProvider = avatarControllerProvider;
  }

  public static MembersInjector<EditProfilActivity> create(Provider<AvatarController> avatarControllerProvider) {  
      return new EditProfilActivity_MembersInjector(avatarControllerProvider);
  }

  @Override
  public void injectMembers(EditProfilActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's cached provider, every call assigns the same AvatarController instance.
    instance.avatarController = avatarControllerProvider.get();
  }

  public static void injectAvatarController(EditProfilActivity instance, Provider<AvatarController> avatarControllerProvider) {  
    instance.avatarController = avatarControllerProvider.get();
  }
}
