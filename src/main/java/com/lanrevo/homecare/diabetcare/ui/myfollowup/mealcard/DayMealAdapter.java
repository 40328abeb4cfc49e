/*
 * Flat, expandable list of one Day's meals for a RecyclerView. Each DayMeal starts as a header
 * row. Opening a header inserts right after it a "new" row and one row per aliment, then closes
 * every other header, so after each open at most one header is expanded. items is the single
 * mutable list that the row-count, view-type and bind methods all read, and openedHeaderItem
 * records the expanded header for aliment clicks. After every toggle the adapter calls
 * notifyDataSetChanged first and only then reports to OnDayMealItemSelect.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealNewItemDataBinding;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.HeaderItem;
import com.lanrevo.homecare.diabetcare.ui.common.Item;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.item.DayMealItem;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * adapter for {@link android.support.v7.widget.RecyclerView}
 */
public class DayMealAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {


    //region constructors & private

    private static final int DAY_MEAL = 0;
    /**
     * The three view types are consecutive ints (0, 1, 2). Item.type stores them, and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int DAY_MEAL_NEW = DAY_MEAL + 1;
    private static final int DAY_MEAL_ALIMENT = DAY_MEAL_NEW + 1;
    private static final String TAG = "DayMealAdapter";
    /**
     * Header rows interleaved with the sub-rows of the open header, in display order.
     */
    private final List<Item> items;
    private final Day day;
    private final AppComponent appComponent;
    private final OnDayMealItemSelect onDayMealItemSelect;
    /**
     * The header whose sub-rows are shown, or null when none is open. Aliment row clicks read it
     * to find their meal.
     */
    private HeaderItem<DayMeal> openedHeaderItem;

    public DayMealAdapter(AppComponent appComponent, Day day, OnDayMealItemSelect onDayMealItemSelect) {
        this.appComponent = appComponent;
        this.day = day;
        // Guava's transform gives a lazy view, so it is copied into an ArrayList that can take the
        // row insertions and removals made later.
        this.items = Lists.newArrayList(Collections2.transform(day.dayMeals(), new Function<DayMeal, Item>() {
            @Nullable
            @Override
            public Item apply(DayMeal dayMeal) {
                return new DayMealItem(DAY_MEAL, dayMeal);
            }
        }));
        this.onDayMealItemSelect = onDayMealItemSelect;
    }

    /**
     * Opens, and never closes, the header at position, which must hold a header item or the cast
     * fails. A freshly built adapter shows only headers, and opening one closes all others. So an
     * index reported by an earlier toggle equals that header's index in a new list. For example,
     * the third meal opened is reported as 2 and reopens at 2.
     */
    public void openAtPosition(int position) {
        HeaderItem<DayMeal> headerItem = (HeaderItem<DayMeal>) items.get(position);
        if (!headerItem.isOpened()) {
            openHeader(position);
        }
        // Notifying before the callback lets DayAdapter's observer resize the list.
        notifyDataSetChanged();
        if (onDayMealItemSelect != null) {
            onDayMealItemSelect.onHeaderItemSelect(day, headerItem.value, headerItem
                            .isOpened(),
                    position
            );
        }
        openedHeaderItem = headerItem.isOpened() ? headerItem : null;
    }

    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (viewType) {
            case DAY_MEAL:
                binding = DayMealItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false);
                break;
            case DAY_MEAL_NEW:
                binding = DayMealNewItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false);
                break;
            case DAY_MEAL_ALIMENT:
                binding = DayMealAlimentItemDataBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
                break;
        }
        // An unknown view type yields a null holder.
        return binding != null ? new ViewHolder<>(binding) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> holder, final int position) {
        final Item item = items.get(position);
        switch (item.type) {
            case DAY_MEAL:
                final DayMeal dayMeal = (DayMeal) item.value;
                final DayMealItemDataBinding dayMealDataBinding = (DayMealItemDataBinding) holder.dataBinding;
                // Rows of type DAY_MEAL are always built as header items, so this cast holds for
                // them.
                final HeaderItem<DayMeal> headerItem = (HeaderItem<DayMeal>) item;
                dayMealDataBinding.setTitle(dayMeal.title());
                dayMealDataBinding.setHour(dayMeal.hour());
                dayMealDataBinding.setOpened(headerItem.isOpened());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerItem.isOpened()) {
                            Log.d(TAG, "close header " + headerItem.value.title());
                            closeHeader(headerItem);
                        } else {
                            Log.d(TAG, "open header " + headerItem.value.title());
                            // position comes from the last bind. Every toggle ends in
                            // notifyDataSetChanged, which rebinds all rows, so it matches the
                            // current list.
                            openHeader(position);
                        }
                        notifyDataSetChanged();
                        if (onDayMealItemSelect != null) {
                            // The index is looked up again because opening can shift it. For
                            // example, if the header at 1 has 3 open sub-rows and the header at 5
                            // is clicked, closing the first removes 3 rows and the clicked header
                            // ends at index 2.
                            onDayMealItemSelect.onHeaderItemSelect(day, headerItem.value, headerItem
                                            .isOpened(),
                                    items.indexOf(item)
                            );
                        }
                        openedHeaderItem = headerItem.isOpened() ? headerItem : null;
                    }
                });
                break;
            case DAY_MEAL_NEW:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new-row item carries its header's DayMeal, set in openHeader.
                        DayMeal dayMeal = (DayMeal) item.value;
                        if (onDayMealItemSelect != null) {
                            onDayMealItemSelect.onNewItemSelect(day, dayMeal);
                        }
                    }
                });
                break;
            case DAY_MEAL_ALIMENT:
                DayMealAlimentItemDataBinding dayMealAlimentDataBinding = (DayMealAlimentItemDataBinding)
                        holder.dataBinding;
                final DayMealAliment dayMealAliment = (DayMealAliment) item.value;
                // Looks up the aliment's category at bind time only to set the drink flag.
                AlimentCategory alimentCategory =
                        appComponent.mealUseCase().alimentCategory(dayMealAliment.aliment().alimentCategoryIdentifier());
                dayMealAlimentDataBinding.setTitle(dayMealAliment.aliment().title());
                dayMealAlimentDataBinding.setUnitAliment(dayMealAliment.unitInGram());
                dayMealAlimentDataBinding.setIsDrink(alimentCategory.isDrink());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Aliment rows exist only under the open header, and every open sets
                        // openedHeaderItem, so this is the meal the aliment belongs to.
                        DayMeal dayMeal = openedHeaderItem.value;
                        // Looks up the category again through the hosting activity. The view's
                        // context must be a BaseActivity for this cast.
                        AlimentCategory alimentCategory = ((BaseActivity) v.getContext()).appComponent()
                                .mealUseCase().alimentCategory(dayMealAliment
                                        .aliment().alimentCategoryIdentifier
                                                ());
                        if (onDayMealItemSelect != null) {
                            onDayMealItemSelect.onDayMealAlimentItemSelect(day, dayMeal, alimentCategory,
                                    dayMealAliment);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Does nothing for a closed header. Otherwise it removes each of its sub-rows by equality,
     * first match in the list, then marks the header closed.
     */
    private void closeHeader(HeaderItem<DayMeal> headerItem) {
        if (headerItem.isOpened()) {
            Log.d(TAG, "will close header " + headerItem.value.dayMealAliments());
            for (Item subItem : headerItem.items) {
                items.remove(subItem);
            }
            Log.d(TAG, "did close header " + headerItem.value.dayMealAliments());
            headerItem.close();
        }
    }

    /**
     * The caller must make sure the header is closed, since this always inserts rows. A meal with
     * 3 aliments inserts 4 rows at itemPosition+1 to +4: the new row, then the aliments in
     * dayMealAliments order.
     */
    private void openHeader(int itemPosition) {
        HeaderItem<DayMeal> headerItem = (HeaderItem<DayMeal>) items.get(itemPosition);
        List<Item> subItems = new ArrayList<>();
        subItems.add(new Item(DAY_MEAL_NEW, headerItem.value));
        for (DayMealAliment aliment : headerItem.value.dayMealAliments()) {
            subItems.add(new Item(DAY_MEAL_ALIMENT, aliment));
        }
        headerItem.open(subItems);
        items.addAll(itemPosition + 1, subItems);
        // closeHeader removes from items, so the loop walks a copy to avoid changing the list it
        // iterates.
        List<Item> all = Lists.newArrayList(items);
        for (Item item : all) {
            if (item instanceof HeaderItem && item != headerItem) {
                HeaderItem<DayMeal> other = (HeaderItem<DayMeal>) item;
                closeHeader(other);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //endregion
}
