/*
 * Shows the current day meal's aliments in a list topped by an add row, with the meal's glucid
 * total, and routes taps to other screens. Each onResume builds a new adapter from the use case's
 * current day and meal, so changes made on the screens it opens appear on return. The list gets a
 * fixed height of one row size per item. That height is recomputed whenever the adapter reports
 * changes, insertions or removals. The calculator use case is released when the fragment is
 * destroyed.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentcategory.GlucidAlimentCategoryActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentlist.GlucidAlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal.DayMealActivity;

public class CalculatorGlucidFragment
    extends BaseFragment {
  private CalculatorGlucidFragmentDataBinding dataBinding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without this, onCreateOptionsMenu is not called and the edit action never appears.
    setHasOptionsMenu(true);

    NHCApplication.trackScreenView("calculateur_glucides");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dataBinding = CalculatorGlucidFragmentDataBinding.inflate(inflater, container, false);

    dataBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));

    return dataBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    // Releases the use case that onResume reads the current day and meal from.
    appComponent().calculatorGlucidUseCase().release();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    // The layout manager is replaced on every resume along with the adapter.
    dataBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));

    final Day currentDay = appComponent().calculatorGlucidUseCase().currentDay();
    final DayMeal currentDayMeal = appComponent().calculatorGlucidUseCase().currentDayMeal();

    // Sorts the meal's aliments before the adapter copies them, so the rows follow the sorted
    // order.
    appComponent().mealUseCase().sortDayMealAlimentsForDayMeal(currentDayMeal);
    DayMealAlimentAdapter dayMealAlimentAdapter =
        new DayMealAlimentAdapter(appComponent(), currentDay, currentDayMeal, new OnDayMealAlimentItemSelect() {
            @Override
            public void onNewItemSelect(Day day, DayMeal dayMeal, int itemPosition) {
              // A tap on the add row opens category selection for this day and meal.
              getActivity().startActivity(GlucidAlimentCategoryActivity.intentOf(getActivity(), GlucidAlimentCategoryActivity.class, day, dayMeal));

              NHCApplication.trackScreenView("calculateur_fiche_repas");
            }

            @Override
            public void onDayMealAlimentItemSelect(Day day, DayMeal dayMeal, AlimentCategory alimentCategory, DayMealAliment dayMealAliment,
                                                   int itemPosition) {
              // A tap on an aliment row opens the aliment list for the meal's identifier and that
              // aliment's category.
              getActivity().startActivity(GlucidAlimentActivity.intentOf(getActivity(), GlucidAlimentActivity.class, dayMeal.identifier(), alimentCategory));

              NHCApplication.trackScreenView("calculateur_fiche_repas");
            }
          });

    dataBinding.listView.setAdapter(dayMealAlimentAdapter);

    // Sizes the list once now, because the observer below is attached only after this call.
    adjustListViewLayout(dataBinding.listView);

    // Each resume's new adapter gets its own observer; range changes and moves do not resize,
    // since they leave the item count unchanged.
    dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        super.onChanged();

        adjustListViewLayout(dataBinding.listView);
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        adjustListViewLayout(dataBinding.listView);
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        adjustListViewLayout(dataBinding.listView);
      }
    });

    // The total is computed from the same meal object the list shows.
    dataBinding.setGlucidTotal(appComponent().mealUseCase().glucidValueOf(currentDayMeal));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.calculator_glucid, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;

    switch (item.getItemId()) {
      case R.id.action_edit:
        getActivity().startActivity(new Intent(getActivity(), DayMealActivity.class));
        break;
      default:
        // Other items fall through to the default handling, whose result becomes the return value.
        handled = super.onOptionsItemSelected(item);
    }

    return handled;
  }

  private void adjustListViewLayout(RecyclerView listView) {
    // Height is the row dimension times the item count. For example, two aliments plus the add row
    // give 3 × size_56 pixels; the float product is truncated to int.
    listView.getLayoutParams().height = (int) (listView.getContext().getResources().getDimension(R.dimen.size_56) * listView.getAdapter().getItemCount());
  }
}
