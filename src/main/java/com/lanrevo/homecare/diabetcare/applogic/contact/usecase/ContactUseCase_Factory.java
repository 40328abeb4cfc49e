/*
 * Lets Dagger build ContactUseCase: get() makes a new one on each call from the current provider
 * value, and create() wraps a provider.
 */
package com.lanrevo.homecare.diabetcare.applogic.contact.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUseCase_Factory implements Factory<ContactUseCase> {
  private final Provider<ContactStorage> contactStorageProvider;

  public ContactUseCase_Factory(Provider<ContactStorage> contactStorageProvider) {
    // This check only runs when JVM assertions are enabled.
    assert contactStorageProvider != null;
    this.contactStorageProvider = contactStorageProvider;
  }

  @Override
  public ContactUseCase get() {
    return new ContactUseCase(contactStorageProvider.get());
  }

  public static Factory<ContactUseCase> create(Provider<ContactStorage> contactStorageProvider) {
    return new ContactUseCase_Factory(contactStorageProvider);
  }
}
