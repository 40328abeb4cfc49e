/*
 * Shows a string as a short-duration Toast in the given context.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.Context;
import android.widget.Toast;

public class Toasts {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
