/*
 * Request codes paired with permission arrays, to be passed together to
 * BaseActivity.requestPermissionIfNeed. The codes 1 to 5 are distinct because pending listeners
 * are stored by code. A shared code would let one request's answer reach another request's
 * listener.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.Manifest;

public class Constants {

    public static final int READ_WRITE_STORAGE_PERMISSION_REQUEST_CODE = 1;
    public static final String[] READ_WRITE_STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final int CONTACT_PERMISSION_REQUEST_CODE = 2;
    public static final String[] CONTACT_PERMISSIONS = new String[]{
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };

    public static final int CALENDAR_PERMISSION_REQUEST_CODE = 3;
    public static final String[] CALENDAR_PERMISSIONS = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    public static final int CAMERA_PERMISSION_REQUEST_CODE = 4;
    /**
     * A camera request also covers external storage write, so both permissions are asked for
     * together.
     */
    public static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final int CALL_PHONE_PERMISSION_REQUEST_CODE = 5;
    public static final String[] CALL_PHONE_PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE
    };
}
