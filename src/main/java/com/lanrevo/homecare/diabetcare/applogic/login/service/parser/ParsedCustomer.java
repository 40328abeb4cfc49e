/*
 * Holds the customer object Gson reads from an auth response; through SerializedName the
 * hyphenated keys dat-deb, dat-fin and dat-jour fill startDate, endDate and todayDate, which the
 * demo path parses as ddMMyyyy strings.
 */
package com.lanrevo.homecare.diabetcare.applogic.login.service.parser;

import com.google.gson.annotations.SerializedName;

public class ParsedCustomer {
    @SerializedName("id")
    public String id;
    @SerializedName("status")
    public String status;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("token")
    public String token;

    /**
     * An absent key leaves active at 0, which the login path treats as not activated.
     */
    @SerializedName("active")
    public int active;

    @SerializedName("dat-deb")
    public String startDate;
    @SerializedName("dat-fin")
    public String endDate;
    @SerializedName("dat-jour")
    public String todayDate;
}
