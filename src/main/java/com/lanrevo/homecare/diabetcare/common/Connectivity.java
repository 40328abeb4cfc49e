/*
 * Single-method abstraction reporting whether an internet connection is available.
 */
package com.lanrevo.homecare.diabetcare.common;

public interface Connectivity {

    boolean connectedInternet();

}
