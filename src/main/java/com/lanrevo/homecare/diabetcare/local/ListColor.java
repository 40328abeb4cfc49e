/*
 * Gson mapping of a JSON object holding AppColor items under the "colors" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppColor;

import java.util.List;

public class ListColor {
    @SerializedName("colors")
    public List<AppColor> colors;
}
