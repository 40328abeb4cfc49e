/*
 * Gson mapping of a JSON object holding AppBrand items under the "aid_kits" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppBrand;

import java.util.List;

public class ListAidKit {
    @SerializedName("aid_kits")
    public List<AppBrand> kits;
}
