/*
 * Converts the user's follow-up data between database rows, reached through the DatabaseManager
 * singleton's DAOs, and domain entities: meals, meal times, day meal times, day catheters, event
 * categories and events. Read methods fetch rows scoped to getUser() and convert each one with the
 * private "Of" helpers, copying Guava's lazy transform views into new lists. Write methods look a
 * row up by identifier, create a new row when none is found, copy the entity's fields onto it and
 * call insertOrUpdate. saveDayMealTime reloads the stored row to learn its id and then hands the
 * entity's events to saveEvents, which replaces the row's stored events. initMealsIfFirstTime
 * seeds per-user meals and meal times from the template meal-time rows.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup;

import android.content.Context;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.DbTimeOfDay;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventType;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.catheter.DbUserDayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserDayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserDayTimeMealEvent;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserMeal;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.common.Resources;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a singleton. The Context given to the constructor is passed to BaseStorage, whose
 * context field mealOf uses to resolve meal titles.
 */
@Singleton
public class DefaultFollowUpStorage extends BaseStorage implements FollowUpStorage {

    @Inject
    public DefaultFollowUpStorage(Context context) {
        super(context);
    }

    @Override
    public Meal meal(Integer mealId) {
        // When no row has this id, mealOf receives null and the method returns null.
        return mealOf(DatabaseManager.getInstance().getUserMealDAO().select(mealId));
    }

    @Override
    public List<MealTime> mealTimes() {
        List<DbUserMealTime> dbUserMealTimes = DatabaseManager.getInstance().getUserMealTimeDao().findForUser(getUser());
        // Collections2.transform only gives a lazy view. Lists.newArrayList walks it once, so
        // every row is converted now and the caller gets its own list.
        return Lists.newArrayList(Collections2.transform(dbUserMealTimes, mealTimesFunction()));
    }

    @Override
    public MealTime mealTime(Integer mealTimeId) {
        // Returns null when the id matches no row, because mealTimeOf maps null to null.
        return mealTimeOf(DatabaseManager.getInstance().getUserMealTimeDao().select(mealTimeId));
    }

    @Override
    public List<DayMealTime> dayMealTimes() {
        List<DbUserDayMealTime> dbUserDayMealTimes = DatabaseManager.getInstance().getUserDayMealTimeDao().findForUser(getUser());
        return Lists.newArrayList(Collections2.transform(dbUserDayMealTimes, new Function<DbUserDayMealTime, DayMealTime>() {
            @Nullable
            @Override
            public DayMealTime apply(@Nullable DbUserDayMealTime dbUserDayMealTime) {
                return dayMealTimeOf(dbUserDayMealTime);
            }
        }));
    }

    @Override
    public List<DayMealTime> dayMealTimesForDayTime(long dayTime, Integer mealTimeId) {
        // Same conversion as dayMealTimes, but the DAO narrows the rows to one day time and one
        // meal time of the current user.
        List<DbUserDayMealTime> dbUserDayMealTimes = DatabaseManager.getInstance().getUserDayMealTimeDao().findFor(dayTime, mealTimeId, getUser());
        return Lists.newArrayList(Collections2.transform(dbUserDayMealTimes, new Function<DbUserDayMealTime, DayMealTime>() {
            @Nullable
            @Override
            public DayMealTime apply(@Nullable DbUserDayMealTime dbUserDayMealTime) {
                return dayMealTimeOf(dbUserDayMealTime);
            }
        }));
    }

    @Override
    public DayMealTime firstDayMealTimesForDayTime(long dayTime, Integer mealTimeId) {
        List<DbUserDayMealTime> dbUserDayMealTimes = DatabaseManager.getInstance().getUserDayMealTimeDao().findFor(dayTime, mealTimeId, getUser());
        // A null or empty result gives null. Otherwise only the first row, in the order the DAO
        // returned them, is converted.
        return dbUserDayMealTimes != null && !dbUserDayMealTimes.isEmpty() ? dayMealTimeOf(dbUserDayMealTimes.get(0)) : null;
    }

    @Override
    public DayMealTime dayMealTime(Integer dayMealTimeId) {
        return dayMealTimeOf(DatabaseManager.getInstance().getUserDayMealTimeDao().select(dayMealTimeId));
    }

    @Override
    public List<DayCatheter> dayCatheters() {
        List<DbUserDayCatheter> dbUserDayCatheters = DatabaseManager.getInstance().getUserDayCatheterDAO().findForUser(getUser());
        return Lists.newArrayList(Collections2.transform(dbUserDayCatheters, new Function<DbUserDayCatheter, DayCatheter>() {
            @Nullable
            @Override
            public DayCatheter apply(@Nullable DbUserDayCatheter dbUserDayCatheter) {
                return dayCatheterOf(dbUserDayCatheter);
            }
        }));
    }

    @Override
    public List<DayCatheter> dayCathetersForDayTime(long dayTime) {
        // Catheter rows for one day time of the current user, with no meal-time filter.
        List<DbUserDayCatheter> dbUserDayCatheters = DatabaseManager.getInstance().getUserDayCatheterDAO().selectAll(dayTime, getUser());
        return Lists.newArrayList(Collections2.transform(dbUserDayCatheters, new Function<DbUserDayCatheter, DayCatheter>() {
            @Nullable
            @Override
            public DayCatheter apply(@Nullable DbUserDayCatheter dbUserDayCatheter) {
                return dayCatheterOf(dbUserDayCatheter);
            }
        }));
    }

    @Override
    public List<DayCatheter> dayCathetersForDayTime(long dayTime, Integer mealTimeId) {
        // Adds a meal-time filter to the day-time query above.
        List<DbUserDayCatheter> dbUserDayCatheters = DatabaseManager.getInstance().getUserDayCatheterDAO().selectAll(dayTime, mealTimeId, getUser());
        return Lists.newArrayList(Collections2.transform(dbUserDayCatheters, new Function<DbUserDayCatheter, DayCatheter>() {
            @Nullable
            @Override
            public DayCatheter apply(@Nullable DbUserDayCatheter dbUserDayCatheter) {
                return dayCatheterOf(dbUserDayCatheter);
            }
        }));
    }

    @Override
    public DayCatheter dayCatheter(Integer dayCatheterId) {
        // Returns null when no row has this id.
        return dayCatheterOf(DatabaseManager.getInstance().getUserDayCatheterDAO().select(dayCatheterId));
    }

    @Override
    public List<EventCategory> eventCategories(final Integer dayMealTimeId) {
        // The categories themselves are not filtered by user, and every category is returned. The
        // user and dayMealTimeId only affect which events inside each category are marked as
        // recorded.
        List<DbEventCategory> dbEventCategories = DatabaseManager.getInstance().getEventCategoryDao().selectAll();
        return Lists.newArrayList(Collections2.transform(dbEventCategories, new Function<DbEventCategory, EventCategory>() {
            @Nullable
            @Override
            public EventCategory apply(@Nullable DbEventCategory dbEventCategory) {
                EventCategory eventCategory = EventCategory.of(dbEventCategory.getId(), dbEventCategory.getName());
                // The events come from eventsForCategoryId and are appended to the new category's
                // own event list.
                eventCategory.events().addAll(eventsForCategoryId(dbEventCategory, dayMealTimeId));
                return eventCategory;
            }
        }));
    }

    @Override
    public EventCategory eventCategory(Event event) {
        // Returns null when the event's type is unknown or has no category.
        DbEventType dbEventType = DatabaseManager.getInstance().getEventTypeDao().select(event.identifier());
        EventCategory category = null;
        if (dbEventType != null && dbEventType.getDbEventCategory() != null) {
            // The id comes from the type's category reference, but the name is read from this
            // separately selected category row.
            DbEventCategory dbEventCategory = DatabaseManager.getInstance().getEventCategoryDao().select(dbEventType.getDbEventCategory().getId());
            category = EventCategory.of(dbEventType.getDbEventCategory().getId(), dbEventCategory.getName());
        }
        return category;
    }

    @Override
    public void saveEvents(List<Event> events, Integer dayMealTimeId) {
        DbUserDayMealTime dbUserDayMealTime = DatabaseManager.getInstance().getUserDayMealTimeDao().select(dayMealTimeId);
        // The method does nothing when no day meal time row has this id.
        if (dbUserDayMealTime != null) {
            // Detach the existing events; detached ones are removed by the cleanup below
            if (dbUserDayMealTime.getEvents() != null) {
                for (DbUserDayTimeMealEvent dbUserDayTimeMealEvent : dbUserDayMealTime.getEvents()) {
                    dbUserDayTimeMealEvent.setDayMealTime(null);
                    DatabaseManager.getInstance().getUserDayMealTimeEventDAO().insertOrUpdate(dbUserDayTimeMealEvent);
                }
            }
            // Each non-null event becomes a new row linked to this day meal time. Null events are
            // skipped, because dbUserDayTimeMealEventOf returns null for them.
            for (Event event : events) {
                DbUserDayTimeMealEvent dbUserDayTimeMealEvent = dbUserDayTimeMealEventOf(event, dbUserDayMealTime);
                if (dbUserDayTimeMealEvent != null) {
                    DatabaseManager.getInstance().getUserDayMealTimeEventDAO().insertOrUpdate(dbUserDayTimeMealEvent);
                }
            }
            // This must run after the detach step, otherwise the old rows would still be linked
            // and would survive. The new rows keep their day meal time, so the cleanup leaves them
            // in place.
            DatabaseManager.getInstance().getUserDayMealTimeEventDAO().cleanOldsWithoutDayMealTime();
        }
    }

    @Override
    public void saveDayMealTime(DayMealTime dayMealTime) {
        // An unknown identifier leads to a fresh row, so the same call both inserts and updates.
        DbUserDayMealTime dbUserDayMealTime = DatabaseManager.getInstance().getUserDayMealTimeDao().select(dayMealTime.identifier());
        if (dbUserDayMealTime == null) {
            dbUserDayMealTime = new DbUserDayMealTime();
        }
        // The meal time is resolved by identifier and stored as the row's meal-time reference.
        DbUserMealTime dbUserMealTime = DatabaseManager.getInstance().getUserMealTimeDao().select(dayMealTime.mealTimeIdentifier());
        dbUserDayMealTime.setUser(getUser()).setDayTime(dayMealTime.dayTime())
                .setBolusUnit(dayMealTime.bolusUnit())
                .setGlycemiaGramPerLiter(dayMealTime.glycemiaGramPerLiter())
                .setGlucidInGram(dayMealTime.glucidInGram())
                .setMealTime(dbUserMealTime)
                .setAncetone(dayMealTime.ancetone())
                .setComment(dayMealTime.comment())
                .setUpdateAt(dayMealTime.updatedAt());
        DatabaseManager.getInstance().getUserDayMealTimeDao().insertOrUpdate(dbUserDayMealTime);
        // Reload the stored row to get its identifier
        DbUserDayMealTime saved = DatabaseManager.getInstance()
                .getUserDayMealTimeDao().findFor(dayMealTime.updatedAt(), dayMealTime.dayTime(), dayMealTime.mealTimeIdentifier(), getUser());
        // The events are saved against the reloaded row's id. The select by
        // dayMealTime.identifier() above can fail to find the row on a first insert, so that id
        // would not be enough.
        saveEvents(dayMealTime.events(), saved.getId());
    }

    @Override
    public void saveDayCatheter(DayCatheter dayCatheter) {
        // Same insert-or-update pattern as saveDayMealTime, but catheter rows carry no events.
        DbUserDayCatheter dbUserDayCatheter = DatabaseManager.getInstance().getUserDayCatheterDAO().select(dayCatheter.identifier());
        if (dbUserDayCatheter == null) {
            dbUserDayCatheter = new DbUserDayCatheter();
        }
        DbUserMealTime dbUserMealTime = DatabaseManager.getInstance().getUserMealTimeDao().select(dayCatheter.mealTimeIdentifier());
        // Both alert references are resolved from their identifiers, and the selected rows are
        // stored on the catheter as they are.
        DbAlert dbAlert1 = DatabaseManager.getInstance().getAlertDao().select(dayCatheter.firstAlertIdentifier());
        DbAlert dbAlert2 = DatabaseManager.getInstance().getAlertDao().select(dayCatheter.secondAlertIdentifier());
        dbUserDayCatheter.setUser(getUser());
        dbUserDayCatheter.setDayTime(dayCatheter.dayTime());
        dbUserDayCatheter.setChangePlace(dayCatheter.placeChange());
        dbUserDayCatheter.setUpdatedAt(dayCatheter.updatedAt());
        dbUserDayCatheter.setAlert1(dbAlert1);
        dbUserDayCatheter.setAlert2(dbAlert2);
        dbUserDayCatheter.setMealTime(dbUserMealTime);
        DatabaseManager.getInstance().getUserDayCatheterDAO().insertOrUpdate(dbUserDayCatheter);
    }

    @Override
    public void initMealsIfFirstTime() {
        // One user meal is created for each template meal time, and one user meal time for each of
        // that template's times of day. For example, a template with three times of day yields one
        // meal and three meal times.
        List<DbMealTime> dbMealTimes = DatabaseManager.getInstance().getMealTimeDao().selectAll();
        for (DbMealTime dbMealTime : dbMealTimes) {
            DbUserMeal dbUserMeal = dbUserMealOf(dbMealTime);
            DatabaseManager.getInstance().getUserMealDAO().insertOrUpdate(dbUserMeal);
            // The meal is reloaded by title key and user so that the meal times below point at the
            // stored row, which carries its id.
            DbUserMeal load = DatabaseManager.getInstance().getUserMealDAO().findForTitleKey(dbUserMeal.getTitleKey(), getUser());
            for (DbTimeOfDay dbTimeOfDay : dbMealTime.getTimesOfDay()) {
                DatabaseManager.getInstance().getUserMealTimeDao().insertOrUpdate(dbUserMealTimeOf(dbMealTime, dbTimeOfDay, load));
            }
        }
    }

    private DbUserMeal dbUserMealOf(DbMealTime dbMealTime) {
        // The template's key prefix becomes the title key that mealOf later resolves into a string
        // resource. A null template gives null.
        return dbMealTime == null ? null : new DbUserMeal().setUser(getUser()).setTitleKey(dbMealTime.getKeyPrefix()).setIconKey(dbMealTime.getIconName());
    }

    private DbUserMealTime dbUserMealTimeOf(DbMealTime dbMealTime, DbTimeOfDay dbTimeOfDay, DbUserMeal dbUserMeal) {
        // The time-of-day key prefix is mapped through timeOf. For example, a prefix of "BEFORE"
        // stores MealTime.Time.BEFORE.
        return (dbMealTime == null || dbTimeOfDay == null) ? null : new DbUserMealTime().setUser(getUser()).setTime(timeOf(dbTimeOfDay.getKeyPrefix()))
                .setIconImageKey(dbTimeOfDay.getIconName())
                .setIconSelectedImageKey(dbTimeOfDay.getSelectedIconName()).setMeal(dbUserMeal);
    }

    private MealTime mealTimeOf(DbUserMealTime dbUserMealTime) {
        // mealIdentifier reads getMeal().getId(), so any non-null row converted here must have a
        // meal set.
        return dbUserMealTime == null ? null : MealTime.builder().identifier(dbUserMealTime.getId())
                .time(dbUserMealTime.getTime())
                .iconSelectedImageKey(dbUserMealTime.getIconSelectedImageKey())
                .iconImageKey(dbUserMealTime.getIconImageKey())
                .mealIdentifier(dbUserMealTime.getMeal().getId()).build();
    }

    /**
     * Shared converter for mealTimes and mealOf. It delegates to mealTimeOf, so null rows stay
     * null.
     */
    private Function<DbUserMealTime, MealTime> mealTimesFunction() {
        return new Function<DbUserMealTime, MealTime>() {
            @Nullable
            @Override
            public MealTime apply(@Nullable DbUserMealTime dbUserMealTime) {
                return mealTimeOf(dbUserMealTime);
            }
        };
    }

    private Meal mealOf(DbUserMeal dbUserMeal) {
        // The stored title key is resolved against the app's string resources through the
        // inherited context, so the title is the localized text rather than the key.
        Meal meal = dbUserMeal == null ? null : Meal.builder().title(Resources.getStringResourceByName(context, dbUserMeal.getTitleKey()))
                .iconKey(dbUserMeal.getIconKey())
                .identifier(dbUserMeal.getId()).build();
        if (meal != null && dbUserMeal.getMealTimes() != null) {
            // The meal times are appended to the meal's own list. Meals with a null meal-time
            // collection keep that list as the builder left it.
            meal.mealTimes().addAll(Collections2.transform(dbUserMeal.getMealTimes(), mealTimesFunction()));
        }
        return meal;
    }

    private Function<DbUserMeal, Meal> mealsFunction() {
        return new Function<DbUserMeal, Meal>() {
            @Nullable
            @Override
            public Meal apply(@Nullable DbUserMeal dbUserMeal) {
                return mealOf(dbUserMeal);
            }
        };
    }

    private MealTime.Time timeOf(String key) {
        // The match is exact and case-sensitive. "BEFORE" gives BEFORE and "AFTER" gives AFTER,
        // while null, "after" or any other key falls back to DURING.
        return key == null ? MealTime.Time.DURING : key.equals("BEFORE") ? MealTime.Time.BEFORE : key.equals("AFTER") ? MealTime.Time.AFTER : MealTime.Time.DURING;
    }

    private DayCatheter dayCatheterOf(DbUserDayCatheter dbUserDayCatheter) {
        // The meal time is required because its id is read directly. A missing alert becomes a
        // null identifier instead of failing.
        return dbUserDayCatheter == null ? null : DayCatheter.builder()
                .identifier(dbUserDayCatheter.getId())
                .dayTime(dbUserDayCatheter.getDayTime())
                .updatedAt(dbUserDayCatheter.getUpdatedAt())
                .mealTimeIdentifier(dbUserDayCatheter.getMealTime().getId())
                .placeChange(dbUserDayCatheter.getChangePlace())
                .firstAlertIdentifier(dbUserDayCatheter.getAlert1() != null ? dbUserDayCatheter.getAlert1().getId() : null)
                .secondAlertIdentifier(dbUserDayCatheter.getAlert2() != null ? dbUserDayCatheter.getAlert2().getId() : null).build();
    }

    private DayMealTime dayMealTimeOf(DbUserDayMealTime dbUserDayMealTime) {
        DayMealTime dayMealTime = dbUserDayMealTime == null ? null : DayMealTime.builder()
                .identifier(dbUserDayMealTime.getId())
                .dayTime(dbUserDayMealTime.getDayTime())
                .mealTimeIdentifier(dbUserDayMealTime.getMealTime().getId())
                .bolusUnit(dbUserDayMealTime.getBolusUnit())
                .glucidInGram(dbUserDayMealTime.getGlucidInGram())
                .glycemiaGramPerLiter(dbUserDayMealTime.getGlycemiaGramPerLiter())
                .comment(dbUserDayMealTime.getComment())
                .ancetone(dbUserDayMealTime.getAncetone())
                .updatedAt(dbUserDayMealTime.getUpdateAt()).build();
        if (dayMealTime != null) {
            // Stored events are converted with eventFunction, so every event of a loaded day meal
            // time comes back flagged true.
            dayMealTime.events().addAll(Collections2.transform(dbUserDayMealTime.getEvents(), eventFunction()));
        }
        return dayMealTime;
    }

    private Function<DbUserDayTimeMealEvent, Event> eventFunction() {
        return new Function<DbUserDayTimeMealEvent, Event>() {
            @Nullable
            @Override
            public Event apply(@Nullable DbUserDayTimeMealEvent dbUserDayTimeMealEvent) {
                return eventOf(dbUserDayTimeMealEvent);
            }
        };
    }

    private Event eventOf(DbUserDayTimeMealEvent dbUserDayTimeMealEvent) {
        // Events built from a recorded row get true as the third argument of Event.of. Those built
        // from a bare event type in the overload below get false.
        return dbUserDayTimeMealEvent == null ? null : Event.of(dbUserDayTimeMealEvent.getEventType().getId(), dbUserDayTimeMealEvent.getEventType().getName(), true);
    }

    private Event eventOf(DbEventType dbEventType) {
        return dbEventType == null ? null : Event.of(dbEventType.getId(), dbEventType.getName(), false);
    }

    private DbUserDayTimeMealEvent dbUserDayTimeMealEventOf(Event event, DbUserDayMealTime dbUserDayMealTime) {
        DbUserDayTimeMealEvent event1 = null;
        if (event != null) {
            // The event type is resolved by the event's identifier. The row is always new and has
            // no id, so each save produces fresh event rows.
            DbEventType dbEventType = DatabaseManager.getInstance().getEventTypeDao().select(event.identifier());
            event1 = new DbUserDayTimeMealEvent().setDayMealTime(dbUserDayMealTime).setUser(getUser()).setEventType(dbEventType);
        }
        return event1;
    }

    private List<Event> eventsForCategoryId(DbEventCategory dbEventCategory, Integer dayMealTimeId) {
        List<Event> events = new ArrayList<>();
        if (dbEventCategory.getEventTypes() != null) {
            for (DbEventType dbEventType : dbEventCategory.getEventTypes()) {
                // Prefer the event recorded for this day meal time, else the unselected event type
                Event event = null;
                // With a null dayMealTimeId no lookup happens, and every type of the category is
                // returned flagged false.
                if (dayMealTimeId != null) {
                    DbUserDayTimeMealEvent dbUserDayTimeMealEvent = DatabaseManager.getInstance()
                            .getUserDayMealTimeEventDAO().findFor(dbEventType.getId(), dayMealTimeId, getUser());
                    event = eventOf(dbUserDayTimeMealEvent);
                }
                // Exactly one event is added per type, in the order of getEventTypes. For example,
                // if types A and B exist and only A was recorded, the result is A flagged true
                // followed by B flagged false.
                if (event != null) {
                    events.add(event);
                } else {
                    event = eventOf(dbEventType);
                    if (event != null) {
                        events.add(event);
                    }
                }
            }
        }
        return events;
    }
}
