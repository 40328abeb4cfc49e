/*
 * Top-level auth response read by Gson; the login handlers treat error 0 as success and read the
 * customer from data.
 */
package com.lanrevo.homecare.diabetcare.applogic.login.service.parser;

import com.google.gson.annotations.SerializedName;

public class ParsedResponse {
    @SerializedName("error")
    public int error;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public ParsedData data;
}
