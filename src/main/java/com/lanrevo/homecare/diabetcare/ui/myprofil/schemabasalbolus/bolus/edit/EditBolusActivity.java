/*
 * Lets the user view and edit the categories of the current bolus in a RecyclerView. The screen
 * switches between a per-meal tab and a glycemia-slice tab, and between a read-only mode and two
 * edit modes. The bolus is loaded once from the bolus use case in onCreate and kept in
 * currentBolus. setupListView picks an adapter from mode and tab, and updateCurrentBolus reads
 * edited categories back out of that adapter before it is replaced. The toolbar edit item cycles
 * the mode, and leaving an edit mode saves the bolus through the use case, reporting the outcome
 * as an error dialog or a toast.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NoRangeError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.RangeBoundError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.SmallerThanAutorisedError;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.Toasts;
import com.lanrevo.homecare.diabetcare.ui.common.helper.OnStartDragListener;
import com.lanrevo.homecare.diabetcare.ui.common.helper.SimpleItemTouchHelperCallback;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addglycemiaslice.AddGlycemiaSliceAdapter;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory.EditCategoryAdapter;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.uniquepermeal.UniquePerMealAdapter;

public class EditBolusActivity extends BaseActivity implements View.OnClickListener, OnStartDragListener {

    private static final String TAG = "EditBolusActivity";

    /**
     * Which list is shown; it starts from the bolus's uniquePerMeal flag and changes only through
     * the two tab views.
     */
    private enum Tab {
        UNIQUE_MEAL,
        SLICE
    }

    /**
     * NORMAL shows the read-only list adapters. EDITABLE_VALUE is entered when either list adapter
     * reports that a value field started editing. EDITABLE_MEAL shows the category editor with
     * drag support and the add button.
     */
    private enum Mode {
        NORMAL, EDITABLE_VALUE, EDITABLE_MEAL
    }

    private EditBolusActivityDataBinding dataBinding;
    private Bolus currentBolus;
    private Mode mode;
    /**
     * Null until onCreateOptionsMenu runs; while it is null, setMode leaves the mode unchanged.
     */
    private MenuItem menuItem;
    private Tab tab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NHCApplication.trackScreenView("bolus_tranches_glycemiques");
        currentBolus = appComponent().bolusUseCase().bolus();
        Log.d(TAG, "onCreate: current bolus " + currentBolus.toString());
        mode = Mode.NORMAL;
        // A bolus flagged uniquePerMeal opens on the per-meal tab, any other on the slice tab.
        tab = currentBolus.uniquePerMeal() ? Tab.UNIQUE_MEAL : Tab.SLICE;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_bolus);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.uniquePerMeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tab first folds edits from the installed adapter into currentBolus,
                // then returns to NORMAL, hides the add button and keyboard, and rebuilds the
                // list. Clicking the tab already shown does nothing.
                if (tab != Tab.UNIQUE_MEAL) {
                    tab = Tab.UNIQUE_MEAL;
                    updateCurrentBolus();
                    setMode(Mode.NORMAL);
                    dataBinding.setEditable(false);
                    hideKeyboard();
                    setupListView();
                }
            }
        });
        dataBinding.addSliceGlycemia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the per-meal tab, aimed at the slice list.
                if (tab != Tab.SLICE) {
                    tab = Tab.SLICE;
                    updateCurrentBolus();
                    setMode(Mode.NORMAL);
                    dataBinding.setEditable(false);
                    hideKeyboard();
                    setupListView();
                }
            }
        });
        dataBinding.add.setOnClickListener(this);
        setupListView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_bolus, menu);
        menuItem = menu.findItem(R.id.action_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // The edit item toggles: from NORMAL it opens the category editor, and from either
            // edit mode it returns to NORMAL.
            switch (mode) {
                case NORMAL:
                    setMode(Mode.EDITABLE_MEAL);
                    break;
                case EDITABLE_VALUE:
                    setMode(Mode.NORMAL);
                    break;
                case EDITABLE_MEAL:
                    setMode(Mode.NORMAL);
                    break;
            }
            // Only EDITABLE_MEAL sets the binding's editable flag, which is what makes the add
            // button visible.
            dataBinding.setEditable(mode.equals(Mode.EDITABLE_MEAL));
            // Edits are read from the adapter that is still installed, before setupListView
            // replaces it, so the save below sees them. In the reverse order they would be lost.
            updateCurrentBolus();
            // Saving happens only on the way back to NORMAL, so a failed validation still leaves
            // the screen in NORMAL with the error dialog shown.
            if (mode == Mode.NORMAL) {
                saveBolus();
            }
            // The list is rebuilt only for NORMAL and EDITABLE_MEAL, the two modes this handler
            // can produce.
            if (mode == Mode.NORMAL || mode == Mode.EDITABLE_MEAL) {
                setupListView();
                hideKeyboard();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rebuilds currentBolus only when the installed adapter implements EditableCategoryAdapter,
     * using the current tab as the unique-per-meal flag and that adapter's validCategories. For
     * any other adapter currentBolus is left as it was.
     */
    private void updateCurrentBolus() {
        if (dataBinding.listView.getAdapter() instanceof EditableCategoryAdapter) {
            currentBolus = Bolus.of(tab == Tab.UNIQUE_MEAL, ((EditableCategoryAdapter) dataBinding.listView.getAdapter()).validCategories());
        }
    }

    /**
     * Hands currentBolus to the use case. Each validation error it throws maps to its own message
     * shown in an error dialog, and a save with no error shows a confirmation toast.
     */
    private void saveBolus() {
        String message = null;
        try {
            appComponent().bolusUseCase().bolus(currentBolus);
        } catch (SmallerThanAutorisedError | GreaterThanAutorisedError smallerThanAutorisedError) {
            message = getString(R.string.value_invalid_error);
        } catch (NoRangeError noRangeError) {
            message = getString(R.string.incomplete_range_error);
        } catch (RangeBoundError rangeBoundError) {
            message = getString(R.string.range_bounds_error);
        }
        if (message != null) {
            AlertDialogFactory.showError(this, message);
        } else {
            Toasts.show(this, getString(R.string.bolus_valid_toast));
        }
        Log.d(TAG, "onPause: current bolus " + currentBolus);
        Log.d(TAG, "onPause: current category " + currentBolus.categories());
    }

    /**
     * Records the mode and swaps the edit item's icon: the edit icon for NORMAL, the validate icon
     * for both edit modes.
     */
    private void setMode(Mode mode) {
        if (menuItem != null) {
            this.mode = mode;
            switch (mode) {
                case NORMAL:
                    menuItem.setIcon(R.drawable.ic_blanc_modifier);
                    break;
                case EDITABLE_VALUE:
                    menuItem.setIcon(R.drawable.ic_blanc_valider);
                    break;
                case EDITABLE_MEAL:
                    menuItem.setIcon(R.drawable.ic_blanc_valider);
                    break;
            }
        }
    }

    private void setupListView() {
        // The binding shows the per-meal or slice content from the bolus's own flag, not from the
        // tab field.
        dataBinding.setUniquePerMeal(currentBolus.uniquePerMeal());
        // Edit-meal mode takes precedence over the tab: both tabs use the same category editor,
        // given a new list copied from the categories so it can add to and reorder it.
        if (mode == Mode.EDITABLE_MEAL) {
            EditCategoryAdapter adapter = new EditCategoryAdapter(Lists.newArrayList(currentBolus.categories()), this);
            dataBinding.listView.setAdapter(adapter);
            ItemTouchHelper.Callback callback =
                    new SimpleItemTouchHelperCallback(adapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            // A new ItemTouchHelper is attached each time this branch runs.
            itemTouchHelper.attachToRecyclerView(dataBinding.listView);
        } else if (tab == Tab.UNIQUE_MEAL) {
            // The value adapters switch the mode to EDITABLE_VALUE as soon as a field starts
            // editing, so the menu shows the validate icon.
            dataBinding.listView.setAdapter(new UniquePerMealAdapter(currentBolus.categories(), new OnEditListener() {
                @Override
                public void onBeginEdit(EditText editText) {
                    setMode(Mode.EDITABLE_VALUE);
                }
            }));
        } else {
            dataBinding.listView.setAdapter(new AddGlycemiaSliceAdapter(currentBolus.categories(),
                    new OnEditListener() {
                        @Override
                        public void onBeginEdit(EditText editText) {
                            setMode(Mode.EDITABLE_VALUE);
                        }
                    }));

        }
        // The list height is sized to the new adapter's item count right away, and again on every
        // data change through the observer below.
        adjustListViewLayout();
        // Adds, removes and full refreshes in the adapter resize the list and close the keyboard.
        dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                adjustListViewLayout();
                hideKeyboard();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                adjustListViewLayout();
                hideKeyboard();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                adjustListViewLayout();
                hideKeyboard();
            }
        });
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to pass.
     */
    private void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void adjustListViewLayout() {
        // The height is one row per item: for example, with a size_56 dimension of 56 px and 3
        // items the list becomes 168 px tall, and with no items it is 0. getDimension returns
        // pixels, and the product is truncated to int.
        dataBinding.listView.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.size_56) * dataBinding.listView.getAdapter().getItemCount());
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        //Nothing to do
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the add button being visible only while editable is true, which
        // happens only in EDITABLE_MEAL, where the adapter is always an EditCategoryAdapter.
        if (v == dataBinding.add) {
            ((EditCategoryAdapter) (dataBinding.listView.getAdapter())).addNewCategory();
        }
    }
}
