/*
 * Binds three login interfaces, the error message provider, the storage and the service, to their
 * default implementations. Each binding is a singleton in the installing component, so all
 * injection points in that component share one instance.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginErrorMessageProvider;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginService;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginStorage;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginErrorMessageProvider;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginStorage;
import com.lanrevo.homecare.diabetcare.applogic.login.service.DefaultLoginService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LoginModule {

    /**
     * Each method just returns its argument. Dagger builds that argument, so each default class
     * must itself be constructible by Dagger.
     */
    @Provides
    @Singleton
    LoginErrorMessageProvider provideLoginErrorMessageProvider(DefaultLoginErrorMessageProvider defaultLoginErrorMessageProvider) {
        return defaultLoginErrorMessageProvider;
    }

    @Provides
    @Singleton
    LoginStorage provideLoginStorage(DefaultLoginStorage defaultLoginStorage) {
        return defaultLoginStorage;
    }

    @Provides
    @Singleton
    LoginService provideLoginService(DefaultLoginService defaultLoginService) {
        return defaultLoginService;
    }
}
