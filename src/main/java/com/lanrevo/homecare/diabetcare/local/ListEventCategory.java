/*
 * Gson mapping of a JSON object holding AppEventCategory items under the "event_categories" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppEventCategory;

import java.util.List;

public class ListEventCategory {
    @SerializedName("event_categories")
    public List<AppEventCategory> eventCategories;
}
