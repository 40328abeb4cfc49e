/*
 * Gson mapping of a JSON object holding AppBrand items under the "pumps" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppBrand;

import java.util.List;

public class ListPump {
    @SerializedName("pumps")
    public List<AppBrand> pumps;
}
