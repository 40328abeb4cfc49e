/*
 * Gson mapping of a JSON object holding AppContactCard items under the "contact_cards" key.
 */
package com.lanrevo.homecare.diabetcare.local;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.homecare.diabetcare.local.data.AppContactCard;

import java.util.List;

public class ListContactCard {
    @SerializedName("contact_cards")
    public List<AppContactCard> contactCards;
}
