/*
 * Gson mapping of a JSON object holding AppSport items under the "sports" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppSport;

import java.util.List;

public class ListSport {
    @SerializedName("sports")
    public List<AppSport> sports;
}
