/*
 * Gson-mapped contact card whose public fields each bind to the snake_case JSON key in their
 * annotation, such as has_icon, order_priority and phone_number. Callers read the fields directly.
 */
package com.lanrevo.homecare.diabetcare.local.data;

import com.google.gson.annotations.SerializedName;

public class AppContactCard {

    @SerializedName("has_icon")
    public boolean hasIcon;

    @SerializedName("id")
    public int id;

    @SerializedName("is_editable")
    public boolean isEditable;

    @SerializedName("is_removable")
    public boolean isRemovable;

    @SerializedName("localization_key")
    public String localizationKey;

    @SerializedName("order_priority")
    public int orderPriority;

    @SerializedName("phone_number")
    public String phoneNumber;
}
