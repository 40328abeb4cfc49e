/*
 * Shows recent days' meals in a ViewPager, one page per Day. On each resume it reloads the days
 * and sorts each day's aliments. It then rebuilds the DayAdapter with a listener that tracks the
 * open meal, shows its glucid total and opens the edit screens. Finally it restores the previous
 * page and reopens the meal that was open, or, on the first display, jumps to the last day. The
 * day source is created lazily through the overridable create().
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory.AlimentCategoryActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist.AlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.edithourmeal.EditHourMealActivity;

import java.util.List;

public class MealCardFragment extends BaseFragment {

    //region constructors & private

    private static final String TAG = "MealCardFragment";
    private MealCardFragmentDataBinding dataBinding;
    private MealCardController mealCardController;
    /**
     * Index of the open meal header in the current page's list, or null if none. It outlives
     * adapter rebuilds so the meal can be reopened.
     */
    private Integer openedDayMealPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        dataBinding = MealCardFragmentDataBinding.inflate(inflater, container, false);
        dataBinding.viewpager.setPageMargin((int) getResources().getDimension(R.dimen.size_8));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Day> days = mealCardController().days();
        Log.d(TAG, "onViewCreated: get last sept days " + days);
        // Sorting must come first because DayMealAdapter lists aliment rows in dayMealAliments
        // order.
        for (Day day : days) {
            appComponent().mealUseCase().sortDayMealAlimentsForDay(day);
        }
        final DayAdapter adapter = new DayAdapter(appComponent(), days, getActivity(), new OnDayMealItemSelect() {
            @Override
            public void onHeaderItemSelect(Day day, DayMeal dayMeal, boolean isOpened, int headerPosition) {
                openedDayMealPosition = isOpened ? headerPosition : null;
                Log.d(TAG, "openedDayMealPosition " + openedDayMealPosition);
                // The total follows the open meal and drops to 0 when the meal is closed.
                dataBinding.setGlucidTotal(isOpened ? appComponent().mealUseCase().glucidValueOf(dayMeal) : 0);
            }

            @Override
            public void onNewItemSelect(Day day, DayMeal dayMeal) {
                // A meal without an hour goes to hour editing first; one with an hour goes
                // straight to choosing an aliment category.
                if (dayMeal.hour() != null) {
                    getActivity().startActivity(AlimentCategoryActivity.intentOf(getActivity(),
                            AlimentCategoryActivity.class, day, dayMeal));
                } else {
                    getActivity().startActivity(EditHourMealActivity.intentOf(getActivity(), day, dayMeal));
                }
            }

            @Override
            public void onDayMealAlimentItemSelect(Day day, DayMeal dayMeal, AlimentCategory alimentCategory,
                                                   DayMealAliment dayMealAliment) {
                // A null category opens nothing.
                if (alimentCategory != null) {
                    getActivity().startActivity(AlimentActivity.intentOf(getActivity(),
                            AlimentActivity.class, dayMeal.identifier(), alimentCategory));
                }
            }
        });
        // Read before setAdapter replaces the adapter. It stays null on the first resume, when the
        // pager has no adapter yet.
        Integer oldDayPosition = dataBinding.viewpager.getAdapter() != null ?
                dataBinding.viewpager.getCurrentItem() : null;
        dataBinding.viewpager.setAdapter(adapter);
        if (oldDayPosition != null) {
            dataBinding.viewpager.setCurrentItem(oldDayPosition);
            final Integer integer = oldDayPosition;
            // A zero delay posts the reopen until after the pager has built its pages, since
            // dayMealAdapterAtDayPosition only knows instantiated pages. The check skips the
            // reopen if the page has changed by then.
            dataBinding.viewpager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dataBinding.viewpager.getCurrentItem() == integer && openedDayMealPosition !=
                            null) {
                        DayMealAdapter dayMealAdapter = ((DayAdapter) dataBinding.viewpager.getAdapter())
                                .dayMealAdapterAtDayPosition(integer);
                        dayMealAdapter.openAtPosition(openedDayMealPosition);
                    }
                }
            }, 0);
        } else if (adapter.getCount() > 0) {
            // On the first display the last day in the list is shown. For example, with 7 days the
            // pager goes to page 6.
            dataBinding.viewpager.setCurrentItem(adapter.getCount() - 1);
        }
    }

    /**
     * Subclasses may return another controller; the default reads lastSeptDays from the meal use
     * case.
     */
    protected MealCardController create() {
        return new MealCardController() {
            @Override
            public List<Day> days() {
                return appComponent().mealUseCase().lastSeptDays();
            }
        };
    }


    /**
     * Created once, on first use, and reused on later resumes.
     */
    private MealCardController mealCardController() {
        if (mealCardController == null) {
            mealCardController = create();
        }
        return mealCardController;
    }


    //endregion
}
