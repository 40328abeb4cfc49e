/*
 * Supplies BindableUser instances to Dagger: get() pulls a UserCustom from the provider,
 * constructs a new BindableUser with it, and then runs the members injector on the result.
 */
package com.lanrevo.homecare.diabetcare.ui.main;

import com.lanrevo.homecare.diabetcare.applogic.authen.entity.UserCustom;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindableUser_Factory implements Factory<BindableUser> {
  private final MembersInjector<BindableUser> bindableUserMembersInjector;

  private final Provider<UserCustom> userCustomProvider;

  public BindableUser_Factory(
      MembersInjector<BindableUser> bindableUserMembersInjector,
      Provider<UserCustom> userCustomProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null
    // userCustomProvider throws a NullPointerException at the first get().
    assert bindableUserMembersInjector != null;
    this.bindableUserMembersInjector = bindableUserMembersInjector;
    assert userCustomProvider != null;
    this.userCustomProvider = userCustomProvider;
  }

  @Override
  public BindableUser get() {
    return MembersInjectors.injectMembers(
        bindableUserMembersInjector, new BindableUser(userCustomProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as a Factory.
   */
  public static Factory<BindableUser> create(
      MembersInjector<BindableUser> bindableUserMembersInjector,
      Provider<UserCustom> userCustomProvider) {
    return new BindableUser_Factory(bindableUserMembersInjector, userCustomProvider);
  }
}
