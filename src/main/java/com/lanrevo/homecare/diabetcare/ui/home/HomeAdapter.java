/*
 * Builds one scrolling home feed out of the app's sports, pending alerts, catheter changes,
 * glycemia readings, meal-time events and comments, and day meals, all fetched from the use cases
 * that appComponent exposes. groupingByDateMap buckets every record under a day key.
 * buildHomeItems then orders the days newest first, puts a date header before each day and sorts
 * each day's rows by type, weight and update date. onCreateViewHolder and onBindViewHolder pick a
 * data-binding layout from each row's type, fill it with looked-up values and send edit taps to
 * OnEditItemSelect. The whole feed is loaded once, synchronously, in the constructor.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.Item;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class HomeAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
    /**
     * View type codes run consecutively from 0 to 6. getItemViewType returns a row's stored type,
     * so every code stored in a HomeItem needs a matching case in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int TYPE_ITEM_ALERT = 0;
    private final static int TYPE_ITEM_DAY_MEAL = TYPE_ITEM_ALERT + 1;
    private final static int TYPE_ITEM_DAY_MEAL_TIME = TYPE_ITEM_DAY_MEAL + 1;
    private final static int TYPE_ITEM_DAY_MEAL_TIME_EVENT = TYPE_ITEM_DAY_MEAL_TIME + 1;
    private final static int TYPE_ITEM_CATHETER = TYPE_ITEM_DAY_MEAL_TIME_EVENT + 1;
    private final static int TYPE_ITEM_SPORT = TYPE_ITEM_CATHETER + 1;
    private final static int TYPE_SECTION_DATE = TYPE_ITEM_SPORT + 1;
    /**
     * The rows in display order, with date headers mixed in. The list is filled only in the
     * constructor, and no method of this class changes it afterwards.
     */
    private final List<HomeItem> homeItems = new ArrayList<>();
    private final AppComponent appComponent;
    /**
     * May be null: every edit click handler checks it before calling, so a tap does nothing when
     * no listener is given.
     */
    private final OnEditItemSelect onEditItemSelect;

    public HomeAdapter(AppComponent appComponent, OnEditItemSelect onEditItemSelect) {
        this.appComponent = appComponent;
        this.onEditItemSelect = onEditItemSelect;
        // Runs every use-case query and the sorting on the calling thread before the adapter is
        // returned.
        homeItems.addAll(buildHomeItems());
    }

    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ViewDataBinding> viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM_ALERT: {
                final HomeAlertItemDataBinding dataBinding = HomeAlertItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }

            case TYPE_ITEM_DAY_MEAL: {
                final HomeMealCardItemDataBinding dataBinding = HomeMealCardItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The nested list gets its layout manager once, when the view is created; its
                // adapter is replaced on each bind.
                dataBinding.listView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }

            case TYPE_ITEM_DAY_MEAL_TIME: {
                final HomeDayMealTimeItemDataBinding dataBinding = HomeDayMealTimeItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Gives the layout a defined level before the first bind sets the real one.
                dataBinding.setLevel(GlycemiaLevel.NONE);
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }

            case TYPE_ITEM_DAY_MEAL_TIME_EVENT: {
                final HomeDayMealTimeEventItemDataBinding dataBinding = HomeDayMealTimeEventItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                dataBinding.listView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }

            case TYPE_ITEM_CATHETER: {
                final HomeCatheterItemDataBinding dataBinding = HomeCatheterItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }

            case TYPE_ITEM_SPORT: {
                final HomeSportItemDataBinding dataBinding = HomeSportItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }

            case TYPE_SECTION_DATE: {
                final HomeSectionDataBinding dataBinding = HomeSectionDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder<ViewDataBinding>(dataBinding);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> holder, int position) {
        // The view type picks the cast for both the binding and the row, so a row's type and value
        // class must match the pairs built in groupingByDateMap.
        switch (getItemViewType(position)) {
            case TYPE_ITEM_ALERT: {
                final HomeAlertItemDataBinding dataBinding = (HomeAlertItemDataBinding) holder.dataBinding;
                // The current page index lives in the row object, not in the view, so the chosen
                // alert stays the same when the view is recycled.
                final AlertItem<List<Alert>> alertItem = (AlertItem<List<Alert>>) homeItems.get(position);
                dataBinding.setTitle(alertItem.currentAlert().title());
                dataBinding.setDate(alertItem.currentAlert().date());
                dataBinding.setHasPrevious(alertItem.hasPrevious());
                dataBinding.setHasNext(alertItem.hasNext());

                dataBinding.previous.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // doPrevious only moves when hasPrevious is true. notifyItemChanged then
                        // rebinds this row, which refreshes the title, the date and both arrow
                        // flags.
                        alertItem.doPrevious();
                        notifyItemChanged(position);
                    }
                });
                dataBinding.next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertItem.doNext();
                        notifyItemChanged(position);
                    }
                });
                break;
            }

            case TYPE_ITEM_DAY_MEAL: {
                final HomeMealCardItemDataBinding dataBinding = (HomeMealCardItemDataBinding) holder.dataBinding;
                final DayMeal dayMeal = ((HomeItem<DayMeal>) homeItems.get(position)).value;
                // The day meal stores only a meal identifier, so the Meal is fetched to get its
                // icon key.
                Meal meal = appComponent.followUpUseCase().meal(dayMeal.mealIdentifier());
                dataBinding.setTitleHeader(dayMeal.title() + " " + Converters.stringOf(dayMeal.hour()));
                dataBinding.setIconeKey(meal.iconKey());
                dataBinding.setGlucidTotal(appComponent.mealUseCase().glucidValueOf(dayMeal));
                // A new aliment adapter is built on every bind, so a recycled card never keeps the
                // aliments of its previous row.
                dataBinding.listView.setAdapter(new DayMealAlimentAdapter(appComponent, dayMeal.dayMealAliments()));

                // The nested list is sized to fit every aliment row, so the card is never scrolled
                // inside itself. For example, 3 aliments give a height of 3 times
                // height_item_home_aliment.
                final int height = (int) (dataBinding.listView.getContext().getResources().getDimension(R.dimen.height_item_home_aliment) * dataBinding.listView.getAdapter().getItemCount());
                dataBinding.listView.getLayoutParams().height = height;

                dataBinding.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEditItemSelect != null) {
                            onEditItemSelect.onSelectEditDayMealItem(dayMeal);
                        }
                    }
                });
                break;
            }

            case TYPE_ITEM_DAY_MEAL_TIME: {
                final HomeDayMealTimeItemDataBinding dataBinding = (HomeDayMealTimeItemDataBinding) holder.dataBinding;
                final DayMealTime dayMealTime = ((HomeItem<DayMealTime>) homeItems.get(position)).value;
                // The meal time supplies the before/after flag, the icon and the meal identifier.
                // The meal supplies the title.
                final MealTime mealTime = appComponent.followUpUseCase().mealTime(dayMealTime.mealTimeIdentifier());
                final Meal meal = appComponent.followUpUseCase().meal(mealTime.mealIdentifier());
                final String mealTimeTitle = timeTitle(holder.itemView.getContext(), mealTime.time());
                // timeTitle gives null for any time other than BEFORE or AFTER, and then the
                // header shows the meal title alone.
                if (mealTimeTitle != null) {
                    dataBinding.setTitleHeader(mealTimeTitle + " " + meal.title());
                } else {
                    dataBinding.setTitleHeader(meal.title());
                }
                dataBinding.setIcon(mealTime.iconSelectedImageKey());
                dataBinding.setGlycemiaValue(dayMealTime.glycemiaGramPerLiter());
                dataBinding.setBolusValue(dayMealTime.bolusUnit());
                dataBinding.setGlucidesValue(dayMealTime.glucidInGram());
                dataBinding.setAncetone(dayMealTime.ancetone());

                // The level depends both on the reading and on whether the meal time is before or
                // after the meal.
                final GlycemiaLevel level = appComponent.glycemiaObjectifUseCase().glycemiaLevelOf(mealTime.time(), dayMealTime.glycemiaGramPerLiter());
                // The LESS and MORE variants of each level fold into five flags. For example,
                // HIGH_MORE sets only isHigh.
                dataBinding.setIsVeryLow(level == GlycemiaLevel.VERY_LOW || level == GlycemiaLevel.VERY_LOW_LESS || level == GlycemiaLevel.VERY_LOW_MORE);
                dataBinding.setIsLow(level == GlycemiaLevel.LOW || level == GlycemiaLevel.LOW_LESS || level == GlycemiaLevel.LOW_MORE);
                dataBinding.setIsOk(level == GlycemiaLevel.OK);
                dataBinding.setIsHigh(level == GlycemiaLevel.HIGH || level == GlycemiaLevel.HIGH_LESS || level == GlycemiaLevel.HIGH_MORE);
                dataBinding.setIsVeryHigh(level == GlycemiaLevel.VERY_HIGH || level == GlycemiaLevel.VERY_HIGH_LESS || level == GlycemiaLevel.VERY_HIGH_MORE);

                dataBinding.setLevel(level);

                dataBinding.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEditItemSelect != null) {
                            onEditItemSelect.onSelectEditDayMealTimeItem(dayMealTime);
                        }
                    }
                });
                // The flags are tested in order: very low uses the hypoglycemia color, low or high
                // use the vigilance color, and very high uses the hyperglycemia color.
                // Color.parseColor throws IllegalArgumentException if the stored hex cannot be
                // parsed.
                if (dataBinding.getIsVeryLow()) {
                    dataBinding.setColor(Color.parseColor(appComponent.colorUseCase().color(UserColor.Type.HYPOGLYCEMIA).hex()));
                } else if (dataBinding.getIsLow() || dataBinding.getIsHigh()) {
                    dataBinding.setColor(Color.parseColor(appComponent.colorUseCase().color(UserColor.Type.VIGILANCE).hex()));
                } else if (dataBinding.getIsVeryHigh()) {
                    dataBinding.setColor(Color.parseColor(appComponent.colorUseCase().color(UserColor.Type.HYPERGLYCEMIA).hex()));
                } else {
                    // OK, NONE and any other level fall back to the theme's primary text color.
                    dataBinding.setColor(ContextCompat.getColor(dataBinding.getRoot().getContext(), R.color.text_primary));
                }
                break;
            }

            case TYPE_ITEM_DAY_MEAL_TIME_EVENT: {
                final HomeDayMealTimeEventItemDataBinding dataBinding = (HomeDayMealTimeEventItemDataBinding) holder.dataBinding;
                final DayMealTime dayMealTime = ((HomeItem<DayMealTime>) homeItems.get(position)).value;
                // As with the meal card, a new event adapter on each bind keeps recycled rows from
                // showing old events.
                dataBinding.listView.setAdapter(new EventAdapter(dayMealTime.events()));
                adjustListViewLayout(dataBinding.listView);

                dataBinding.setComment(dayMealTime.comment());
                dataBinding.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEditItemSelect != null) {
                            onEditItemSelect.onSelectEditDayMealTimeEventItem(dayMealTime);
                        }
                    }
                });
                break;
            }

            case TYPE_ITEM_CATHETER: {
                final HomeCatheterItemDataBinding dataBinding = (HomeCatheterItemDataBinding) holder.dataBinding;
                final DayCatheter dayCatheter = ((HomeItem<DayCatheter>) homeItems.get(position)).value;
                // The catheter card shows only the place change as its title.
                dataBinding.setTitle(dayCatheter.placeChange());
                dataBinding.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEditItemSelect != null) {
                            onEditItemSelect.onSelectEditCatheter(dayCatheter);
                        }
                    }
                });
                break;
            }

            case TYPE_ITEM_SPORT: {
                final HomeSportItemDataBinding dataBinding = (HomeSportItemDataBinding) holder.dataBinding;
                final UserSport userSport = ((HomeItem<UserSport>) homeItems.get(position)).value;
                // The sport name is looked up by identifier. The duration comes from the user
                // sport's hour.
                dataBinding.setTitle(appComponent.sportUseCase().sport(userSport.sportIdentifier()).name());
                dataBinding.setDuration(userSport.hour());
                dataBinding.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEditItemSelect != null) {
                            onEditItemSelect.onSelectEditSport(userSport);
                        }
                    }
                });
                break;
            }

            case TYPE_SECTION_DATE: {
                final HomeSectionDataBinding dataBinding = (HomeSectionDataBinding) holder.dataBinding;
                // Date headers hold the Date built from the day key in buildHomeItems.
                final Date date = ((HomeItem<Date>) homeItems.get(position)).value;
                dataBinding.setDate(date);
                break;
            }
        }
        // Applies the bound values now, not on the next frame, so a recycled view shows the new
        // row before it is measured.
        holder.dataBinding.executePendingBindings();
    }

    /**
     * Returns the raw row, so a caller must check its type before using its value.
     */
    public HomeItem getItem(int position) {
        return homeItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return homeItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    /**
     * Gives the full before/after wording for the header, or null for any other time.
     */
    private String timeTitle(Context context, MealTime.Time time) {
        switch (time) {
            case BEFORE:
                return context.getString(R.string.meal_time_before_complete);
            case AFTER:
                return context.getString(R.string.meal_time_after_complete);
            default:
                return null;
        }
    }

    /**
     * Fixes the list height at size_56 per row so that every event shows. For example, 4 events
     * give a height of 4 times size_56.
     */
    private void adjustListViewLayout(RecyclerView recyclerView) {
        final int height = (int) (recyclerView.getContext().getResources().getDimension(R.dimen.size_56) * recyclerView.getAdapter().getItemCount());
        recyclerView.getLayoutParams().height = height;
    }

    /**
     * A meal time ranks just above or below its meal: BEFORE subtracts 10 and AFTER adds 10, and
     * then the bonus is added. For meal id 2 and BEFORE with bonus 1 (a catheter), 200 - 10 + 1 =
     * 191.
     */
    private int weightOfMealTime(int mealTimeId, int bonus) {
        final MealTime mealTime = appComponent.followUpUseCase().mealTime(mealTimeId);
        int weight = weightOfMeal(mealTime.mealIdentifier());
        switch (mealTime.time()) {
            case BEFORE:
                weight -= 10;
                break;
            case AFTER:
                weight += 10;
                break;
        }
        return weight + bonus;
    }

    private int weightOfMeal(int mealId) {
        return weightOfOrder(mealId);
    }

    /**
     * Steps of 100 per meal leave room for the adjustments of at most 11 made in weightOfMealTime,
     * so the rows of one meal never mix with those of the next meal.
     */
    private int weightOfOrder(int order) {
        int weight = order * 100;
        return weight;
    }

    /**
     * Each list in the map gets rows in the order sports, alert card, catheters, meal-time
     * readings, events, day meals. The order inside a list does not matter here, because
     * buildHomeItems sorts each list later.
     */
    private Map<Long, List<HomeItem>> groupingByDateMap() {
        final Map<Long, List<HomeItem>> sectionHomeItems = new HashMap<>();

        final List<UserSport> userSports = appComponent.sportUseCase().userSports();
        for (UserSport userSport : userSports) {
            // Sports are placed by the day of their last update. Their weight is
            // Integer.MAX_VALUE, so they sort above every meal-related row of that day.
            Long dayTime = Converts.dayTimeOf(userSport.updatedAt());
            List<HomeItem> items = sectionHomeItems.get(dayTime);
            if (items == null) {
                items = new ArrayList<>();
                sectionHomeItems.put(dayTime, items);
            }
            items.add(new HomeItem<>(TYPE_ITEM_SPORT, userSport, Integer.MAX_VALUE, userSport.updatedAt()));
        }

        final List<Alert> alerts = appComponent.alertUseCase().alertsTodo();
        // Alerts are first grouped per day, so each day gets exactly one alert card that pages
        // through that day's alerts.
        final Map<Long, List<Alert>> alertsMapByDayTime = new HashMap<>();
        for (Alert alert : alerts) {
            final Long dayTime = Converts.dayTimeOf(alert.date());
            List<Alert> alertGroup = alertsMapByDayTime.get(dayTime);
            if (alertGroup == null) {
                alertGroup = new ArrayList<>();
                alertsMapByDayTime.put(dayTime, alertGroup);
            }
            alertGroup.add(alert);
        }
        for (Long dayTime : alertsMapByDayTime.keySet()) {
            List<HomeItem> homeItemsOfDay = sectionHomeItems.get(dayTime);
            if (homeItemsOfDay == null) {
                homeItemsOfDay = new ArrayList<>();
                sectionHomeItems.put(dayTime, homeItemsOfDay);
            }
            // The alert card has no update date; the comparator puts alert rows first before it
            // compares any weight or date.
            homeItemsOfDay.add(new AlertItem<List<Alert>>(TYPE_ITEM_ALERT, alertsMapByDayTime.get(dayTime), Integer.MAX_VALUE));
        }

        final List<DayCatheter> catheters = appComponent.followUpUseCase().dayCatheters();
        for (DayCatheter dayCatheter : catheters) {
            // Catheters use their own day key and a bonus of 1, so they sit just above the reading
            // of the same meal time.
            Long dayTime = dayCatheter.dayTime();
            List<HomeItem> items = sectionHomeItems.get(dayTime);
            if (items == null) {
                items = new ArrayList<>();
                sectionHomeItems.put(dayTime, items);
            }
            items.add(new HomeItem<>(TYPE_ITEM_CATHETER, dayCatheter, weightOfMealTime(dayCatheter.mealTimeIdentifier(), 1), dayCatheter.updatedAt()));
        }

        final List<DayMealTime> dayMealTimes = appComponent.followUpUseCase().dayMealTimes();
        for (DayMealTime dayMealTime : Lists.newArrayList(
                Collections2.filter(dayMealTimes, new Predicate<DayMealTime>() {
                    @Override
                    public boolean apply(@Nullable DayMealTime input) {
                        // A reading card is added only if glucids, glycemia or bolus is set, or if
                        // the ancetone text is non-empty. Lists.newArrayList copies the filtered
                        // view before the loop.
                        return input.glucidInGram() != null || input.glycemiaGramPerLiter() != null
                                || input.bolusUnit() != null || !Strings.isNullOrEmpty(input.ancetone());
                    }
                }))) {
            Long dayTime = dayMealTime.dayTime();
            List<HomeItem> items = sectionHomeItems.get(dayTime);
            if (items == null) {
                items = new ArrayList<>();
                sectionHomeItems.put(dayTime, items);
            }
            items.add(new HomeItem<>(TYPE_ITEM_DAY_MEAL_TIME, dayMealTime, weightOfMealTime(dayMealTime.mealTimeIdentifier(), 0), dayMealTime.updatedAt()));
        }
        for (DayMealTime dayMealTime : Lists.newArrayList(
                Collections2.filter(dayMealTimes, new Predicate<DayMealTime>() {
                    @Override
                    public boolean apply(@Nullable DayMealTime input) {
                        // Applied to the same dayMealTimes, so one DayMealTime can give both a
                        // reading card and an event card.
                        return !input.events().isEmpty() || !Strings.isNullOrEmpty(input.comment());
                    }
                }))) {
            // Event cards go under the day of their last update, not under the DayMealTime's own
            // day key as reading cards do.
            Long dayTime = Converts.dayTimeOf(dayMealTime.updatedAt());
            List<HomeItem> items = sectionHomeItems.get(dayTime);
            if (items == null) {
                items = new ArrayList<>();
                sectionHomeItems.put(dayTime, items);
            }
            // The bonus of -1 puts the event card just below the reading of the same meal time.
            // For meal id 2 and AFTER, the weights are 211 for a catheter, 210 for the reading and
            // 209 for the event.
            items.add(new HomeItem<>(TYPE_ITEM_DAY_MEAL_TIME_EVENT, dayMealTime, weightOfMealTime(dayMealTime.mealTimeIdentifier(), -1), dayMealTime.updatedAt()));
        }

        final List<Day> dayList = appComponent.mealUseCase().existDays();
        for (Day day : dayList) {
            List<HomeItem> items = sectionHomeItems.get(day.dayTime());
            if (items == null) {
                items = new ArrayList<>();
                sectionHomeItems.put(day.dayTime(), items);
            }
            // The calendar starts at the day's date, and for each meal its time fields are
            // overwritten, so each meal's update date is its own hour and minute on that day.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(Converts.dateOf(day.dayTime()));
            for (DayMeal dayMeal : day.dayMeals()) {
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, dayMeal.hour().minutes());
                calendar.set(Calendar.HOUR_OF_DAY, dayMeal.hour().hours());
                // Day meals use the plain meal weight, so with meal id 2 the card (200) sorts
                // between the AFTER rows (about 210) and the BEFORE rows (about 190).
                items.add(new HomeItem<>(TYPE_ITEM_DAY_MEAL, dayMeal, weightOfMeal(dayMeal.mealIdentifier()), calendar.getTime()));
            }
        }
        return sectionHomeItems;
    }

    private List<HomeItem> buildHomeItems() {
        final List<HomeItem> homeItems = new ArrayList<>();

        final Map<Long, List<HomeItem>> groupByHomeItems = groupingByDateMap();
        if (!groupByHomeItems.isEmpty()) {
            // The comparator returns 1 when lhs is smaller, so the day keys sort in descending
            // order and the newest day comes first.
            final List<Long> days = Lists.newArrayList(groupByHomeItems.keySet());
            Collections.sort(days, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return lhs < rhs ? 1 : -1;
                }
            });
            for (Long day : days) {
                final List<HomeItem> groupingByDayTimeHomeItems = groupByHomeItems.get(day);
                // Sorts the day's list in place, so the get in the addAll below returns the
                // already sorted rows.
                Collections.sort(groupingByDayTimeHomeItems, comparator());
                final Date date = Converts.dateOf(day);
                // The header goes before the day's rows; its weight and date are not used, since
                // headers are never sorted.
                homeItems.add(new HomeItem<>(TYPE_SECTION_DATE, date, Integer.MAX_VALUE, date));
                homeItems.addAll(groupByHomeItems.get(day));
            }
        }
        return homeItems;
    }

    // Alerts first, then higher weight first, then most recently updated first.
    private Comparator<HomeItem> comparator() {
        // When weights are equal, a row with a null update date goes after one that has a date.
        // For example, two sports, both weighted Integer.MAX_VALUE, are ordered newest update
        // first.
        return new Comparator<HomeItem>() {
            @Override
            public int compare(HomeItem lhs, HomeItem rhs) {
                if (lhs.type == TYPE_ITEM_ALERT) {
                    return -1;
                } else if (rhs.type == TYPE_ITEM_ALERT) {
                    return 1;
                } else if (lhs.type == TYPE_ITEM_ALERT) {
                    return -1;
                } else if (rhs.type == TYPE_ITEM_ALERT) {
                    return 1;
                } else if (lhs.weight < rhs.weight) {
                    return 1;
                } else if (lhs.weight > rhs.weight) {
                    return -1;
                } else if (lhs.updateDate == null) {
                    return 1;
                } else if (rhs.updateDate == null) {
                    return -1;
                } else {
                    return rhs.updateDate.compareTo(lhs.updateDate);
                }
            }
        };
    }

    /**
     * A list row that adds a sort weight and an update date to the type and value held by Item;
     * only the comparator in this class reads weight.
     */
    protected static class HomeItem<T> extends Item<T> {
        private final int weight;
        /**
         * Null only for alert cards.
         */
        private final java.util.Date updateDate;

        public HomeItem(int type, T value, int weight, java.util.Date updateDate) {
            super(type, value);
            this.weight = weight;
            this.updateDate = updateDate;
        }

        public Date getUpdateDate() {
            return updateDate;
        }
    }

    /**
     * One card that stands for all alerts of a day and shows one alert at a time. Its value list
     * is never empty, because a day's group is created only when an alert is added to it.
     */
    private static class AlertItem<T extends List<Alert>> extends HomeItem<T> {
        /**
         * Index of the alert shown, kept between 0 and value.size() - 1 by doPrevious and doNext.
         */
        private int current = 0;

        private AlertItem(int type, T value, int weight) {
            super(type, value, weight, null);
        }

        private boolean hasPrevious() {
            return current > 0;
        }

        private boolean hasNext() {
            // With 3 alerts, next is offered only while current is 0 or 1.
            return current < value.size() - 1;
        }

        private Alert currentAlert() {
            return value.get(current);
        }

        private void doPrevious() {
            if (hasPrevious()) {
                current--;
            }
        }

        private void doNext() {
            if (hasNext()) {
                current++;
            }
        }
    }

    /**
     * Receives the record behind the row whose edit button was tapped; each card type calls its
     * own method.
     */
    public interface OnEditItemSelect {
        void onSelectEditDayMealItem(DayMeal dayMeal);

        void onSelectEditDayMealTimeItem(DayMealTime dayMealTime);

        void onSelectEditDayMealTimeEventItem(DayMealTime dayMealTime);

        void onSelectEditCatheter(DayCatheter dayCatheter);

        void onSelectEditSport(UserSport userSport);
    }
}
