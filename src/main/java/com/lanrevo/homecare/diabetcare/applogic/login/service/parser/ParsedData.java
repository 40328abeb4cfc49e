/*
 * Wraps the data object of an auth response, holding its nested customer.
 */
package com.lanrevo.homecare.diabetcare.applogic.login.service.parser;

import com.google.gson.annotations.SerializedName;

public class ParsedData {
    @SerializedName("customer")
    public ParsedCustomer customer;
}
