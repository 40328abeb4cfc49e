/*
 * Lists the aliment categories for one day meal and sends a category tap or the add button to a
 * controller. The launching intent carries the day's time and the day and day meal ids. onCreate
 * binds the toolbar, the time and the add button. onResume rebuilds the list from the controller
 * each time the screen comes back. The list height is recomputed from its row count when the
 * adapter is set and whenever its data changes. The controller is created lazily on first use, so
 * a subclass can return another one from createAlimentCategoryController.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.MealCategoryActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

public class AlimentCategoryActivity extends BaseActivity {

    private static final String DAY_TIME = "DAY_TIME";
    private static final String DAY_IDENTIFIER = "DAY_IDENTIFIER";
    private static final String DAY_MEAL_IDENTIFIER = "DAY_MEAL_IDENTIFIER";
    private static final String CATEGORY_IDENTIFIER = "CATEGORY_IDENTIFIER";

    private AlimentCategoryController alimentCategoryController;
    private MealCategoryActivityDataBinding dataBinding;

    /**
     * The class parameter lets callers start a subclass. The day meal id is read back with
     * getSerializableExtra as an Integer, so a null dayMeal gives a null id on the other side.
     */
    public static <T extends AlimentCategoryActivity> Intent intentOf(Context context, Class<T> activityClass, Day day, DayMeal dayMeal) {
        return new Intent(context,activityClass)
                .putExtra(DAY_TIME, day.dayTime())
                .putExtra(DAY_IDENTIFIER, day != null ? day.identifier() : null)
                .putExtra(DAY_MEAL_IDENTIFIER, dayMeal != null ? dayMeal.identifier() : null)
                .putExtra(CATEGORY_IDENTIFIER, dayMeal != null ? dayMeal.mealIdentifier() : null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_meal_category);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));

        // If the DAY_TIME extra is missing, 0 is bound.
        dataBinding.setDayTime(getIntent().getLongExtra(DAY_TIME,0));

        dataBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alimentCategoryController().onAddClick((Integer)getIntent().getSerializableExtra(DAY_MEAL_IDENTIFIER));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter and its observer are replaced on every resume, so the category list is
        // fetched again each time the screen returns to the foreground.
        Integer dayMealId =  (Integer) getIntent().getSerializableExtra(DAY_MEAL_IDENTIFIER);
        dataBinding.listView.setAdapter(new AlimentCategoryAdapter(dayMealId,
                alimentCategoryController().alimentCategories(),
                new OnAlimentCategoryItemSelect() {
                    @Override
                    public void onSelect(Integer dayMealId, AlimentCategory alimentCategory) {
                        alimentCategoryController().onSelectAlimentCategoryItem(dayMealId,alimentCategory);
                    }
                }
        ));
        // The observer is registered only after the adapter is set, so the first height has to be
        // applied here by hand.
        adjustListViewLayout();
        dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                adjustListViewLayout();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                adjustListViewLayout();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                adjustListViewLayout();
            }
        });
    }

    /**
     * Sizes the list as one size_56 row plus a size_72 row for each further item; with 4
     * categories the height is 3 × size_72 + size_56.
     */
    private void adjustListViewLayout() {
       dataBinding.listView.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.size_72) * (dataBinding.listView.getAdapter().getItemCount() - 1) + getResources().getDimension(R.dimen.size_56));
    }

    /**
     * The controller is built on first use and then reused for the add button, the list content
     * and row taps.
     */
    private AlimentCategoryController alimentCategoryController() {
        if (alimentCategoryController == null) {
            alimentCategoryController = createAlimentCategoryController();
        }
        return alimentCategoryController;
    }

    protected AlimentCategoryController createAlimentCategoryController() {
        return new DefaultAlimentCategoryController(this,appComponent().mealUseCase());
    }
}
