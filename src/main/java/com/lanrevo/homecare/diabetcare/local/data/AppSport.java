/*
 * Gson-mapped sport entry that binds the JSON keys id and name to public fields.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

public class AppSport {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
