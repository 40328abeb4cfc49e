/*
 * Backs the calculator list with one add row followed by one row per aliment of a meal, and
 * reports taps through OnDayMealAlimentItemSelect. The constructor copies the meal's aliments into
 * an Item list. Each Item's type field drives both the view-type lookup and the binding. Aliment
 * rows show a title, a gram value and a drink flag; the drink flag comes from the aliment's
 * category, looked up through the meal use case.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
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
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealNewItemDataBinding;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.Item;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

import javax.annotation.Nullable;

public class DayMealAlimentAdapter
    extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
  private static final String TAG = "DayMealAlimentAdapter";

  /**
   * Row types stored in each Item and returned as view types: the add row uses 0 and aliment rows
   * use 1.
   */
  private static final int DAY_MEAL_ALIMENT_NEW = 0;
  private static final int DAY_MEAL_ALIMENT = 1;

  private final AppComponent appComponent;
  private final DayMeal dayMeal;
  private final List<Item> items;
  private final Day day;
  private final OnDayMealAlimentItemSelect onDayMealAlimentItemSelect;

  public DayMealAlimentAdapter(AppComponent appComponent, Day day, DayMeal dayMeal, OnDayMealAlimentItemSelect onDayMealAlimentItemSelect) {
    this.appComponent = appComponent;
    this.day = day;
    this.dayMeal = dayMeal;
    // transform gives a view over the aliments; copying it into a new ArrayList allows the insert
    // below and fixes the contents, so later changes to the meal appear only in a new adapter.
    items = Lists.newArrayList(Collections2.transform(dayMeal.dayMealAliments(), new Function<DayMealAliment, Item>() {
        @Nullable
        @Override
        public Item apply(DayMealAliment dayMealAliment) {
          return new Item(DAY_MEAL_ALIMENT, dayMealAliment);
        }
      }));
    // The add row goes first, so aliment i sits at position i + 1; two aliments give [add, first,
    // second] and a count of 3.
    items.add(0, new Item(DAY_MEAL_ALIMENT_NEW, null));
    this.onDayMealAlimentItemSelect = onDayMealAlimentItemSelect;
  }

  @Override
  public ViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    // Unknown view types yield a null holder, but getItemViewType only returns the two constants.
    ViewHolder<ViewDataBinding> holder = null;

    ViewDataBinding viewDataBinding = null;

    switch (viewType) {
      case DAY_MEAL_ALIMENT_NEW:
        viewDataBinding = DayMealNewItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        break;
      case DAY_MEAL_ALIMENT:
        viewDataBinding = DayMealAlimentItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        break;
      default:
        break;
    }

    if (viewDataBinding != null) {
      holder = new ViewHolder<>(viewDataBinding);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder<ViewDataBinding> holder, final int position) {
    final Item item = items.get(position);

    switch (item.type) {
      case DAY_MEAL_ALIMENT_NEW:
        // position is captured at bind time and passed to the callback as itemPosition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // With a null listener, taps do nothing.
            if (onDayMealAlimentItemSelect != null) {
              onDayMealAlimentItemSelect.onNewItemSelect(day, dayMeal, position);
            }
          }
        });
        break;
      case DAY_MEAL_ALIMENT:
        DayMealAlimentItemDataBinding dataBinding = (DayMealAlimentItemDataBinding) holder.dataBinding;
        final DayMealAliment dayMealAliment = (DayMealAliment) item.value;
        // The category is needed only for its drink flag on this row.
        AlimentCategory alimentCategory = appComponent.mealUseCase().alimentCategory(dayMealAliment.aliment().alimentCategoryIdentifier());

        dataBinding.setTitle(dayMealAliment.aliment().title());
        // A null gram value is shown as 0.
        dataBinding.setUnitAliment(dayMealAliment.unitInGram() != null ? dayMealAliment.unitInGram().floatValue() : 0.0F);
        dataBinding.setIsDrink(alimentCategory.isDrink());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The category is looked up again at tap time through the view's context, which must
            // be a BaseActivity or the cast throws.
            AlimentCategory alimentCategory = ((BaseActivity) v.getContext()).appComponent().mealUseCase().alimentCategory(dayMealAliment.aliment().alimentCategoryIdentifier());

            if (onDayMealAlimentItemSelect != null) {
              onDayMealAlimentItemSelect.onDayMealAlimentItemSelect(day, dayMeal, alimentCategory, dayMealAliment, position);
            }
          }
        });
        break;
      default:
        break;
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
}
