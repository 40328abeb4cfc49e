package com.lanrevo.homecare.diabetcare.applogic.login.service;

import dagger.internal.Factory;

/**
 * This class is used by Dagger for DI<br>
 */
public enum DefaultLoginService_Factory implements Factory<DefaultLoginService> {
    /**
     * The factory holds no state, so one enum constant serves every injection. Each get() still
     * returns a new service.
     */
    INSTANCE;

    @Override
    public DefaultLoginService get() {
        return new DefaultLoginService();
    }

    public static Factory<DefaultLoginService> create() {
        return INSTANCE;
    }
}
