/*
 * Gson-mapped brand record: the JSON keys id, models and name bind to the public fields.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppBrand {

    @SerializedName("id")
    public int id;

    @SerializedName("models")
    public List<AppModel> models;

    @SerializedName("name")
    public String name;
}
