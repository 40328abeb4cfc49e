package com.lanrevo.homecare.diabetcare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginError;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginUseCase;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.login.service.DefaultLoginService;
import com.lanrevo.homecare.diabetcare.service.FetchService;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import standin.SignInStandIn;

/**
 * What the tests set up the way the app does it: the catalogs that the splash fetches, and a user
 * logged in against the sign-in stand-in on this machine.
 */
public final class TestApp {

    public static final String PASSWORD = "motdepasse";

    private static SignInStandIn signIn;
    private static File accounts;
    private static int users;

    private TestApp() {
    }

    /**
     * Runs FetchService over the assets, as the splash starts it, on this test's own database: the
     * app keeps its database open in a static manager, which outlives the application of an
     * earlier test.
     */
    public static void fetchCatalogs() {
        DatabaseManager.getInstance().closeDatabase();
        DatabaseManager.getInstance().openDatabase(NHCApplication.getContext());
        Robolectric.buildIntentService(FetchService.class).create().handleIntent();
    }

    /** The stand-in, started once, with an accounts file the test may add lines to. */
    public static SignInStandIn signIn() throws IOException {
        if (signIn == null) {
            accounts = File.createTempFile("accounts", ".txt");
            accounts.deleteOnExit();
            signIn = SignInStandIn.start(0, accounts);
        }
        System.setProperty(DefaultLoginService.BASE_URL_PROPERTY, signIn.baseUrl());
        return signIn;
    }

    /** Adds an account to the stand-in and returns its email. */
    public static String newAccount(String firstName, String lastName) throws IOException {
        signIn();
        users++;
        String email = "patient" + users + "." + System.nanoTime() + "@example.com";
        String line = email + ";" + PASSWORD + ";" + (1000 + users) + ";" + firstName + ";" + lastName + "\n";
        Files.write(accounts.toPath(), Collections.singletonList(line.trim()), StandardCharsets.UTF_8,
                java.nio.file.StandardOpenOption.APPEND);
        return email;
    }

    /** Fetches the catalogs, then logs a new user in through the login use case; returns its email. */
    public static String loginNewUser() throws Exception {
        fetchCatalogs();
        String email = newAccount("Marie", "Dupont");
        login(email);
        return email;
    }

    /** Logs the account in through the login use case, as the login screen does. */
    public static void login(String email) throws Exception {
        final AtomicReference<Object> result = new AtomicReference<>();
        NHCApplication.appComponent().loginUseCase().login(email, PASSWORD, true, new LoginUseCase.OnLoginListener() {
            @Override
            public void onFinishLogin(LoginError loginError, String message) {
                result.set(loginError == null ? "ok" : loginError + ": " + message);
            }
        });
        awaitMain(result);
        if (!"ok".equals(result.get())) {
            throw new IllegalStateException("login failed: " + result.get());
        }
    }

    /** Runs the main looper until the reference is set (network answers arrive on a worker thread). */
    public static void awaitMain(AtomicReference<?> reference) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (reference.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
