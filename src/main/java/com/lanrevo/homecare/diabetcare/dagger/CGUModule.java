/*
 * Binds the CGUStorage interface to DefaultCGUStorage as a singleton in the component that
 * installs this module.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.cgu.CGUStorage;
import com.lanrevo.homecare.diabetcare.applogic.cgu.DefaultCGUStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CGUModule {

    @Provides
    @Singleton CGUStorage provideCGUStorage(DefaultCGUStorage defaultCGUStorage) {
        return defaultCGUStorage;
    }
}
