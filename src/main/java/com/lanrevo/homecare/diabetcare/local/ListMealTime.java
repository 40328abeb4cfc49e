/*
 * Gson mapping of a JSON object holding AppMealTime items under "mealtimes"; two LocalManager
 * assets share it.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppMealTime;

import java.util.List;

public class ListMealTime {
    @SerializedName("mealtimes")
    public List<AppMealTime> mealtimes;
}
