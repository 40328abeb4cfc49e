/*
 * Gson mapping of a JSON object with an integer array under "cannula_lengths".
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListCatheterCannulaLength {
    @SerializedName("cannula_lengths")
    public List<Integer> cannulaLengths;
}
