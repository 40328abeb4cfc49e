/*
 * Single enum instance that returns a new DefaultCalculatorGlucidStorage on every get call, with
 * create handing back that instance.
 */
package com.lanrevo.homecare.diabetcare.applogic.calculatorglucid;

import dagger.internal.Factory;

public enum DefaultCalculatorGlucidStorage_Factory implements Factory<DefaultCalculatorGlucidStorage> {

  INSTANCE;

  @Override
  public DefaultCalculatorGlucidStorage get() {
    return new DefaultCalculatorGlucidStorage();
  }

  public static Factory<DefaultCalculatorGlucidStorage> create() {
    return INSTANCE;
  }
}
