/*
 * Gson-mapped event category holding an id, a name and the nested event_types list of AppEventType
 * entries.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppEventCategory {

    @SerializedName("event_types")
    public List<AppEventType> eventTypes;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
