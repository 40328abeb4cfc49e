/*
 * Copies reference data read through LocalManager into the local database and reports each step
 * with a broadcast. Calling start() queues work for the IntentService worker, whose onHandleIntent
 * chooses a full sync, a catheter-and-pump-only sync, or no sync from a flag and a timestamp kept
 * in NHCSharedPreferences. Each fetch method reads one list, inserts or updates rows by id through
 * the matching DAO of the DatabaseManager singleton, and then broadcasts its own action. When
 * their lists were read, the material and insulin syncs also delete rows of their type that the
 * current run did not stamp. The serialize methods go the other way: they turn database rows back
 * into LocalManager lists and write the resulting strings to the debug log.
 */
package com.lanrevo.homecare.diabetcare.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.zentetor.debugger.Debugger;
import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.color.DbColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.DbTimeOfDay;
import com.lanrevo.homecare.diabetcare.applogic.database.model.contact.DbContact;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventType;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterialModel;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.sport.DbSport;
import com.lanrevo.homecare.diabetcare.local.ListColor;
import com.lanrevo.homecare.diabetcare.local.ListContactCard;
import com.lanrevo.homecare.diabetcare.local.ListEventCategory;
import com.lanrevo.homecare.diabetcare.local.ListMealCategory;
import com.lanrevo.homecare.diabetcare.local.ListSport;
import com.lanrevo.homecare.diabetcare.local.LocalManager;
import com.lanrevo.homecare.diabetcare.local.data.AppBrand;
import com.lanrevo.homecare.diabetcare.local.data.AppColor;
import com.lanrevo.homecare.diabetcare.local.data.AppContactCard;
import com.lanrevo.homecare.diabetcare.local.data.AppEventCategory;
import com.lanrevo.homecare.diabetcare.local.data.AppEventType;
import com.lanrevo.homecare.diabetcare.local.data.AppInsulin;
import com.lanrevo.homecare.diabetcare.local.data.AppMeal;
import com.lanrevo.homecare.diabetcare.local.data.AppMealCategory;
import com.lanrevo.homecare.diabetcare.local.data.AppMealTime;
import com.lanrevo.homecare.diabetcare.local.data.AppModel;
import com.lanrevo.homecare.diabetcare.local.data.AppSport;
import com.lanrevo.homecare.diabetcare.local.data.AppTimeOfDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * As an IntentService it handles start requests one at a time on a single background worker
 * thread, so every DAO call below runs off the main thread and no two syncs overlap within this
 * service.
 */
public class FetchService extends IntentService {

    private static final String TAG = FetchService.class.getCanonicalName();
    /**
     * Prefixing with the package name plus ".fetch." yields actions such as
     * "com.lanrevo.homecare.diabetcare.service.fetch.BROADCAST_ACTION_COLOR_FETCHED", which keeps
     * them apart from other apps' broadcast actions.
     */
    private static final String PREFIX = FetchService.class.getPackage().getName() + ".fetch.";

    /**
     * Each step action is broadcast when its step ends, even when LocalManager returned no list.
     * The intent carries no extras, so a receiver only learns that the step finished.
     */
    public static final String BROADCAST_ACTION_CATHETERS_FETCHED = PREFIX + "BROADCAST_ACTION_CATHETERS_FETCHED";
    public static final String BROADCAST_ACTION_COLOR_FETCHED = PREFIX + "BROADCAST_ACTION_COLOR_FETCHED";
    public static final String BROADCAST_ACTION_CONTACT_FETCHED = PREFIX + "BROADCAST_ACTION_CONTACT_FETCHED";
    public static final String BROADCAST_ACTION_EVENT_FETCHED = PREFIX + "BROADCAST_ACTION_EVENT_FETCHED";
    public static final String BROADCAST_ACTION_INDEPENDENT_TIME_OF_DAY_FETCHED = PREFIX + "BROADCAST_ACTION_INDEPENDENT_TIME_OF_DAY_FETCHED";
    public static final String BROADCAST_ACTION_INSULIN_NAMES_FETCHED = PREFIX + "BROADCAST_ACTION_INSULIN_NAMES_FETCHED";
    public static final String BROADCAST_ACTION_MEALS_FETCHED = PREFIX + "BROADCAST_ACTION_MEALS_FETCHED";
    public static final String BROADCAST_ACTION_INDEPENDENT_MEAL_TIMES_FETCHED = PREFIX + "BROADCAST_ACTION_INDEPENDENT_MEAL_TIMES_FETCHED";
    public static final String BROADCAST_ACTION_MEAL_TIMES_FETCHED = PREFIX + "BROADCAST_ACTION_MEAL_TIMES_FETCHED";
    public static final String BROADCAST_ACTION_PUMPS_FETCHED = PREFIX + "BROADCAST_ACTION_PUMPS_FETCHED";
    public static final String BROADCAST_ACTION_AID_KITS_FETCHED = PREFIX + "BROADCAST_ACTION_AID_KITS_FETCHED";
    public static final String BROADCAST_ACTION_SPORTS_FETCHED = PREFIX + "BROADCAST_ACTION_SPORTS_FETCHED";
    /**
     * onHandleIntent sends this action once on each of its three branches, last after fetch() or
     * fetchPart(), or on its own when nothing is synced. Listeners can therefore treat it as the
     * end of the run.
     */
    public static final String BROADCAST_ACTION_ALL_FETCHED = PREFIX + "BROADCAST_ACTION_ALL_FETCHED";

    /**
     * Builds an explicit intent with no extras. onHandleIntent never reads the intent, so repeated
     * calls just queue identical runs that are processed one after another.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FetchService.class);
        activity.startService(intent);
    }

    /**
     * IntentService needs a name, which it uses for its worker thread. The public no-argument
     * constructor is what the Android system uses to create the service.
     */
    public FetchService() {
        super(FetchService.class.getName());
    }

    /**
     * Runs on the worker thread for each queued start. The order of the checks matters: the stored
     * flag is tested before the stored date, so a set flag always forces the full sync whatever
     * the last fetch time was.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // The cutoff copies the current moment and overwrites only year, month and day. Its hour,
        // minute and second are therefore those of the current call, and Calendar months count
        // from zero.
        Calendar calendarRestore = Calendar.getInstance();
        calendarRestore.set(Calendar.YEAR, 2018);
        calendarRestore.set(Calendar.MONTH, 1);
        calendarRestore.set(Calendar.DAY_OF_MONTH, 1);

        Calendar calendarLastFetch = Calendar.getInstance();
        // Rebuilds the last sync moment from the epoch milliseconds that a previous run stored
        // through setDateFetch.
        calendarLastFetch.setTimeInMillis(NHCSharedPreferences.getDateFetch());

        if (NHCSharedPreferences.isDataFetched()) {
            fetch();
            // Clearing the flag and storing the current time right after a sync means a later run
            // takes the full branch only if something sets the flag again. It takes the partial
            // branch only if the stored time is still before the cutoff.
            NHCSharedPreferences.setDataFetched(false);
            NHCSharedPreferences.setDateFetch(Calendar.getInstance().getTimeInMillis());

        } else if (calendarLastFetch.before(calendarRestore)) {
            // Reached when the flag is off and the last stored fetch lies before the cutoff. Only
            // catheters and pumps are refreshed, followed by the same flag reset and a new time
            // stamp.
            fetchPart();
            NHCSharedPreferences.setDataFetched(false);
            NHCSharedPreferences.setDateFetch(Calendar.getInstance().getTimeInMillis());

        } else {
            // Nothing is copied here, but ALL_FETCHED is still broadcast, so listeners waiting for
            // it hear back on every run.
            notifyFetchFinished(BROADCAST_ACTION_ALL_FETCHED);
            android.util.Log.w(FetchService.class.getCanonicalName(), "Application had fetched once !");
        }
    }

    /**
     * Runs each sync in sequence, and each one broadcasts on its own. Independent times of day are
     * written before meal times, so a time of day listed in both sources ends up linked to its
     * meal time by the later update.
     */
    private void fetch() {
        fetchCatheters();
        fetchColors();
        fetchContacts();
        fetchEvents();
        fetchIndependentTimesOfDay();
        fetchMeals();
        fetchMealTimes();
        fetchPumps();
        fetchAidKits();
        fetchSports();
        fetchInsulinNames();
        notifyFetchFinished(BROADCAST_ACTION_ALL_FETCHED);
    }

    /**
     * Refreshes only the two material types that this reduced branch covers, then broadcasts
     * ALL_FETCHED just as the full path does.
     */
    private void fetchPart() {
        fetchCatheters();
        fetchPumps();
        notifyFetchFinished(BROADCAST_ACTION_ALL_FETCHED);
    }

    /**
     * Every color written in this pass shares one updatedAt value. New rows take the source id, so
     * the next run's select(id) finds and updates them instead of inserting duplicates. Colors
     * missing from the source are never removed.
     */
    private void fetchColors() {
        List<AppColor> appColors = LocalManager.retrieveColors(getApplicationContext());
        if (appColors != null) {
            Date updatedAt = Debugger.currentDate();
            for (AppColor appColor : appColors) {
                DbColor dbColor = DatabaseManager.getInstance().getColorDao().select(appColor.id);
                // No stored row with this id means an insert. Otherwise the existing object is
                // updated with the source hex and default type and saved again.
                if (dbColor == null) {
                    dbColor = new DbColor(appColor.hex);
                    dbColor.setId(appColor.id);
                    dbColor.setUpdatedAt(updatedAt);
                    dbColor.setDefaultType(appColor.defaultType);
                    DatabaseManager.getInstance().getColorDao().insert(dbColor);
                } else {
                    dbColor.setHex(appColor.hex);
                    dbColor.setUpdatedAt(updatedAt);
                    dbColor.setDefaultType(appColor.defaultType);
                    DatabaseManager.getInstance().getColorDao().update(dbColor);
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_COLOR_FETCHED);
    }

    /**
     * Upserts contact cards by id. On update, every field copied from the card replaces the stored
     * value, including the phone number and the editable and removable flags. Cards missing from
     * the source stay in the database.
     */
    private void fetchContacts() {
        List<AppContactCard> appContactCards = LocalManager.retrieveContactCards(getApplicationContext());
        if (appContactCards != null) {
            for (AppContactCard appContactCard : appContactCards) {
                DbContact dbContact = DatabaseManager.getInstance().getContactDao().select(appContactCard.id);
                if (dbContact == null) {
                    // The constructor gets two nulls, and every field it could have set is filled
                    // by the setters that follow.
                    dbContact = new DbContact(null, null);
                    dbContact.setId(appContactCard.id);
                    dbContact.setIsEditable(appContactCard.isEditable);
                    dbContact.setIsRemovable(appContactCard.isRemovable);
                    dbContact.setHasIcon(appContactCard.hasIcon);
                    dbContact.setLocalizationKey(appContactCard.localizationKey);
                    dbContact.setOrderPriority(appContactCard.orderPriority);
                    dbContact.setPhoneNumber(appContactCard.phoneNumber);
                    DatabaseManager.getInstance().getContactDao().insert(dbContact);
                } else {
                    dbContact.setIsEditable(appContactCard.isEditable);
                    dbContact.setIsRemovable(appContactCard.isRemovable);
                    dbContact.setHasIcon(appContactCard.hasIcon);
                    dbContact.setLocalizationKey(appContactCard.localizationKey);
                    dbContact.setOrderPriority(appContactCard.orderPriority);
                    dbContact.setPhoneNumber(appContactCard.phoneNumber);
                    DatabaseManager.getInstance().getContactDao().update(dbContact);
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_CONTACT_FETCHED);
    }

    /**
     * Upserts a two-level tree. Each category is written first, and that same object is then
     * handed to each of its event types. A type that already exists is moved under this category
     * if it was stored under another one.
     */
    private void fetchEvents() {
        List<AppEventCategory> appEventCategories = LocalManager.retrieveEventCategories(getApplicationContext());
        if (appEventCategories != null) {
            for (AppEventCategory appEventCategory : appEventCategories) {
                DbEventCategory dbEventCategory = DatabaseManager.getInstance().getEventCategoryDao().select(appEventCategory.id);
                if (dbEventCategory == null) {
                    dbEventCategory = new DbEventCategory(appEventCategory.name);
                    dbEventCategory.setId(appEventCategory.id);
                    DatabaseManager.getInstance().getEventCategoryDao().insert(dbEventCategory);
                } else {
                    dbEventCategory.setName(appEventCategory.name);
                    DatabaseManager.getInstance().getEventCategoryDao().update(dbEventCategory);
                }
                // A category whose eventTypes list is null or empty writes no types. Types absent
                // from the source are not deleted.
                if (appEventCategory.eventTypes != null && appEventCategory.eventTypes.size() > 0) {
                    for (AppEventType appEventType : appEventCategory.eventTypes) {
                        DbEventType dbEventType = DatabaseManager.getInstance().getEventTypeDao().select(appEventType.id);
                        if (dbEventType == null) {
                            dbEventType = new DbEventType(appEventType.name);
                            dbEventType.setId(appEventType.id);
                            dbEventType.setDbEventCategory(dbEventCategory);
                            DatabaseManager.getInstance().getEventTypeDao().insert(dbEventType);
                        } else {
                            dbEventType.setName(appEventType.name);
                            dbEventType.setDbEventCategory(dbEventCategory);
                            DatabaseManager.getInstance().getEventTypeDao().update(dbEventType);
                        }
                    }
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_EVENT_FETCHED);
    }

    /**
     * Upserts times of day that belong to no meal time. No meal time is set here, so on update a
     * link made earlier by fetchMealTimes(List) is kept.
     */
    private void fetchIndependentTimesOfDay() {
        List<AppTimeOfDay> appTimesOfDay = LocalManager.retrieveIndependentTimesOfDay(getApplicationContext());
        if (appTimesOfDay != null) {
            for (AppTimeOfDay appTimeOfDay : appTimesOfDay) {
                DbTimeOfDay dbTimeOfDay = DatabaseManager.getInstance().getTimeOfDayDao().select(appTimeOfDay.id);
                if (dbTimeOfDay == null) {
                    dbTimeOfDay = new DbTimeOfDay(appTimeOfDay.localizableStringKeyPrefix);
                    dbTimeOfDay.setId(appTimeOfDay.id);
                    dbTimeOfDay.setIconName(appTimeOfDay.iconName);
                    dbTimeOfDay.setSelectedIconName(appTimeOfDay.selectedIconName);
                    dbTimeOfDay.setTimelineIconName(appTimeOfDay.timelineIconName);
                    DatabaseManager.getInstance().getTimeOfDayDao().insert(dbTimeOfDay);
                } else {
                    dbTimeOfDay.setKeyPrefix(appTimeOfDay.localizableStringKeyPrefix);
                    dbTimeOfDay.setIconName(appTimeOfDay.iconName);
                    dbTimeOfDay.setSelectedIconName(appTimeOfDay.selectedIconName);
                    dbTimeOfDay.setTimelineIconName(appTimeOfDay.timelineIconName);
                    DatabaseManager.getInstance().getTimeOfDayDao().update(dbTimeOfDay);
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_INDEPENDENT_TIME_OF_DAY_FETCHED);
    }

    /**
     * Same two-step pattern as fetchEvents. Each meal category is saved before its meals, and
     * every meal is attached to the category object from this pass. Meals and categories missing
     * from the source stay stored.
     */
    private void fetchMeals() {
        List<AppMealCategory> appMealCategories = LocalManager.retrieveMealCategories(getApplicationContext());
        if (appMealCategories != null) {
            for (AppMealCategory appMealCategory : appMealCategories) {
                DbMealCategory dbMealCategory = DatabaseManager.getInstance().getMealCategoryDao().select(appMealCategory.id);
                if (dbMealCategory == null) {
                    dbMealCategory = new DbMealCategory(appMealCategory.name);
                    dbMealCategory.setId(appMealCategory.id);
                    dbMealCategory.setImage(appMealCategory.image);
                    dbMealCategory.setIsDrink(appMealCategory.isDrink);
                    DatabaseManager.getInstance().getMealCategoryDao().insert(dbMealCategory);
                } else {
                    dbMealCategory.setName(appMealCategory.name);
                    dbMealCategory.setImage(appMealCategory.image);
                    dbMealCategory.setIsDrink(appMealCategory.isDrink);
                    DatabaseManager.getInstance().getMealCategoryDao().update(dbMealCategory);
                }
                if (appMealCategory.meals != null && appMealCategory.meals.size() > 0) {
                    for (AppMeal appMeal : appMealCategory.meals) {
                        DbMeal dbMeal = DatabaseManager.getInstance().getMealDao().select(appMeal.id);
                        if (dbMeal == null) {
                            dbMeal = new DbMeal(appMeal.name);
                            dbMeal.setId(appMeal.id);
                            dbMeal.setGlucose(appMeal.glucose);
                            dbMeal.setMealCategory(dbMealCategory);
                            DatabaseManager.getInstance().getMealDao().insert(dbMeal);
                        } else {
                            dbMeal.setName(appMeal.name);
                            dbMeal.setGlucose(appMeal.glucose);
                            dbMeal.setMealCategory(dbMealCategory);
                            DatabaseManager.getInstance().getMealDao().update(dbMeal);
                        }
                    }
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_MEALS_FETCHED);
    }

    /**
     * Differs from fetchMealTimes() only in which LocalManager list it reads and which action it
     * broadcasts. Both delegate the writes to fetchMealTimes(List).
     */
    private void fetchIndependentMealTimes() {
        List<AppMealTime> appMealTimes = LocalManager.retrieveIndependentMealTime(getApplicationContext());
        fetchMealTimes(appMealTimes);
        notifyFetchFinished(BROADCAST_ACTION_INDEPENDENT_MEAL_TIMES_FETCHED);
    }

    private void fetchMealTimes() {
        List<AppMealTime> appMealTimes = LocalManager.retrieveMealTimes(getApplicationContext());
        fetchMealTimes(appMealTimes);
        notifyFetchFinished(BROADCAST_ACTION_MEAL_TIMES_FETCHED);
    }

    /**
     * Shared upsert for meal times and their nested times of day. It sends no broadcast itself,
     * and a null or empty list writes nothing. Each child time of day is pointed at the meal time
     * saved just before it, in both the insert and the update branch.
     */
    private void fetchMealTimes(List<AppMealTime> appMealTimes) {
        if (appMealTimes != null && appMealTimes.size() > 0) {
            for (AppMealTime appMealTime : appMealTimes) {
                DbMealTime dbMealTime = DatabaseManager.getInstance().getMealTimeDao().select(appMealTime.id);
                if (dbMealTime == null) {
                    dbMealTime = new DbMealTime(appMealTime.iconName);
                    dbMealTime.setId(appMealTime.id);
                    dbMealTime.setKeyPrefix(appMealTime.localizableStringKeyPrefix);
                    DatabaseManager.getInstance().getMealTimeDao().insert(dbMealTime);
                } else {
                    dbMealTime.setIconName(appMealTime.iconName);
                    dbMealTime.setKeyPrefix(appMealTime.localizableStringKeyPrefix);
                    DatabaseManager.getInstance().getMealTimeDao().update(dbMealTime);
                }
                // Only the times of day listed under this meal time are touched. Any other rows
                // whose meal time is this one keep their link.
                if (appMealTime.timesOfDay != null && appMealTime.timesOfDay.size() > 0) {
                    for (AppTimeOfDay appTimeOfDay : appMealTime.timesOfDay) {
                        DbTimeOfDay dbTimeOfDay = DatabaseManager.getInstance().getTimeOfDayDao().select(appTimeOfDay.id);
                        if (dbTimeOfDay == null) {
                            dbTimeOfDay = new DbTimeOfDay(appTimeOfDay.localizableStringKeyPrefix);
                            dbTimeOfDay.setId(appTimeOfDay.id);
                            dbTimeOfDay.setIconName(appTimeOfDay.iconName);
                            dbTimeOfDay.setSelectedIconName(appTimeOfDay.selectedIconName);
                            dbTimeOfDay.setTimelineIconName(appTimeOfDay.timelineIconName);
                            dbTimeOfDay.setMealTime(dbMealTime);
                            DatabaseManager.getInstance().getTimeOfDayDao().insert(dbTimeOfDay);
                        } else {
                            dbTimeOfDay.setKeyPrefix(appTimeOfDay.localizableStringKeyPrefix);
                            dbTimeOfDay.setIconName(appTimeOfDay.iconName);
                            dbTimeOfDay.setSelectedIconName(appTimeOfDay.selectedIconName);
                            dbTimeOfDay.setTimelineIconName(appTimeOfDay.timelineIconName);
                            dbTimeOfDay.setMealTime(dbMealTime);
                            DatabaseManager.getInstance().getTimeOfDayDao().update(dbTimeOfDay);
                        }
                    }
                }
            }
        }
    }

    /**
     * Upserts sports by id. On update only the name is copied, and sports missing from the source
     * are kept.
     */
    private void fetchSports() {
        List<AppSport> appSports = LocalManager.retrieveSports(getApplicationContext());
        if (appSports != null) {
            Date updatedAt = Debugger.currentDate();
            for (AppSport appSport : appSports) {
                DbSport dbSport = DatabaseManager.getInstance().getSportDao().select(appSport.id);
                if (dbSport == null) {
                    dbSport = new DbSport(appSport.name);
                    dbSport.setId(appSport.id);
                    dbSport.setUpdatedAt(updatedAt);
                    DatabaseManager.getInstance().getSportDao().insert(dbSport);
                } else {
                    dbSport.setName(appSport.name);
                    DatabaseManager.getInstance().getSportDao().update(dbSport);
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_SPORTS_FETCHED);
    }

    /**
     * Passing the type fixes both the type written to every listed brand and which stored
     * materials fetchMaterials may delete as stale.
     */
    private void fetchCatheters() {
        List<AppBrand> catheters = LocalManager.retrieveCatheters(getApplicationContext());
        fetchMaterials(catheters, DbMaterial.Type.CATHETER);
        notifyFetchFinished(BROADCAST_ACTION_CATHETERS_FETCHED);
    }

    /**
     * Same sync as fetchCatheters, with the pump type and the pumps action.
     */
    private void fetchPumps() {
        List<AppBrand> pumps = LocalManager.retrievePumps(getApplicationContext());
        fetchMaterials(pumps, DbMaterial.Type.PUMP);
        notifyFetchFinished(BROADCAST_ACTION_PUMPS_FETCHED);
    }

    /**
     * Same sync as fetchCatheters, with the aid-kit type and the aid-kits action.
     */
    private void fetchAidKits() {
        List<AppBrand> kits = LocalManager.retrieveAidKits(getApplicationContext());
        fetchMaterials(kits, DbMaterial.Type.AID_KIT);
        notifyFetchFinished(BROADCAST_ACTION_AID_KITS_FETCHED);
    }

    /**
     * Insulins are stored as materials. A source type equal to "rapid" maps to INSULIN_RAPID, and
     * any other value maps to INSULIN_SLOW. Every listed insulin gets the same updatedAt, which
     * the removal pass below relies on.
     */
    private void fetchInsulinNames() {
        List<AppInsulin> insulins = LocalManager.retrieveInsulinNames(getApplicationContext());
        if (insulins != null) {
            Date updatedAt = Debugger.currentDate();
            for (AppInsulin insulin : insulins) {
                DbMaterial dbMaterial = DatabaseManager.getInstance().getMaterialDao().select(insulin.id);
                if (dbMaterial == null) {
                    dbMaterial = new DbMaterial(insulin.name);
                    dbMaterial.setId(insulin.id);
                    dbMaterial.setUpdatedAt(updatedAt);
                    // Type strings are compared with equals, which is case sensitive. For example,
                    // "rapid" gives INSULIN_RAPID, while "Rapid" or "slow" both give INSULIN_SLOW.
                    dbMaterial.setType(insulin.type.equals("rapid") ? DbMaterial.Type.INSULIN_RAPID : DbMaterial.Type.INSULIN_SLOW);
                    DatabaseManager.getInstance().getMaterialDao().insert(dbMaterial);
                } else {
                    dbMaterial.setName(insulin.name);
                    dbMaterial.setId(insulin.id);
                    dbMaterial.setUpdatedAt(updatedAt);
                    dbMaterial.setType(insulin.type.equals("rapid") ? DbMaterial.Type.INSULIN_RAPID : DbMaterial.Type.INSULIN_SLOW);
                    DatabaseManager.getInstance().getMaterialDao().update(dbMaterial);

                }
            }
            // Remove insulins that were not part of this fetch
            List<DbMaterial> dbMaterials = new ArrayList<>();
            // The removal pass covers both insulin types together. An insulin whose source type
            // changed is kept under its new type, because it was restamped in this run.
            List<DbMaterial> dbMaterialsRapid = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.INSULIN_RAPID);
            dbMaterials.addAll(dbMaterialsRapid);
            List<DbMaterial> dbMaterialsSlow = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.INSULIN_SLOW);
            dbMaterials.addAll(dbMaterialsSlow);
            for (DbMaterial dbMaterial : dbMaterials) {
                // Because the test is strictly before, rows stamped with this run's updatedAt
                // survive. For example, with stored ids 5 and 6 and only 5 in the source, 5 holds
                // the new stamp and 6 keeps an older one, so 6 is deleted.
                if (dbMaterial.getUpdatedAt().before(updatedAt)) {
                    DatabaseManager.getInstance().getMaterialDao().delete(dbMaterial);
                }
            }
        }
        notifyFetchFinished(BROADCAST_ACTION_INSULIN_NAMES_FETCHED);
    }

    /**
     * Upserts brands and their models under one shared timestamp, then sweeps stale brands of the
     * given type. A null brands list skips both the writes and the sweep, so every stored material
     * of that type stays. Null brands and null models inside the lists are skipped.
     */
    private void fetchMaterials(List<AppBrand> brands, DbMaterial.Type type) {
        if (brands != null) {
            Date updatedAt = Debugger.currentDate();
            for (AppBrand brand : brands) {
                if (brand != null) {
                    DbMaterial dbBrand = DatabaseManager.getInstance().getMaterialDao().select(brand.id);
                    if (dbBrand == null) {
                        dbBrand = new DbMaterial(brand.name);
                        dbBrand.setId(brand.id);
                        // The type is set on update as well, so an existing material whose id is
                        // listed under this type is switched to it.
                        dbBrand.setType(type);
                        dbBrand.setUpdatedAt(updatedAt);
                        DatabaseManager.getInstance().getMaterialDao().insert(dbBrand);
                    } else {
                        dbBrand.setName(brand.name);
                        dbBrand.setId(brand.id);
                        dbBrand.setType(type);
                        dbBrand.setUpdatedAt(updatedAt);
                        DatabaseManager.getInstance().getMaterialDao().update(dbBrand);
                    }
                    // Each model is attached to the brand object saved just above. Models that
                    // exist in the database but are absent from the source stay in place while
                    // their brand is still listed.
                    if (brand.models != null && brand.models.size() > 0) {
                        for (AppModel model : brand.models) {
                            if (model != null) {
                                DbMaterialModel dbModel = DatabaseManager.getInstance().getMaterialModelDao().select(model.id);
                                if (dbModel == null) {
                                    dbModel = new DbMaterialModel(model.name);
                                    dbModel.setId(model.id);
                                    dbModel.setUpdatedAt(updatedAt);
                                    dbModel.setMaterial(dbBrand);
                                    DatabaseManager.getInstance().getMaterialModelDao().insert(dbModel);
                                } else {
                                    dbModel.setName(model.name);
                                    dbModel.setId(model.id);
                                    dbModel.setUpdatedAt(updatedAt);
                                    dbModel.setMaterial(dbBrand);
                                    DatabaseManager.getInstance().getMaterialModelDao().update(dbModel);
                                }

                            }
                        }
                    }
                }
            }
            // Remove materials of this type (and their models) that were not part of this fetch
            List<DbMaterial> dbBrands = DatabaseManager.getInstance().getMaterialDao().selectAllBy(type);
            // For example, with stored pumps 1 and 2 and a source listing only 1, pump 1 was
            // restamped with updatedAt. Pump 2 still holds an older stamp and is removed.
            for (DbMaterial dbMaterial : dbBrands) {
                if (dbMaterial.getUpdatedAt().before(updatedAt)) {
                    // Models of a stale brand are deleted before the brand itself, so none is left
                    // pointing at a removed material.
                    if (dbMaterial.getModels() != null) {
                        for (DbMaterialModel dbMaterialModel : dbMaterial.getModels()) {
                            DatabaseManager.getInstance().getMaterialModelDao().delete(dbMaterialModel);
                        }
                    }
                    DatabaseManager.getInstance().getMaterialDao().delete(dbMaterial);
                }
            }
        }
    }

    /**
     * Runs five reverse conversions, database to LocalManager lists, each writing its result to
     * the debug log. Materials, meal times and times of day are not covered.
     */
    private void serialize() {
        serializeColors();
        serializeContacts();
        serializeEvents();
        serializeMeals();
        serializeSports();
    }

    /**
     * Maps each stored color back to an AppColor with the same id, hex and default type. A null or
     * empty table logs nothing.
     */
    private void serializeColors() {
        List<DbColor> dbColors = DatabaseManager.getInstance().getColorDao().selectAll();
        if (dbColors != null && dbColors.size() > 0) {
            ListColor listColor = new ListColor();
            listColor.colors = new ArrayList<>();
            for (DbColor dbColor : dbColors) {
                AppColor appColor = new AppColor();
                appColor.id = dbColor.getId();
                appColor.hex = dbColor.getHex();
                appColor.defaultType = dbColor.getDefaultType();
                listColor.colors.add(appColor);
            }
            android.util.Log.d(TAG, LocalManager.createColors(listColor));
        }
    }

    /**
     * Mirrors fetchContacts field by field, so a card read back here holds the values that
     * fetchContacts wrote.
     */
    private void serializeContacts() {
        List<DbContact> dbContacts = DatabaseManager.getInstance().getContactDao().selectAll();
        if (dbContacts != null && dbContacts.size() > 0) {
            ListContactCard listContactCard = new ListContactCard();
            listContactCard.contactCards = new ArrayList<>();
            for (DbContact dbContact : dbContacts) {
                AppContactCard appContactCard = new AppContactCard();
                appContactCard.id = dbContact.getId();
                appContactCard.isEditable = dbContact.isEditable();
                appContactCard.isRemovable = dbContact.isRemovable();
                appContactCard.hasIcon = dbContact.isHasIcon();
                appContactCard.localizationKey = dbContact.getLocalizationKey();
                appContactCard.orderPriority = dbContact.getOrderPriority();
                appContactCard.phoneNumber = dbContact.getPhoneNumber();
                listContactCard.contactCards.add(appContactCard);
            }
            android.util.Log.d(TAG, LocalManager.createContactCards(listContactCard));
        }
    }

    /**
     * eventTypes stays null for a category without types, which matches the null check fetchEvents
     * applies when reading the same structure.
     */
    private void serializeEvents() {
        List<DbEventCategory> dbEventCategories = DatabaseManager.getInstance().getEventCategoryDao().selectAll();
        if (dbEventCategories != null && dbEventCategories.size() > 0) {
            ListEventCategory listEventCategory = new ListEventCategory();
            listEventCategory.eventCategories = new ArrayList<>();
            for (DbEventCategory dbEventCategory : dbEventCategories) {
                AppEventCategory appEventCategory = new AppEventCategory();
                appEventCategory.id = dbEventCategory.getId();
                appEventCategory.name = dbEventCategory.getName();
                if (dbEventCategory.getEventTypes() != null && dbEventCategory.getEventTypes().size() > 0) {
                    appEventCategory.eventTypes = new ArrayList<>();
                    for (DbEventType dbEventType : dbEventCategory.getEventTypes()) {
                        AppEventType appEventType = new AppEventType();
                        appEventType.id = dbEventType.getId();
                        appEventType.name = dbEventType.getName();
                        appEventCategory.eventTypes.add(appEventType);
                    }
                }
                listEventCategory.eventCategories.add(appEventCategory);
            }
            android.util.Log.d(TAG, LocalManager.createEventCategories(listEventCategory));
        }
    }

    /**
     * Builds the same category-and-meals tree that fetchMeals consumes. A category without meals
     * keeps meals as null.
     */
    private void serializeMeals() {
        List<DbMealCategory> dbMealCategories = DatabaseManager.getInstance().getMealCategoryDao().selectAll();
        if (dbMealCategories != null && dbMealCategories.size() > 0) {
            ListMealCategory listMealCategory = new ListMealCategory();
            listMealCategory.mealCategories = new ArrayList<>();
            for (DbMealCategory dbMealCategory : dbMealCategories) {
                AppMealCategory appMealCategory = new AppMealCategory();
                appMealCategory.id = dbMealCategory.getId();
                appMealCategory.name = dbMealCategory.getName();
                appMealCategory.image = dbMealCategory.getImage();
                appMealCategory.isDrink = dbMealCategory.isDrink();
                if (dbMealCategory.getMeals() != null && dbMealCategory.getMeals().size() > 0) {
                    appMealCategory.meals = new ArrayList<>();
                    for (DbMeal dbMeal : dbMealCategory.getMeals()) {
                        AppMeal appMeal = new AppMeal();
                        appMeal.id = dbMeal.getId();
                        appMeal.name = dbMeal.getName();
                        appMeal.glucose = dbMeal.getGlucose();
                        appMealCategory.meals.add(appMeal);
                    }
                }
                listMealCategory.mealCategories.add(appMealCategory);
            }
            // Log in chunks so long output is not truncated
            String log = LocalManager.createMealCategories(listMealCategory);
            // Each pass logs the slice from i*1000 up to the smaller of (i+1)*1000 and the length.
            // For example, a 2500-character string is logged as 0–1000, 1000–2000 and 2000–2500.
            int maxLogSize = 1000;
            for (int i = 0; i <= log.length() / maxLogSize; i++) {
                int start = i * maxLogSize;
                int end = (i + 1) * maxLogSize;
                end = end > log.length() ? log.length() : end;
                android.util.Log.d(TAG, log.substring(start, end));
            }
        }
    }

    /**
     * Copies only id and name back, the two fields that fetchSports reads from the source.
     */
    private void serializeSports() {
        List<DbSport> dbSports = DatabaseManager.getInstance().getSportDao().selectAll();
        if (dbSports != null && dbSports.size() > 0) {
            ListSport listSport = new ListSport();
            listSport.sports = new ArrayList<>();
            for (DbSport dbSport : dbSports) {
                AppSport appSports = new AppSport();
                appSports.id = dbSport.getId();
                appSports.name = dbSport.getName();
                listSport.sports.add(appSports);
            }
            android.util.Log.d(TAG, LocalManager.createSports(listSport));
        }
    }

    /**
     * Logs the action, then sends an implicit broadcast that carries only that action. Every
     * receiver registered for the action gets it, with no extras or permission attached.
     */
    private void notifyFetchFinished(String broadcastAction) {
        android.util.Log.d(TAG, "Broadcast " + broadcastAction);
        Intent intent = new Intent();
        intent.setAction(broadcastAction);
        sendBroadcast(intent);
    }

}
