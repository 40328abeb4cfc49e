/*
 * Turns a LoginError into a full text and a short text, used as listener messages and as alert
 * titles.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.usecase;

public interface LoginErrorMessageProvider {

    String errorMessage(LoginError loginError);
    String shortMessage(LoginError loginError);
}
