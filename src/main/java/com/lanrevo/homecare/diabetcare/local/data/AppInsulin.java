package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an insulin name. type is kept as a raw string; FetchService reads "rapid" as a
 * rapid insulin and any other value as a slow one.
 */
public class AppInsulin {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;
}
