/*
 * Fills the fragment's avatarController and bindableUser fields from two providers. injectMembers
 * sets both and rejects a null fragment, while each static helper sets a single field on a given
 * instance without that null check.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import com.lanrevo.homecare.diabetcare.ui.main.BindableUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilFragment_MembersInjector implements MembersInjector<EditProfilFragment> {
  private final Provider<AvatarController> avatarControllerProvider;
  private final Provider<BindableUser> bindableUserProvider;

  public EditProfilFragment_MembersInjector(Provider<AvatarController> avatarControllerProvider, Provider<BindableUser> bindableUserProvider) {  
      // An assert runs only when assertions are enabled; otherwise these constructor checks are
      // skipped.
      assert avatarControllerProvider != null;
      this.avatarControllerProvider = avatarControllerProvider;
      assert bindableUserProvider != null;
      this.bindableUserProvider = bindableUserProvider;
  }

  public static MembersInjector<EditProfilFragment> create(Provider<AvatarController> avatarControllerProvider, Provider<BindableUser> bindableUserProvider) {  
      return new EditProfilFragment_MembersInjector(avatarControllerProvider, bindableUserProvider);
  }

  @Override
  public void injectMembers(EditProfilFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields come from the component's cached providers, so the fragment shares its
    // AvatarController with the activity injected by the same component.
    instance.avatarController = avatarControllerProvider.get();
    instance.bindableUser = bindableUserProvider.get();
  }

  public static void injectAvatarController(EditProfilFragment instance, Provider<AvatarController> avatarControllerProvider) {  
    instance.avatarController = avatarControllerProvider.get();
  }

  public static void injectBindableUser(EditProfilFragment instance, Provider<BindableUser> bindableUserProvider) {  
    instance.bindableUser = bindableUserProvider.get();
  }

	
}
