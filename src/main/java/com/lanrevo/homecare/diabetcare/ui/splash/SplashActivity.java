/*
 * Shows a splash screen, starts the data fetch and waits for two events: the fetch-complete
 * broadcast and a 3-second delay. Each event sets its own flag, and whichever arrives second calls
 * start(). start() either shows a confirmation notice, when the stored openings count reads 0 or
 * 2, or goes on directly. Both paths call setOpeningsNumber and then open MainActivity or
 * LoginActivity depending on the login state, and the splash closes itself.
 */
package com.lanrevo.homecare.diabetcare.ui.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.service.FetchService;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.login.LoginActivity;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

public class SplashActivity extends BaseActivity {

    /**
     * Minimum splash time in milliseconds.
     */
    private static final int DELAY = 3000;

    /**
     * Both flags are set on the main thread, by the receiver and by the Handler created here, so
     * the check-then-start below cannot interleave.
     */
    private boolean fetchDone;
    private boolean delayDone;
    private final Handler handler = new Handler();

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the fetch ends after 1 s, only this flag is set; the delayed runnable at 3 s then
            // sees both flags and calls start().
            fetchDone = true;
            if (fetchDone && delayDone) {
                start();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        fetchDone = false;
        delayDone = false;
        // The receiver stays registered until destroy, so a fetch that ends while the splash is
        // paused is still counted.
        registerReceiver(receiver, new IntentFilter(FetchService.BROADCAST_ACTION_ALL_FETCHED));

        // start fecthing the datas
        FetchService.start(this);

        // start a delay of N ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayDone = true;
                if (fetchDone && delayDone) {
                    start();
                }
            }
        }, DELAY);
    }

    @Override
    protected void onDestroy() {
        // A splash left with Back neither shows the notice nor opens the next screen.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void start() {

        // The notice appears only when the count reads 0 or 2. On that path the count is updated
        // and the next screen opens only from the dialog's confirm button.
        if (NHCSharedPreferences.getOpeningsNumber() == 0 || NHCSharedPreferences.getOpeningsNumber() == 2) {
            AlertDialogFactory.showConfirmMessage(this, getString(R.string.splash_confirm_end_service), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    NHCSharedPreferences.setOpeningsNumber();
                    dialog.cancel();

                    launchActivity();

                }
            });

        } else {

            NHCSharedPreferences.setOpeningsNumber();
            launchActivity();
        }
    }

    private void launchActivity() {
        // Logged-in users go to MainActivity and everyone else to LoginActivity; finish() removes
        // the splash from the back stack.
        if (this.appComponent().loginUseCase().isLoggedIn()) {
            this.startActivity(new Intent(this, MainActivity.class));
        } else {
            this.startActivity(new Intent(this, LoginActivity.class));
        }

        finish();
    }
}
