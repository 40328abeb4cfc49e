/*
 * Gson mapping of a JSON object holding AppBrand items under the "catheters" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppBrand;

import java.util.List;

public class ListCatheter {
    @SerializedName("catheters")
    public List<AppBrand> catheters;
}
