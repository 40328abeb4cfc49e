/*
 * Walks the app through its first screens inside Robolectric, playing the host by hand: start()
 * launches the sign-in server and points DefaultLoginService at it, then alternates opening the
 * next started activity with running started IntentServices and draining the main looper. open,
 * next and runStartedServices each pop entries from Robolectric's queues of started intents, so
 * every intent is handled once and the order of calls decides which screen comes next. print walks
 * a window's view tree for visible texts and passes it to save, which numbers PNG files with the
 * shared shots counter.
 */
package com.lanrevo.homecare.diabetcare;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.applogic.login.service.DefaultLoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import standin.SignInStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, kept out of the normal test run (its name matches no test pattern):
 *
 *     mvn -o test -Dtest=StartRun [-Dstart.email=... -Dstart.password=...]
 *
 * It starts the sign-in stand-in on 127.0.0.1 with stubs/accounts.txt, opens the manifest's
 * LAUNCHER activity and does the host's part only: it runs the services the app starts and lets
 * the splash delay pass. For each screen reached it prints the activity, its title and visible
 * texts and saves a PNG under target/start/. The splash notice is confirmed as a user would; with
 * start.email (and start.password) it also types them on the login screen, signs in and accepts
 * the terms when they are asked for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    /**
     * The output folder comes from the start.out property and defaults to target/start, relative
     * to the working directory.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));
    /**
     * Counts the screenshots saved so far; it is bumped before use, so the first file is numbered
     * 01.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        SignInStandIn signIn = SignInStandIn.start(0, new File("stubs/accounts.txt"));
        // Set before the launcher screen opens, so the login code reads this server's base URL.
        System.setProperty(DefaultLoginService.BASE_URL_PROPERTY, signIn.baseUrl());
        System.out.println("Sign-in stand-in: " + signIn.baseUrl() + SignInStandIn.PATH + " (accounts: stubs/accounts.txt)");
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = open(launcher);

            // The host's part: run the started services, let the splash delay pass.
            runStartedServices(app);
            // idleFor moves the main looper's clock 3 seconds ahead and runs every message that
            // falls due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // A second pass picks up services started by the code that ran during the delay.
            runStartedServices(app);
            confirmNotice();
            // null when the splash opened nothing, which skips the sign-in part below.
            screen = next(app, screen);

            String email = System.getProperty("start.email");
            if (screen != null && email != null) {
                ((EditText) screen.findViewById(R.id.email)).setText(email);
                ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("start.password", ""));
                System.out.println("-- typed " + email + " and pressed the sign-in button");
                screen.findViewById(R.id.valid).performClick();
                // Drains the looper up to 500 times with 20 ms sleeps, roughly 10 seconds plus
                // idle time, and stops early once the screen finishes or a dialog appears; the
                // sleeps give other threads time to post their results.
                for (int i = 0; i < 500 && !screen.isFinishing() && !dialogShowing(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                // A showing dialog is printed and ends the run; no further screen is opened.
                if (dialogShowing()) {
                    print(ShadowDialog.getLatestDialog());
                } else {
                    runStartedServices(app);
                    screen = next(app, screen);
                    // The terms screen is recognised only by having an accept button.
                    if (screen != null && screen.findViewById(R.id.accept) != null) {
                        System.out.println("-- the terms are accepted");
                        screen.findViewById(R.id.accept).performClick();
                        next(app, screen);
                    }
                }
            }
        } finally {
            // The server is stopped even when any step above throws.
            signIn.stop();
        }
    }

    private Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during setup so the printed texts and screenshot show its effect.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private Activity next(Application app, Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the recorded queue, so each call moves on
        // to the next started screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            System.out.println("-- " + from.getClass().getSimpleName() + " opened no other screen");
            return null;
        }
        return open(started);
    }

    private void runStartedServices(Application app) throws Exception {
        // Pops recorded service intents until the queue is empty, so each started service is
        // handled once per call.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> type = Class.forName(service.getComponent().getClassName());
            System.out.println("-- host runs service " + type.getSimpleName());
            // Only IntentService subclasses are run, through handleIntent, which calls
            // onHandleIntent on this thread; other services are only printed.
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), service).create().handleIntent();
            }
        }
        // Lets results the services posted to the main thread run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirmNotice() throws Exception {
        if (dialogShowing()) {
            Dialog notice = ShadowDialog.getLatestDialog();
            print(notice);
            System.out.println("-- the notice is confirmed (OK)");
            // The support and framework AlertDialogs have separate getButton methods; any other
            // dialog class would fail the cast in the second branch.
            Button ok = notice instanceof android.support.v7.app.AlertDialog
                    ? ((android.support.v7.app.AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE)
                    : ((android.app.AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE);
            ok.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean dialogShowing() {
        // The latest dialog may already be dismissed, hence the isShowing check as well.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private void print(Activity activity) throws Exception {
        System.out.println();
        System.out.println("== Screen: " + activity.getClass().getName());
        // The support action bar's title is preferred when there is one, since screens like
        // VideoActivity set it there; otherwise the activity title is used.
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        System.out.println("   title: " + title);
        printTexts(activity.getWindow().getDecorView());
        save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void print(Dialog dialog) throws Exception {
        System.out.println();
        System.out.println("== Dialog over the screen");
        printTexts(dialog.getWindow().getDecorView());
        save(dialog.getWindow().getDecorView(), "dialog");
    }

    private static void printTexts(View view) {
        // A view that is not shown skips its whole subtree; a WebView is exempt from the
        // visible-rectangle test, so its page text is still read.
        if (!view.isShown() || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                System.out.println("   " + textView.getText());
            } else if (textView.getHint() != null) {
                System.out.println("   [" + textView.getHint() + "]");
            }
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            String page = shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
            // Splits at closing p and h tags: "<h1>A</h1><p>B <b>c</b></p>" yields "<h1>A" and
            // "<p>B <b>c</b>", printed as "A" and "B c" after the next line.
            for (String block : page.split("<(/p|/h\\d)>")) {
                // Each tag becomes a space, then runs of whitespace collapse to one and the ends
                // are trimmed, e.g. "<p>B <b>c</b>" becomes "B c".
                String text = block.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
                if (!text.isEmpty()) {
                    System.out.println("   " + text);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void save(View view, String name) throws Exception {
        // A view with no size yet gets no file, and the counter is not bumped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        out.mkdirs();
        // The counter and name give files such as 03-dialog.png for the third save.
        File png = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (OutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + png.getPath());
    }
}
