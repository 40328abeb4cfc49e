/*
 * Gson-mapped time-of-day entry nested in AppMealTime. Besides an id and a localizable string key
 * prefix, it carries three icon names: default, selected and timeline.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

public class AppTimeOfDay {

    @SerializedName("icon_name")
    public String iconName;

    @SerializedName("id")
    public int id;

    @SerializedName("localizable_string_key_prefix")
    public String localizableStringKeyPrefix;

    @SerializedName("selected_icon_name")
    public String selectedIconName;

    @SerializedName("timeline_icon_name")
    public String timelineIconName;
}
