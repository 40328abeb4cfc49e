/*
 * Holds the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.lanrevo.homecare.diabetcare;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.lanrevo.homecare.diabetcare.permission.C2D_MESSAGE";
  }
}
