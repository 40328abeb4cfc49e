/*
 * Interface declaring two methods, d and e, each taking a tag string and a message string.
 */
package com.lanrevo.homecare.diabetcare.common;

public interface Logger {

    void d(String tag, String message);

    void e(String tag, String message);

}
