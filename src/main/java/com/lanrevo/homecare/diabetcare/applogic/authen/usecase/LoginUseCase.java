/*
 * Runs the login and demo flows: it checks input and connectivity, calls LoginService, and on
 * success saves the user through LoginStorage and gives ColorStorage default colors for any type
 * the user has not chosen. A first demo also schedules three expiry alerts in AlertStorage, which
 * the passed-alert methods later find and delete. Every outcome is reported to an optional
 * listener as an error plus its message, and success is broadcast as LOGIN_SUCCESS or
 * DEMO_SUCCESS. The isLoggedIn flag is in-memory state shared by demo, login and logout. When
 * offline, login falls back to comparing the password with the stored user's.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.usecase;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.User;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.UserCustom;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorStorage;
import com.lanrevo.homecare.diabetcare.common.BroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.Connectivity;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginUseCase {

    /**
     * Broadcast names sent through broadcastCenter only after a request succeeds, once the
     * listener has been called.
     */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String DEMO_SUCCESS = "DEMO_SUCCESS";
    /**
     * Set only by the demo and login callbacks, by an offline password match, and by logout; it is
     * never read from or written to storage.
     */
    boolean isLoggedIn;
    ColorStorage colorStorage;
    LoginService loginService;
    LoginStorage loginStorage;
    AlertStorage alertStorage;

    Connectivity connectivity;
    BroadcastCenter broadcastCenter;

    LoginErrorMessageProvider loginErrorMessageProvider;

    @Inject
    public LoginUseCase(
            LoginService loginService,
            LoginStorage loginStorage,
            AlertStorage alertStorage,
            ColorStorage colorStorage,
            Connectivity connectivity,
            BroadcastCenter broadcastCenter,
            LoginErrorMessageProvider loginErrorMessageProvider) {
        this.colorStorage = colorStorage;
        this.loginService = loginService;
        this.loginStorage = loginStorage;
        this.alertStorage = alertStorage;
        this.connectivity = connectivity;
        this.broadcastCenter = broadcastCenter;
        this.loginErrorMessageProvider = loginErrorMessageProvider;
    }

    /**
     * Without internet the listener is called at once with NO_INTERNET and no request is sent;
     * otherwise the listener is called later, from the service callback. A null listener is
     * allowed.
     */
    public void demo(String deviceId, final OnDemoListener onDemoListener) {
        LoginError loginError = null;
        if (!connectivity.connectedInternet()) {
            loginError = LoginError.NO_INTERNET;
        }

        if (loginError == null) {
            loginService.sendDemoRequest(deviceId, new LoginService.ResponseCallback() {

                @Override
                public void onResponse(User user, LoginError requestLoginError) {
                    // A reply with no error but a missing user or date counts as USER_EMPTY, so
                    // the success branch below can dereference user and both dates.
                    if (requestLoginError == null && (user == null || user.startDate() == null || user.endDate() == null)) {
                        requestLoginError = LoginError.USER_EMPTY;
                    }

                    // The expiry check overrides any earlier error, the service's included: an end
                    // date before the stored today gives DEMO_PASSED even if the request
                    // succeeded.
                    if (user != null && user.endDate() != null && user.endDate().before(loginStorage.getUserDemoToday())) {
                        requestLoginError = LoginError.DEMO_PASSED;
                    }

                    if (requestLoginError == null) {

                        // This runs only before any demo start is stored, and setUserDemo below
                        // stores one, so repeated demo calls do not add duplicate alerts.
                        if (loginStorage.getUserDemoStart() == null && user.startDate() != null) {

                            Calendar c = Calendar.getInstance();
                            c.setTime(user.startDate());
                            // Alerts fall 30, 45 and 60 days after the start date, not from the
                            // end date. For example, a start on 1 Jan gives 31 Jan, 15 Feb and 2
                            // Mar in a non-leap year, each keeping the start's time of day.
                            c.add(Calendar.DAY_OF_MONTH, 30);
                            Date dateAlert = c.getTime();

                            Alert alert30 = Alert.builder()
                                    .title(loginErrorMessageProvider.shortMessage(LoginError.DEMO_30_DAYS))
                                    .text(loginErrorMessageProvider.errorMessage(LoginError.DEMO_30_DAYS))
                                    .date(dateAlert)
                                    .hasAlarm(true)
                                    .type(Alert.Type.DEMO_EXPIRATION)
                                    .build();

                            alertStorage.save(alert30);

                            // The calendar keeps its value, so this adds 15 to the previous 30,
                            // giving day 45.
                            c.add(Calendar.DAY_OF_MONTH, 15);
                            dateAlert = c.getTime();

                            Alert alert15 = Alert.builder()
                                    .title(loginErrorMessageProvider.shortMessage(LoginError.DEMO_15_DAYS))
                                    .text(loginErrorMessageProvider.errorMessage(LoginError.DEMO_15_DAYS))
                                    .date(dateAlert)
                                    .hasAlarm(true)
                                    .type(Alert.Type.DEMO_EXPIRATION)
                                    .build();

                            alertStorage.save(alert15);

                            // Day 60 is labelled with the DEMO_PASSED texts rather than a
                            // countdown message.
                            c.add(Calendar.DAY_OF_MONTH, 15);
                            dateAlert = c.getTime();

                            Alert alertEnd = Alert.builder()
                                    .title(loginErrorMessageProvider.shortMessage(LoginError.DEMO_PASSED))
                                    .text(loginErrorMessageProvider.errorMessage(LoginError.DEMO_PASSED))
                                    .date(dateAlert)
                                    .hasAlarm(true)
                                    .type(Alert.Type.DEMO_EXPIRATION)
                                    .build();

                            alertStorage.save(alertEnd);

                            // set default color
                            // hypoglycemia
                            UserColor colorHypoglycemia = colorStorage.userColorByType(UserColor.Type.HYPOGLYCEMIA);
                            // Only a type with no saved user color gets the default, so earlier
                            // choices survive; the default Color returned by storage must not be
                            // null, because its id is read.
                            if (colorHypoglycemia == null) {
                                Color color = colorStorage.hypoglycemiaColor();
                                colorHypoglycemia = UserColor.builder()
                                        .colorIdentifier(color.id())
                                        .type(UserColor.Type.HYPOGLYCEMIA)
                                        .build();
                                colorStorage.saveUserColor(colorHypoglycemia);
                            }

                            // hyperglycemia
                            UserColor colorHyperglycemia = colorStorage.userColorByType(UserColor.Type.HYPERGLYCEMIA);
                            if (colorHyperglycemia == null) {
                                Color color = colorStorage.hyperglycemiaColor();
                                colorHyperglycemia = UserColor.builder()
                                        .colorIdentifier(color.id())
                                        .type(UserColor.Type.HYPERGLYCEMIA)
                                        .build();
                                colorStorage.saveUserColor(colorHyperglycemia);
                            }

                            // vigilance
                            UserColor colorVigilance = colorStorage.userColorByType(UserColor.Type.VIGILANCE);
                            if (colorVigilance == null) {
                                Color color = colorStorage.vigilanceColor();
                                colorVigilance = UserColor.builder()
                                        .colorIdentifier(color.id())
                                        .type(UserColor.Type.VIGILANCE)
                                        .build();
                                colorStorage.saveUserColor(colorVigilance);
                            }
                        }

                        // Stored only after the alerts, so the first-demo check above stays true
                        // throughout this call and becomes false for later calls.
                        loginStorage.user(user);
                        loginStorage.setUserDemo(user.startDate(), user.endDate());
                    }

                    // A user that arrived together with an error still leaves the flag false.
                    isLoggedIn = user != null && requestLoginError == null;

                    if (onDemoListener != null) {
                        // On success the error is null, so errorMessage receives null and must
                        // accept it.
                        onDemoListener.onFinishDemo(requestLoginError, loginErrorMessageProvider.errorMessage(requestLoginError));
                    }

                    if (requestLoginError == null) broadcastCenter.sendBroadcast(DEMO_SUCCESS);
                }
            });
        } else {
            // Reached only for NO_INTERNET, the one error set before a request.
            if (onDemoListener != null) {
                onDemoListener.onFinishDemo(loginError, loginErrorMessageProvider.errorMessage(loginError));
            }
        }
    }

    /**
     * Returns the latest-dated alert that is already due, because the helper sorts by ascending
     * date; returns null when none is due.
     */
    public Alert lastAlertOfDemoExpiration() {
        List<Alert> passedAlertOfDemoExpiration = passedAlertOfDemoExpiration();

        return passedAlertOfDemoExpiration.isEmpty() ? null : passedAlertOfDemoExpiration.get(passedAlertOfDemoExpiration.size() - 1);
    }

    /**
     * Deletes every due demo-expiry alert, including the one lastAlertOfDemoExpiration would
     * return, so read that first if it is needed.
     */
    public void cleanUnnecessaryAlertOfDemoExpiration() {
        List<Alert> passedAlertOfDemoExpiration = passedAlertOfDemoExpiration();

        for (Alert alert : passedAlertOfDemoExpiration) {
            alertStorage.delete(alert);
        }
    }

    /**
     * Truncates now to local midnight, so only alerts dated at or before the start of today count.
     * An alert at 00:00 today is due; one at 09:00 today is not due until tomorrow.
     */
    private List<Alert> passedAlertOfDemoExpiration() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        final Date currentDate = calendar.getTime();

        List<Alert> alertsOfDemoExpiration = alertStorage.alertsOfDemoExpiration();
        // Sorts the storage's list in place by ascending date; each alert's date must be non-null.
        Collections.sort(alertsOfDemoExpiration, new Comparator<Alert>() {
            @Override
            public int compare(Alert o1, Alert o2) {
                return o1.date().compareTo(o2.date());
            }
        });

        // Guava's Collections2.filter gives a live view over the list, so it is copied into a new
        // list before being returned and deleted from.
        Iterable<Alert> filter = Collections2.filter(alertsOfDemoExpiration, new Predicate<Alert>() {
            @Override
            public boolean apply(Alert input) {
                return input.date().compareTo(currentDate) <= 0;
            }
        });

        return Lists.newArrayList(filter);
    }

    /**
     * Checks run in order: empty username, then empty password, then connectivity, so only the
     * first failure is reported.
     */
    public void login(final String username, final String password, final boolean usernameMemorised, final OnLoginListener onLoginListener) {

        LoginError loginError = checkUsername(username);
        if (loginError == null) {
            loginError = checkPassword(password);
        }

        if (loginError == null && !connectivity.connectedInternet()) {
            // Offline login looks up the stored user by email: a matching password logs in without
            // a request, a wrong one gives BAD_LOGIN_PASSWORD, and an unknown email gives
            // NO_INTERNET.
            User user = loginStorage.userByEmail(username);
            if (user != null) {
                // Plain string equality against the password kept in storage.
                if (password.equals(user.password())) {
                    isLoggedIn = true;

                    if (onLoginListener != null) {
                        // Offline success passes a null message directly, while online success
                        // passes errorMessage(null).
                        onLoginListener.onFinishLogin(null, null);
                    }

                    broadcastCenter.sendBroadcast(LOGIN_SUCCESS);

                    // Skips the network request entirely.
                    return;
                } else {
                    loginError = LoginError.BAD_LOGIN_PASSWORD;
                }
            } else {
                loginError = LoginError.NO_INTERNET;
            }
        }

        if (loginError == null) {
            loginService.sendLoginRequest(username, password, new LoginService.ResponseCallback() {

                @Override
                public void onResponse(User user, LoginError requestLoginError) {
                    if (requestLoginError == null) {
                        // The flag and the user are saved only on success, so a failed login
                        // leaves the previously stored user and flag in place.
                        loginStorage.setUsernameMemorised(usernameMemorised);
                        loginStorage.user(user);

                        // set default color
                        // hypoglycemia
                        UserColor colorHypoglycemia = colorStorage.userColorByType(UserColor.Type.HYPOGLYCEMIA);
                        // The same default-color seeding as in demo, but it runs on every
                        // successful login, not only the first.
                        if (colorHypoglycemia == null) {
                            Color color = colorStorage.hypoglycemiaColor();
                            colorHypoglycemia = UserColor.builder()
                                    .colorIdentifier(color.id())
                                    .type(UserColor.Type.HYPOGLYCEMIA)
                                    .build();
                            colorStorage.saveUserColor(colorHypoglycemia);
                        }

                        // hyperglycemia
                        UserColor colorHyperglycemia = colorStorage.userColorByType(UserColor.Type.HYPERGLYCEMIA);
                        if (colorHyperglycemia == null) {
                            Color color = colorStorage.hyperglycemiaColor();
                            colorHyperglycemia = UserColor.builder()
                                    .colorIdentifier(color.id())
                                    .type(UserColor.Type.HYPERGLYCEMIA)
                                    .build();
                            colorStorage.saveUserColor(colorHyperglycemia);
                        }

                        // vigilance
                        UserColor colorVigilance = colorStorage.userColorByType(UserColor.Type.VIGILANCE);
                        if (colorVigilance == null) {
                            Color color = colorStorage.vigilanceColor();
                            colorVigilance = UserColor.builder()
                                    .colorIdentifier(color.id())
                                    .type(UserColor.Type.VIGILANCE)
                                    .build();
                            colorStorage.saveUserColor(colorVigilance);
                        }
                    }
                    isLoggedIn = user != null && requestLoginError == null;
                    if (onLoginListener != null) {
                        onLoginListener.onFinishLogin(requestLoginError, loginErrorMessageProvider.errorMessage(requestLoginError));
                    }

                    if (requestLoginError == null) {
                        broadcastCenter.sendBroadcast(LOGIN_SUCCESS);
                    }
                }
            });
        } else {
            // Reports a validation error or an offline failure without sending a request.
            if (onLoginListener != null) {
                onLoginListener.onFinishLogin(loginError, loginErrorMessageProvider.errorMessage(loginError));
            }
        }
    }

    /**
     * Only clears the flag: the stored user, memorised flag and demo dates remain, so
     * memorisedUsername still returns a value afterwards.
     */
    public void logout() {
        isLoggedIn = false;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * When the flag is set, a stored user must exist, because its email is read without a null
     * check.
     */
    public String memorisedUsername() {
        return loginStorage.isUsernameMemorised() ? loginStorage.user().email() : null;
    }

    /**
     * Returns the password exactly as it is kept in storage, under the same flag as the username.
     */
    public String memorisedPassword() {
        return loginStorage.isUsernameMemorised() ? loginStorage.user().password() : null;
    }

    public boolean isDemo() {
        return loginStorage.isUserDemo();
    }

    public int getDayCount() {
        return loginStorage.getUserDayCount();
    }

    public void userCustom(UserCustom userCustom) {
        loginStorage.userCustom(userCustom);
    }

    /**
     * Returns null when there is no user or the user has no identifier. Otherwise it starts from
     * the stored custom data, which must exist, and fills only the missing names from User. For
     * example, a stored lastName with a null firstName keeps that lastName, takes firstName from
     * User and keeps the avatar path.
     */
    public UserCustom userCustom() {
        UserCustom result = null;

        User user = user();
        if (user != null && user.identifier() != null) {
            result = loginStorage.userCustom(user.identifier());

            if (result.lastName() == null || result.firstName() == null)
                result = UserCustom.builder()
                        .identifier(user.identifier())
                        .lastName(result.lastName() == null ? user.lastName() : result.lastName())
                        .firstName(result.firstName() == null ? user.firstName() : result.firstName())
                        .avatarFilePath(result.avatarFilePath())
                        .build();
        }

        return result;
    }

    public User user() {
        return loginStorage.user();
    }

    /**
     * Rejects only null or empty strings; whitespace passes.
     */
    LoginError checkUsername(String username) {
        if (username == null || username.length() == 0) return LoginError.USER_EMPTY;
        return null;
    }

    /**
     * Same rule as checkUsername, with PASSWORD_EMPTY.
     */
    LoginError checkPassword(String password) {
        if (password == null || password.length() == 0) return LoginError.PASSWORD_EMPTY;
        return null;
    }

    /**
     * Called once per demo call; loginError is null on success.
     */
    public interface OnDemoListener {

        void onFinishDemo(LoginError loginError, String loginErrorMessage);
    }

    /**
     * Called once per login call; on success loginError is null and the message is null offline or
     * errorMessage(null) online.
     */
    public interface OnLoginListener {

        void onFinishLogin(LoginError loginError, String loginErrorMessage);
    }
}
