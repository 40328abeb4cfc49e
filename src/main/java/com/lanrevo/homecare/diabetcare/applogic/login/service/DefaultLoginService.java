/*
 * Sends login and demo authentication requests to a remote server and reports the outcome to a
 * ResponseCallback as either a User or a LoginError. Each request builds a fresh Retrofit client,
 * creates an IUserService proxy and enqueues the call asynchronously, with Gson turning the JSON
 * into ParsedResponse. A response counts as a success only when its error code is 0 and it carries
 * customer data; other codes are mapped to LoginError values, and transport failures always become
 * BAD_WEBSERVICE. Both paths update the shared today date in NHCSharedPreferences, and a demo
 * success also launches the application alarm.
 */
package com.lanrevo.homecare.diabetcare.applogic.login.service;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.User;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginError;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginService;
import com.lanrevo.homecare.diabetcare.applogic.login.service.parser.ParsedCustomer;
import com.lanrevo.homecare.diabetcare.applogic.login.service.parser.ParsedResponse;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import javax.inject.Inject;

import mobility.insign.tools.utils.DateUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class DefaultLoginService implements LoginService {

    /** System property naming the auth server's base URL; unset, the given placeholder is used. */
    public static final String BASE_URL_PROPERTY = "nhc.auth.baseUrl";

    /**
     * Has no dependencies; everything a request needs is built inside each send method, so the
     * injector can create it freely.
     */
    @Inject
    public DefaultLoginService() {
    }

    /**
     * A new OkHttpClient and Retrofit are built on every call, so the base URL system property is
     * read again for each request.
     */
    private Retrofit buildRetrofit() {
        OkHttpClient client = new OkHttpClient();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request bodies carry credentials, so they are not logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        client.interceptors().add(loggingInterceptor);

        // Gson converts the JSON body into ParsedResponse; the base URL must be a well-formed
        // absolute URL, or the Retrofit builder rejects it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://backend.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Override
    public void sendLoginRequest(final String username, final String password, final ResponseCallback callback) {
        final IUserService userService = buildRetrofit().create(IUserService.class);
        Call<ParsedResponse> call = userService.postLogin(username, password);

        // enqueue returns at once and the result arrives later in exactly one of onResponse or
        // onFailure, so callers must not expect the callback to have run when this method returns.
        call.enqueue(new Callback<ParsedResponse>() {
            @Override
            public void onResponse(Response<ParsedResponse> response, Retrofit retrofit) {
                // body() is null when the HTTP status is not successful or no body was produced,
                // and this path reports that as BAD_LOGIN_UNKNOWN.
                ParsedResponse parsedResponse = response.body();
                if (parsedResponse == null) {
                    if (callback != null) {
                        callback.onResponse(null, LoginError.BAD_LOGIN_UNKNOWN);
                    }
                } else if (parsedResponse.error == 0
                        && parsedResponse.data != null
                        && parsedResponse.data.customer != null) {
                    // A response with error 0 but no data or customer falls through to the switch
                    // below, whose default gives BAD_LOGIN_UNKNOWN.
                    ParsedCustomer customer = parsedResponse.data.customer;
                    // A real login clears the shared today date, whereas the demo path sets it
                    // from the server's dat-jour value.
                    NHCSharedPreferences.setTodayDate(null);

                    // The typed email and password are copied into the User and the server's
                    // customer id becomes its identifier; activation is true for any nonzero
                    // active value, so 1 gives true and 0 gives false.
                    User user = User.builder()
                            .id(-1)
                            .email(username)
                            .password(password)
                            .identifier(customer.id)
                            .firstName(customer.firstName)
                            .lastName(customer.lastName)
                            .isActivated(customer.active != 0)
                            .build();

                    if (callback != null) {
                        callback.onResponse(user, null);
                    }
                } else {
                    if (callback != null) {
                        LoginError error;
                        // Server code 20 maps to BAD_LOGIN_USERNAME and 21 to BAD_LOGIN_PASSWORD;
                        // any other code, including 0 with missing customer data, gives
                        // BAD_LOGIN_UNKNOWN.
                        switch (parsedResponse.error) {
                            case 20:
                                error = LoginError.BAD_LOGIN_USERNAME;
                                break;
                            case 21:
                                error = LoginError.BAD_LOGIN_PASSWORD;
                                break;
                            default:
                                error = LoginError.BAD_LOGIN_UNKNOWN;
                        }

                        callback.onResponse(null, error);
                    }
                }
            }

            // Network errors and failures while converting the response arrive here rather than in
            // onResponse.
            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.onResponse(null, LoginError.BAD_WEBSERVICE);
                }
            }
        });
    }

    @Override
    public void sendDemoRequest(String deviceId, final ResponseCallback callback) {
        final IUserService userService = buildRetrofit().create(IUserService.class);
        // The demo call posts only a device id, to the same auth endpoint the login uses.
        Call<ParsedResponse> call = userService.postDemo(NHCApplication.getDeviceId_2());

        call.enqueue(new Callback<ParsedResponse>() {
            @Override
            public void onResponse(Response<ParsedResponse> response, Retrofit retrofit) {
                // Unlike the login path, a missing body here is reported as BAD_WEBSERVICE.
                ParsedResponse parsedResponse = response.body();
                if (parsedResponse == null) {
                    if (callback != null) {
                        callback.onResponse(null, LoginError.BAD_WEBSERVICE);
                    }
                } else if (parsedResponse.error == 0
                        && parsedResponse.data != null
                        && parsedResponse.data.customer != null) {
                    ParsedCustomer customer = parsedResponse.data.customer;
                    // The server's dat-jour string is parsed with the pattern ddMMyyyy and stored
                    // as the shared today date before the User is built or the callback runs.
                    NHCSharedPreferences.setTodayDate(DateUtils.parse(customer.todayDate, "ddMMyyyy"));
                    // A demo user has empty credentials and the fixed identifier DEMO, is never
                    // activated, and gets start and end dates parsed from dat-deb and dat-fin with
                    // the same ddMMyyyy pattern.
                    User user = User.builder()
                            .id(-1)
                            .email("")
                            .password("")
                            .identifier("DEMO")
                            .firstName(customer.firstName)
                            .lastName(customer.lastName)
                            .isActivated(false)
                            .startDate(DateUtils.parse(customer.startDate, "ddMMyyyy"))
                            .endDate(DateUtils.parse(customer.endDate, "ddMMyyyy"))
                            .build();

                    // The alarm is launched before the callback check, so it starts even when
                    // callback is null.
                    NHCApplication.launchAlarm();
                    if (callback != null) {
                        callback.onResponse(user, null);
                    }
                } else {
                    if (callback != null) {
                        LoginError error;
                        // Codes 20 and 21 map as in the login path, but any other code, including
                        // 0 without customer data, becomes BAD_WEBSERVICE here.
                        switch (parsedResponse.error) {
                            case 20:
                                error = LoginError.BAD_LOGIN_USERNAME;
                                break;
                            case 21:
                                error = LoginError.BAD_LOGIN_PASSWORD;
                                break;
                            default:
                                error = LoginError.BAD_WEBSERVICE;
                        }

                        callback.onResponse(null, error);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.onResponse(null, LoginError.BAD_WEBSERVICE);
                }
            }
        });
    }
}
