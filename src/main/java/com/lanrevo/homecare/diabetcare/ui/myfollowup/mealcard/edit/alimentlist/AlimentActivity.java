/*
 * Shows the aliments of one category for a day meal, with an alphabet index beside them, and saves
 * the edited list when the valid action is chosen. The intent supplies the day meal id, the
 * category id and the category title. onCreate sets up the toolbar, both lists and the header, and
 * load runs on every resume to fetch the sorted aliments from the controller. The first load
 * creates the adapter and registers an observer that hides the keyboard and resizes the list on
 * each data change; later loads only reload that adapter. Both lists get explicit heights derived
 * from their item counts.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlphabetIndexer;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.AlimentActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.SmoothScrollerLinearLayoutManager;

import java.util.List;

public class AlimentActivity extends BaseActivity{

    private static final String TAG = "AlimentActivity";
    private static final String DAY_MEAL_IDENTIFIER = "DAY_MEAL_IDENTIFIER";
    private static final String CATEGORY_IDENTIFIER = "CATEGORY_IDENTIFIER";
    private static final String CATEGORY_TITLE = "CATEGORY_TITLE";

    private AlimentController alimentController;
    private AlimentActivityDataBinding dataBinding;

    /**
     * alimentCategory must not be null, since its id and title are read here. An Integer dayMealId
     * takes the Serializable overload of putExtra, so a null id is kept and comes back as null
     * from getSerializableExtra.
     */
    public static <T extends AlimentActivity> Intent intentOf(Context context, Class<T> activityClass, Integer dayMealId,
                                                              AlimentCategory alimentCategory) {
        Intent intent = new Intent(context, activityClass)
                .putExtra(DAY_MEAL_IDENTIFIER, dayMealId)
                .putExtra(CATEGORY_IDENTIFIER, alimentCategory.identifier())
                .putExtra(CATEGORY_TITLE, alimentCategory.title());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_aliment);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.listView.setLayoutManager(new SmoothScrollerLinearLayoutManager(this));
        dataBinding.alphabet.setLayoutManager(new LinearLayoutManager(this));

        // The title travels in the intent, so the header is set once here without a lookup.
        dataBinding.header.setText(getIntent().getStringExtra(CATEGORY_TITLE));
    }

    @Override
    protected void onResume() {
        super.onResume();

        load();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_aliment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_valid) {
            // Only the entries validDayMealAliments keeps are saved, under the day meal and
            // category taken from the intent.
            List<DayMealAliment> dayMealAliments  = ((AlimentAdapter) dataBinding.listView.getAdapter()).validDayMealAliments();

            Integer dayMealId= (Integer) getIntent().getSerializableExtra(DAY_MEAL_IDENTIFIER);
            Integer categoryId = (Integer) getIntent().getSerializableExtra(CATEGORY_IDENTIFIER);
            alimentController().onSaveDayMealAliments(dayMealAliments, dayMealId, categoryId);
            // The screen closes right after the list is handed to the controller.
            finish();
            return true;
        }

        // Other items, including home-up, fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        Integer dayMealId = (Integer) getIntent().getSerializableExtra(DAY_MEAL_IDENTIFIER);
        Integer categoryId  = (Integer) getIntent().getSerializableExtra(CATEGORY_IDENTIFIER);


        Log.d(TAG, "on load: ");
        Log.d(TAG,"dayMealId " + dayMealId);
        Log.d(TAG,"categoryId " + categoryId);

        // Fetched on every resume, so edits made on a screen opened from here show up when this
        // one returns.
        final List<DayMealAliment> dayMealAliments = alimentController().sortedDayMealAliments(dayMealId, categoryId);
        Log.d(TAG,"dayMealAliments " + dayMealAliments);

        // The adapter lives as long as this activity instance, so only the first load builds it
        // and registers the observer; doing both on every resume would add one more observer each
        // time.
        if (dataBinding.listView.getAdapter() == null) {
            // The category is looked up only for its drink flag, which every row binds.
            AlimentCategory alimentCategory = appComponent().mealUseCase().alimentCategory(categoryId);
            dataBinding.listView.setAdapter(new AlimentAdapter(dayMealId, dayMealAliments,alimentCategory.isDrink(),new OnCustomDayMealAlimentItemSelect() {
                @Override
                public void onSelect(Integer dayMealId, DayMealAliment dayMealAliment) {
                    alimentController().onCustomDayMealItemSelect(dayMealId, dayMealAliment);
                }
            }));
            // Each data change hides any open keyboard and resizes the list to its new row count.
            dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    hideKeyboard();
                    adjustListViewLayout();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    hideKeyboard();
                    adjustListViewLayout();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    hideKeyboard();
                    adjustListViewLayout();
                }
            });
        }
        else {
            ((AlimentAdapter) dataBinding.listView.getAdapter()).reload(dayMealAliments);
        }

        // Needed after both branches, because a reload notifies the observer but building the
        // adapter does not.
        adjustListViewLayout();

        // The index is rebuilt from the freshly loaded list, and the alphabet adapter is replaced
        // each time.
        final List<AlphabetIndexer> alphabetIndexers = alimentController().alphabetIndexers(dayMealAliments);
        dataBinding.alphabet.setAdapter(new AphabetIndexerAdapter(alphabetIndexers,new AphabetIndexerAdapter.OnAlphabetIndexerSelectListener(){
            @Override
            public void onSelect(AlphabetIndexer alphabetIndexer) {
                // Letters with no aliments do nothing when tapped.
                if (!alphabetIndexer.dayMealAliments().isEmpty()) {
                    DayMealAliment dayMealAliment = alphabetIndexer.dayMealAliments().get(0);
                    // Scrolls to the first aliment under the letter. Its position is looked up in
                    // the same list the adapter shows. The list shows every row, so the scroll
                    // view around it moves, past the header and one size_72 row per aliment above.
                    ((NestedScrollView) findViewById(R.id.scrollAliment)).smoothScrollTo(0, dataBinding.header.getHeight()
                            + (int) (getResources().getDimension(R.dimen.size_72) * dayMealAliments.indexOf(dayMealAliment)));
                }
            }
        }));

        adjustAlphabetListViewLayout();

    }

    /**
     * Gives every row a size_72 slot; 5 aliments make the list 5 × size_72 tall, which matches the
     * offset used when scrolling to a letter.
     */
    private void adjustListViewLayout() {
        dataBinding.listView.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.size_72) * dataBinding.listView.getAdapter().getItemCount());
    }

    /**
     * Each index entry gets size_24, so 12 entries make the alphabet list 12 × size_24 tall.
     */
    private void adjustAlphabetListViewLayout() {
        dataBinding.alphabet.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.size_24) * dataBinding.alphabet.getAdapter().getItemCount());
    }

    private void hideKeyboard() {
        // A window token to hide the keyboard from exists only while some view holds focus.
        if(getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private AlimentController alimentController() {
        if (alimentController == null) {
            alimentController = createAlimentController();
        }
        return alimentController;
    }

    /**
     * Protected so a subclass can supply another controller; the lazy getter calls it once.
     */
    protected AlimentController createAlimentController() {
        return new DefaultAlimentController(this,appComponent().mealUseCase());
    }
}
