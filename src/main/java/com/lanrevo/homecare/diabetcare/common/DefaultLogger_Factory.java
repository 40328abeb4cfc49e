/*
 * Dependency-free Dagger factory held as a single enum constant. Each get() still creates a new
 * DefaultLogger.
 */
package com.lanrevo.homecare.diabetcare.common;

import dagger.internal.Factory;

public enum DefaultLogger_Factory implements Factory<DefaultLogger> {
  INSTANCE;

  @Override
  public DefaultLogger get() {
    return new DefaultLogger();
  }

  public static Factory<DefaultLogger> create() {
    return INSTANCE;
  }
}
