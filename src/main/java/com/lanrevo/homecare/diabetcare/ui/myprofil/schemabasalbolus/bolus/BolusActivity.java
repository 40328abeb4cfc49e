/*
 * Displays the bolus settings, reloaded from the bolus use case on each resume. When the settings
 * are unique per meal, or when no slice ranges exist, the list shows categories. Otherwise a
 * horizontal range picker sits above the list, and picking a range swaps the list to that range's
 * category slices, with the first range shown by default. The edit menu action opens the bolus
 * editor.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.SliceRange;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditBolusActivity;

import java.util.List;

public class BolusActivity extends BaseActivity {

    private static final String TAG = "BolusActivity";
    private BolusActivityDataBinding dataBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per activity creation, not on each resume.
        NHCApplication.trackScreenView("bolus_repas");
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bolus);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Layout managers are set once here; onResume only replaces adapters.
        dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        final LinearLayoutManager rangeLayoutManager = new LinearLayoutManager(this);
        rangeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rangeListView.setLayoutManager(rangeLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so changes made in the editor show up on return.
        final Bolus bolus = appComponent().bolusUseCase().bolus();
        // The binding also uses this value to hide the range card whenever it is true.
        dataBinding.setUniquePerMeal(bolus.uniquePerMeal());
        if (bolus.uniquePerMeal()) {
            dataBinding.listView.setAdapter(new CategoryAdapter(bolus.categories()));
            // The placeholder shows when the adapter's filtered list is empty, for example when
            // every category has zero units.
            dataBinding.setShowPlaceHolder(dataBinding.listView.getAdapter().getItemCount() == 0);
        } else {
            final List<SliceRange> sliceRanges = appComponent().bolusUseCase().sliceRanges();
            Log.d(TAG, "onResume: sliceRanges : " + sliceRanges);
            // With ranges A and B, the picker lists both and the list starts on A's slices.
            // Tapping B rebuilds the list with B's slices.
            if (!sliceRanges.isEmpty()) {
                dataBinding.rangeListView.setAdapter(new RangeAdapter(sliceRanges, new RangeAdapter.OnSelectedItem() {
                    @Override
                    public void onSelect(int position) {
                        // A new adapter is built per selection, rather than updating the existing
                        // one.
                        dataBinding.listView.setAdapter(new SliceAdapter(sliceRanges.get(position).categorySlices()));
                    }
                }));
                dataBinding.listView.setAdapter(new SliceAdapter(sliceRanges.get(0).categorySlices()));
                // false keeps the range card visible, since the binding hides it when either
                // uniquePerMeal or the placeholder is true.
                dataBinding.setShowPlaceHolder(false);
            } else {
                // With no ranges, this falls back to the same category list used in
                // unique-per-meal mode.
                dataBinding.listView.setAdapter(new CategoryAdapter(bolus.categories()));
                dataBinding.setShowPlaceHolder(dataBinding.listView.getAdapter().getItemCount() == 0);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bolus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_edit) {
            // Return true to mark the edit action as handled; other items go to the default
            // handling, such as up navigation.
            startActivity(new Intent(BolusActivity.this, EditBolusActivity.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
