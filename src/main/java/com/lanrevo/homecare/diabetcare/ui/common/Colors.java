/*
 * Turns a hex colour written without its leading '#', such as "FF0000", into a colour int.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.graphics.Color;

public class Colors {

    public static int fromHexa(String hexaColor) {
        return Color.parseColor("#" + hexaColor);
    }

}
