/*
 * Gson-mapped meal entry; glucose is read as a double alongside id and name.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

public class AppMeal {

    @SerializedName("glucose")
    public double glucose;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
