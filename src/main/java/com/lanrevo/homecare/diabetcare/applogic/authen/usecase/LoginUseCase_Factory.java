/*
 * Builds a LoginUseCase for Dagger by pulling each dependency from its Provider. Each get() call
 * constructs a new instance with freshly provided dependencies.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.usecase;

import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorStorage;
import com.lanrevo.homecare.diabetcare.common.BroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginService> loginServiceProvider;
  
  private final Provider<LoginStorage> loginStorageProvider;
  
  private final Provider<AlertStorage> alertStorageProvider;
  
  private final Provider<ColorStorage> colorStorageProvider;
  
  private final Provider<Connectivity> connectivityProvider;
  
  private final Provider<BroadcastCenter> broadcastCenterProvider;
  
  private final Provider<LoginErrorMessageProvider> loginErrorMessageProvider;

  /**
   * The parameter order matches the fields, not LoginUseCase's constructor.
   */
  public LoginUseCase_Factory(Provider<LoginService> loginServiceProvider, Provider<LoginStorage> loginStorageProvider, Provider<AlertStorage> alertStorageProvider, Provider<ColorStorage> colorStorageProvider, Provider<Connectivity> connectivityProvider, Provider<BroadcastCenter> broadcastCenterProvider, Provider<LoginErrorMessageProvider> loginErrorMessageProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
    assert loginStorageProvider != null;
    this.loginStorageProvider = loginStorageProvider;
    assert alertStorageProvider != null;
    this.alertStorageProvider = alertStorageProvider;
    assert colorStorageProvider != null;
    this.colorStorageProvider = colorStorageProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert broadcastCenterProvider != null;
    this.broadcastCenterProvider = broadcastCenterProvider;
    assert loginErrorMessageProvider != null;
    this.loginErrorMessageProvider = loginErrorMessageProvider;
  }

  @Override
  public LoginUseCase get() {  
    // The arguments follow LoginUseCase's constructor order, which puts the service, storage and
    // alert storage before the color storage.
    return new LoginUseCase(loginServiceProvider.get(), loginStorageProvider.get(), alertStorageProvider.get(), colorStorageProvider.get(), connectivityProvider.get(), broadcastCenterProvider.get(), loginErrorMessageProvider.get());
  }

  /**
   * A static shortcut that wraps the constructor and returns the same factory type.
   */
  public static Factory<LoginUseCase> create(Provider<LoginService> loginServiceProvider, Provider<LoginStorage> loginStorageProvider, Provider<AlertStorage> alertStorageProvider, Provider<ColorStorage> colorStorageProvider, Provider<Connectivity> connectivityProvider, Provider<BroadcastCenter> broadcastCenterProvider, Provider<LoginErrorMessageProvider> loginErrorMessageProvider) {  
    return new LoginUseCase_Factory(loginServiceProvider, loginStorageProvider, alertStorageProvider, colorStorageProvider, connectivityProvider, broadcastCenterProvider, loginErrorMessageProvider);
  }
}
