/*
 * Gson-mapped meal category holding its nested meals list, an image string, the is_drink flag
 * (read into isDrink), an id and a name.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppMealCategory {

    @SerializedName("id")
    public int id;

    @SerializedName("image")
    public String image;

    @SerializedName("is_drink")
    public boolean isDrink;

    @SerializedName("meals")
    public List<AppMeal> meals;

    @SerializedName("name")
    public String name;
}
