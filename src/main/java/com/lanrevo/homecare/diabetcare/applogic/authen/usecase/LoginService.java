/*
 * Sends demo and login requests; each reply comes back through ResponseCallback as a user and an
 * error, and callers treat a null error as success.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.usecase;

import com.lanrevo.homecare.diabetcare.applogic.authen.entity.User;

public interface LoginService {

    void sendDemoRequest(String deviceId, ResponseCallback responseCallback);
    void sendLoginRequest(String username, String password, ResponseCallback responseCallback);

    interface ResponseCallback {
        void onResponse(User user, LoginError loginError);
    }
}
