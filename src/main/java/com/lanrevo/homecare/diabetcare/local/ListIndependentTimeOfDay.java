/*
 * Gson mapping of a JSON object holding AppTimeOfDay items under the "times_of_day" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppTimeOfDay;

import java.util.List;

public class ListIndependentTimeOfDay {

    @SerializedName("times_of_day")
    public List<AppTimeOfDay> timesOfDay;
}
