/*
 * Gson mapping of a JSON object holding AppInsulin items under the "insulin_names" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppInsulin;

import java.util.List;

public class ListInsulinName {
    @SerializedName("insulin_names")
    public List<AppInsulin> insulinNames;
}
