/*
 * Turns LoginError values into display strings read from the app resources through an injected
 * Context. errorMessage covers the demo, empty-input, bad-login and network cases, while
 * shortMessage has cases only for the three demo states and uses notification strings for them.
 * Both methods return null for a null error and for any constant without a case. Several errors
 * share a string: PASSWORD_EMPTY and BAD_LOGIN_PASSWORD give the same password message, and
 * BAD_LOGIN_USERNAME and BAD_LOGIN_UNKNOWN give the same email message.
 */
package com.lanrevo.homecare.diabetcare.applogic.login;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginError;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginErrorMessageProvider;

import javax.inject.Inject;

public class DefaultLoginErrorMessageProvider implements LoginErrorMessageProvider {

    /**
     * Resources are read through this context on every call, so strings follow the context's
     * current locale configuration.
     */
    Context context;

    @Inject
    public DefaultLoginErrorMessageProvider(Context context) {
        this.context = context;
    }

    @Override
    public String errorMessage(LoginError error) {

        // Stays null when no case below matches.
        String text = null;

        // Switching on a null enum throws NullPointerException, so a null error skips the switch
        // and returns null.
        if (error != null) {
            switch (error) {
                case DEMO_PASSED:
                    text = context.getResources().getString(R.string.login_error_demo_passed);
                    break;
                case DEMO_15_DAYS:
                    text = context.getResources().getString(R.string.login_error_demo_alert_15);
                    break;
                case DEMO_30_DAYS:
                    text = context.getResources().getString(R.string.login_error_demo_alert_30);
                    break;

                case USER_EMPTY:
                    text = context.getResources().getString(R.string.login_error_email_empty);
                    break;
                // An empty password shows the same text as a wrong password.
                case PASSWORD_EMPTY:
                    text = context.getResources().getString(R.string.login_error_pwd_not_correct);
                    break;

                case BAD_LOGIN_USERNAME:
                    text = context.getResources().getString(R.string.login_error_email_not_valid);
                    break;
                case BAD_LOGIN_PASSWORD:
                    text = context.getResources().getString(R.string.login_error_pwd_not_correct);
                    break;
                // An unknown login failure is reported with the invalid-email text, the same as
                // BAD_LOGIN_USERNAME.
                case BAD_LOGIN_UNKNOWN:
                    text = context.getResources().getString(R.string.login_error_email_not_valid);
                    break;

                case NO_INTERNET:
                    text = context.getResources().getString(R.string.login_error_no_internet);
                    break;
                case BAD_WEBSERVICE:
                    text = context.getResources().getString(R.string.login_error_bad_ws);
                    break;
            }
        }

        return text;
    }

    @Override
    public String shortMessage(LoginError error) {

        // Any error other than the three demo states leaves this null.
        String text = null;

        if (error != null) {
            switch (error) {
                case DEMO_PASSED:
                    text = context.getResources().getString(R.string.login_notification_demo_passed);
                    break;
                case DEMO_15_DAYS:
                    text = context.getResources().getString(R.string.login_notification_demo_alert_15);
                    break;
                case DEMO_30_DAYS:
                    text = context.getResources().getString(R.string.login_notification_demo_alert_30);
                    break;
            }
        }

        return text;
    }
}
