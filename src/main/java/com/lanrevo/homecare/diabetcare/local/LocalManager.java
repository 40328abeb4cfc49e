/*
 * Turns bundled JSON assets into typed lists and turns the List* wrappers back into JSON text.
 * Each retrieve method reads one asset under json/ through loadJsonFromAsset, parses it with a
 * freshly built default Gson into the matching wrapper, and unwraps that wrapper's single list
 * field. Each create method serializes a wrapper with the same default settings. Nothing is cached
 * or shared between calls, so every retrieve rereads and reparses its asset. The wrapper's
 * @SerializedName key is the contract between asset file and result: a file using another key
 * yields a null list, not an error.
 */
package com.lanrevo.homecare.diabetcare.local;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lanrevo.homecare.diabetcare.local.data.AppBrand;
import com.lanrevo.homecare.diabetcare.local.data.AppColor;
import com.lanrevo.homecare.diabetcare.local.data.AppContactCard;
import com.lanrevo.homecare.diabetcare.local.data.AppEventCategory;
import com.lanrevo.homecare.diabetcare.local.data.AppInsulin;
import com.lanrevo.homecare.diabetcare.local.data.AppMealCategory;
import com.lanrevo.homecare.diabetcare.local.data.AppMealTime;
import com.lanrevo.homecare.diabetcare.local.data.AppSport;
import com.lanrevo.homecare.diabetcare.local.data.AppTimeOfDay;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LocalManager {

    public static List<AppBrand> retrieveCatheters(Context context) {
        GsonBuilder builder = new GsonBuilder();
        // A new default Gson per call means no custom adapters or naming policy apply, so JSON
        // names come from @SerializedName or else the Java field name.
        Gson gson = builder.create();
        // The anonymous TypeToken subclass names ListCatheter; since that class isn't generic,
        // this matches passing ListCatheter.class.
        ListCatheter response = gson.fromJson(loadJsonFromAsset(context, "json/catheters_2.json"), new TypeToken<ListCatheter>() {}.getType());
        // Null comes back in two cases: the asset couldn't be read (Gson parses a null string to
        // null), or the file has no "catheters" key, which leaves the field null. Malformed JSON
        // instead makes fromJson throw.
        return response != null ? response.catheters : null;
    }

    public static List<Integer> retrieveCatheterCannulaLengths(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListCatheterCannulaLength response = gson.fromJson(loadJsonFromAsset(context, "json/catheter_cannula_lengths.json"), new TypeToken<ListCatheterCannulaLength>() {}.getType());
        // Values come straight from the "cannula_lengths" array, so a file like
        // {"cannula_lengths":[6,9]} yields a list of the Integers 6 and 9, while a fractional
        // value there makes fromJson throw.
        return response != null ? response.cannulaLengths : null;
    }

    public static List<AppColor> retrieveColors(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListColor response = gson.fromJson(loadJsonFromAsset(context, "json/colors.json"), new TypeToken<ListColor>() {}.getType());
        return response != null ? response.colors : null;
    }

    public static List<AppContactCard> retrieveContactCards(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListContactCard response = gson.fromJson(loadJsonFromAsset(context, "json/contact_cards.json"), new TypeToken<ListContactCard>() {}.getType());
        return response != null ? response.contactCards : null;
    }

    public static List<AppEventCategory> retrieveEventCategories(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        // The asset is events.json, yet it must still use the "event_categories" key, because the
        // key follows the wrapper and not the file name.
        ListEventCategory response = gson.fromJson(loadJsonFromAsset(context, "json/events.json"), new TypeToken<ListEventCategory>() {}.getType());
        return response != null ? response.eventCategories : null;
    }

    public static List<AppTimeOfDay> retrieveIndependentTimesOfDay(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListIndependentTimeOfDay response = gson.fromJson(loadJsonFromAsset(context, "json/independent_times_of_day.json"), new TypeToken<ListIndependentTimeOfDay>() {}.getType());
        return response != null ? response.timesOfDay : null;
    }

    public static List<AppInsulin> retrieveInsulinNames(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListInsulinName response = gson.fromJson(loadJsonFromAsset(context, "json/insulin_names.json"), new TypeToken<ListInsulinName>() {}.getType());
        return response != null ? response.insulinNames : null;
    }

    public static List<AppMealCategory> retrieveMealCategories(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        // The asset is meals.json, yet it must still use the "meal_categories" key that
        // ListMealCategory declares.
        ListMealCategory response = gson.fromJson(loadJsonFromAsset(context, "json/meals.json"), new TypeToken<ListMealCategory>() {}.getType());
        return response != null ? response.mealCategories : null;
    }

    public static List<AppMealTime> retrieveMealTimes(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListMealTime response = gson.fromJson(loadJsonFromAsset(context, "json/mealtimes.json"), new TypeToken<ListMealTime>() {}.getType());
        return response != null ? response.mealtimes : null;
    }

    public static List<AppMealTime> retrieveIndependentMealTime(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        // This shares ListMealTime with retrieveMealTimes, so independent_mealtimes.json must also
        // put its array under "mealtimes"; only the asset path differs.
        ListMealTime response = gson.fromJson(loadJsonFromAsset(context, "json/independent_mealtimes.json"), new TypeToken<ListMealTime>() {}.getType());
        return response != null ? response.mealtimes : null;
    }

    /**
     * Pumps, catheters and aid kits all parse into AppBrand, so one entry shape serves all three
     * assets.
     */
    public static List<AppBrand> retrievePumps(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListPump response = gson.fromJson(loadJsonFromAsset(context, "json/pumps_2.json"), new TypeToken<ListPump>() {}.getType());
        return response != null ? response.pumps : null;
    }

    public static List<AppBrand> retrieveAidKits(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListAidKit response = gson.fromJson(loadJsonFromAsset(context, "json/aid_kits.json"), new TypeToken<ListAidKit>() {}.getType());
        return response != null ? response.kits : null;
    }

    public static List<AppSport> retrieveSports(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        ListSport response = gson.fromJson(loadJsonFromAsset(context, "json/sports.json"), new TypeToken<ListSport>() {}.getType());
        return response != null ? response.sports : null;
    }

    /**
     * Returns the wrapper as JSON text under the "catheters" key. With Gson's default settings a
     * null field is left out, so a ListCatheter whose catheters is null becomes {}.
     */
    public static String createCatheters(ListCatheter listCatheter) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listCatheter,new TypeToken<ListCatheter>() {}.getType());
    }

    public static String createCatheterCannulaLengths(ListCatheterCannulaLength listCatheterCannulaLength) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listCatheterCannulaLength,new TypeToken<ListCatheterCannulaLength>() {}.getType());
    }

    public static String createColors(ListColor listColor) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listColor,new TypeToken<ListColor>() {}.getType());
    }

    public static String createContactCards(ListContactCard listContactCard) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listContactCard,new TypeToken<ListContactCard>() {}.getType());
    }

    public static String createEventCategories(ListEventCategory listEventCategory) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listEventCategory,new TypeToken<ListEventCategory>() {}.getType());
    }

    /**
     * Output uses the "times_of_day" key, the same shape retrieveIndependentTimesOfDay reads back.
     */
    public static String createIndependantTimesOfDay(ListIndependentTimeOfDay listIndependentTimeOfDay) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listIndependentTimeOfDay,new TypeToken<ListIndependentTimeOfDay>() {}.getType());
    }

    public static String createInsulinNames(ListInsulinName listInsulinName) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listInsulinName,new TypeToken<ListInsulinName>() {}.getType());
    }

    public static String createMealCategories(ListMealCategory listMealCategory) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listMealCategory,new TypeToken<ListMealCategory>() {}.getType());
    }

    public static String createMealTimes(ListMealTime listMealTime) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listMealTime,new TypeToken<ListMealTime>() {}.getType());
    }

    /**
     * Output is identical to createMealTimes for the same input, since both write a ListMealTime
     * under "mealtimes".
     */
    public static String createIndependentMealTime(ListMealTime listMealTime) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listMealTime,new TypeToken<ListMealTime>() {}.getType());
    }

    public static String createPumps(ListPump listPump) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listPump,new TypeToken<ListPump>() {}.getType());
    }

    /**
     * A null wrapper passed to any create method serializes to the text null rather than {}.
     */
    public static String createSports(ListSport listSport) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(listSport,new TypeToken<ListSport>() {}.getType());
    }

    // Reads a UTF-8 asset file; returns null when it can't be read.
    private static String loadJsonFromAsset(Context context, String filename) {
        String json = null;
        try {
            // The path is resolved relative to the app's assets folder, for example
            // json/colors.json.
            InputStream is = context.getAssets().open(filename);
            // Buffer length is taken from available(). An empty asset gives a zero-length buffer
            // and an empty string, which Gson also parses to null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoding explicitly as UTF-8 keeps non-ASCII text in the assets intact whatever the
            // device's default charset is.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // The failure is logged and turned into null, so retrieve callers see a null list
            // rather than an IOException.
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
