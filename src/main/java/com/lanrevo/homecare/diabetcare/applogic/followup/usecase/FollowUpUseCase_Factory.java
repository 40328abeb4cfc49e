/*
 * Dagger Factory that builds FollowUpUseCase from a storage provider and a logger provider. get()
 * does no caching: each call constructs a new instance from values the providers supply at that
 * moment.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.usecase;

import com.lanrevo.homecare.diabetcare.common.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpUseCase_Factory implements Factory<FollowUpUseCase> {
  private final Provider<FollowUpStorage> followUpStorageProvider;
  private final Provider<Logger> loggerProvider;

  public FollowUpUseCase_Factory(
      Provider<FollowUpStorage> followUpStorageProvider, Provider<Logger> loggerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert followUpStorageProvider != null;
    this.followUpStorageProvider = followUpStorageProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FollowUpUseCase get() {
    return new FollowUpUseCase(followUpStorageProvider.get(), loggerProvider.get());
  }

  public static Factory<FollowUpUseCase> create(
      Provider<FollowUpStorage> followUpStorageProvider, Provider<Logger> loggerProvider) {
    return new FollowUpUseCase_Factory(followUpStorageProvider, loggerProvider);
  }
}
