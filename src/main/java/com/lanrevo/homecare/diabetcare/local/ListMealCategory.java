/*
 * Gson mapping of a JSON object holding AppMealCategory items under the "meal_categories" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppMealCategory;

import java.util.List;

public class ListMealCategory {
    @SerializedName("meal_categories")
    public List<AppMealCategory> mealCategories;
}
