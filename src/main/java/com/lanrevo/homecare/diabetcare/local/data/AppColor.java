/*
 * Gson-mapped color entry that binds the JSON keys default_type, hex and id to public fields.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

public class AppColor {

    @SerializedName("default_type")
    public String defaultType;

    @SerializedName("hex")
    public String hex;

    @SerializedName("id")
    public int id;
}
