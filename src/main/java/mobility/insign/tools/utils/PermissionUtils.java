package mobility.insign.tools.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provide method to request a permission
 */
public abstract class PermissionUtils {

    /**
     * Open the ability to seek the permission with the application
     * @param packageName to add to the intent for the permit requesting
     * @return the intent opening the application details settings
     */
    public static Intent buildIntent(String packageName){
        // Opens this package's page in the system app settings, where the user can grant a
        // permission the dialog no longer offers.
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + packageName));
        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a non-Activity context.
        appSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return appSettingsIntent;
    }

    /**
     * Interface that open the ability to control the requesting of a permission
     */
    public interface AppRequestPermission {

        /**
         * Define the action to run after know that the system not already known the permission
         * @param requestCode request code of the permission
         * @param permissionsToRequest the list of permission neccessary to the app but the system not asked the user
         */
        void actionIfNoSystemRequest(int requestCode, String[] permissionsToRequest);
    }

    /**
     * Verify if the app has the param permission then call the {@link AppRequestPermission#actionIfNoSystemRequest(int, String[])} if the system already not asked the permission
     * to the user
     * @param activity to request the permission
     * @param appRequestAction action if the system already not asked the permission to the user
     * @param requestCode request code of the permission
     * @param permission to be required
     * @return true if the user already granted the permission, false otherwise
     */
    public static boolean hasPermission(Activity activity, AppRequestPermission appRequestAction, int requestCode, String permission) {
        boolean result = false;
        // Verify that the required permission has been granted.
        if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale is false before the first request and after a
            // permanent denial. In that case the callback decides instead of the system dialog.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                appRequestAction.actionIfNoSystemRequest(requestCode, new String[]{permission});
            } else {
                // The request result arrives later in the activity's onRequestPermissionsResult.
                // The return value here is still false.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
        } else {
            // Otherwise, the permission was granted.
            result = true;
        }
        return result;
    }

    /**
     * Verify if the app has the param permission then call the {@link AppRequestPermission#actionIfNoSystemRequest(int, String[])} if the system already not asked the permission
     * to the user
     * @param activity to request the permission
     * @param appRequestAction action if the system already not asked the permission to the user
     * @param requestCode request code of the permission
     * @param permissions to be required
     * @return true if the user already granted the permission, false otherwise
     */
    public static boolean hasPermissions(Activity activity, AppRequestPermission appRequestAction, int requestCode, String... permissions) {
        boolean result = false;
        // With no permissions given, the method returns false rather than true.
        if(permissions.length > 0) {
            //Get permissions.
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionsList = new ArrayList<>();

            for ( String perm : permissions ) {
                // Missing permissions go into permissionsList. The ones among them without a
                // rationale also go into permissionsNeeded.
                if (!addPermission(activity,permissionsList, perm))
                    permissionsNeeded.add(perm);
            }

            if (permissionsList.size() > 0) {
                // If even one missing permission lacks a rationale, only those are passed to the
                // callback, and nothing is requested from the system.
                if (permissionsNeeded.size() > 0) {
                    appRequestAction.actionIfNoSystemRequest(requestCode, permissionsNeeded.toArray(new String[permissionsNeeded.size()]));
                } else {
                    ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
                }
            } else {
                // Otherwise, all permissions were granted.
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true when the permission is granted or the rationale should be shown. The list
     * receives only permissions not yet granted.
     */
    private static boolean addPermission(Activity activity, List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        } else {
            return true;
        }
    }

    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if(grantResults.length < 1){
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
