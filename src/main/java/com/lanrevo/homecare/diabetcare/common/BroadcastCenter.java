/*
 * Abstraction for sending a broadcast identified only by an action string.
 */
package com.lanrevo.homecare.diabetcare.common;

public interface BroadcastCenter {

    void sendBroadcast(String action);

}
