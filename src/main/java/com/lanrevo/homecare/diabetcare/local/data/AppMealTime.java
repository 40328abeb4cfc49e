/*
 * Gson-mapped meal time holding an icon name, a localizable string key prefix, an id and the
 * nested times_of_day list of AppTimeOfDay entries.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppMealTime {

    @SerializedName("icon_name")
    public String iconName;

    @SerializedName("id")
    public int id;

    @SerializedName("localizable_string_key_prefix")
    public String localizableStringKeyPrefix;

    @SerializedName("times_of_day")
    public List<AppTimeOfDay> timesOfDay;
}
