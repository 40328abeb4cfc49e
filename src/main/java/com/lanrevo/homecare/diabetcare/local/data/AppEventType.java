/*
 * Gson-mapped event type that binds the JSON keys id and name.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

public class AppEventType {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
