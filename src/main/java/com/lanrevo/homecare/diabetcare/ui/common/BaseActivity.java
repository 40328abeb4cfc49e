/*
 * Base for the app's activities: while resumed it shows an error dialog for alert broadcasts, the
 * toolbar home button finishes it, and every started intent gets clear-top and single-top flags.
 * It also wraps runtime permissions: requestPermissionIfNeed stores a listener per request code,
 * and onRequestPermissionsResult reports accept or deny to that listener and drops it. Subclasses
 * that override these callbacks must call super to keep this behaviour.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;

import java.util.HashMap;
import java.util.Map;

import mobility.insign.tools.utils.TextUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Pending listeners keyed by request code; a second request with the same code replaces the
     * earlier listener.
     */
    private Map<Integer, OnPermissionResponseListener> onPermissionResponseListeners = new HashMap<>();

    /**
     * Shows the stored alert's text, or its title when the text is empty; an id with no stored
     * alert shows nothing.
     */
    private BroadcastReceiver mAlertReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int alertId = intent.getExtras().getInt("OnAlarmReceiver.extra.alert_id");
            DbAlert alert = DatabaseManager.getInstance().getAlertDao().select(alertId);
            if (alert != null) {
                AlertDialogFactory.showError(context, !TextUtils.isEmpty(alert.getText()) ? alert.getText() : alert.getTitle());
            }
        }
    };

    public AppComponent appComponent() {
        return NHCApplication.appComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so alerts are shown only while this activity is
        // in front.
        registerReceiver(mAlertReceiver, new IntentFilter("OnAlarmReceiver.action"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mAlertReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void startActivity(Intent intent) {
        // Changes the caller's intent: an activity already in the task is brought forward and
        // those above it are cleared, instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        super.startActivity(intent);
    }

    /**
     * At the first missing permission the listener is stored and the whole array is requested, and
     * the answer arrives later in onRequestPermissionsResult. If every permission is already
     * granted, the listener is called at once with null grantResults.
     */
    public void requestPermissionIfNeed(final String[] permissions, final int requestCode, OnPermissionResponseListener onPermissionResponseListener) {
        boolean hasPermissions = true;

        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int result = ContextCompat.checkSelfPermission(BaseActivity.this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;

                if (onPermissionResponseListener != null) {
                    onPermissionResponseListeners.put(requestCode, onPermissionResponseListener);
                }

                ActivityCompat.requestPermissions(BaseActivity.this, permissions, requestCode);

                break;
            }
        }

        if (hasPermissions && onPermissionResponseListener != null) {
            onPermissionResponseListener.onPermissionAccept(requestCode, permissions, null);
        }
    }

    public boolean hasPermissions(final String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result decides: storage permissions answered granted, then denied,
        // lead to onPermissionAccept, and an empty result array counts as a deny.
        OnPermissionResponseListener onPermissionResponseListener = onPermissionResponseListeners.get(requestCode);
        if (onPermissionResponseListener != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionResponseListener.onPermissionAccept(requestCode, permissions, grantResults);
            } else {
                onPermissionResponseListener.onPermissionDeny(requestCode, permissions, grantResults);
            }
        }
        // The entry is removed in every case, so each stored listener is answered at most once.
        onPermissionResponseListeners.remove(requestCode);
    }

    public interface OnPermissionResponseListener {
        void onPermissionAccept(int requestPermissionCode, String[] permissions, int[] grantResults);

        void onPermissionDeny(int requestPermissionCode, String[] permissions, int[] grantResults);
    }

}
