/*
 * Read-only screen listing the saved basal-rate rows. The list is reloaded from the use case on
 * every resume, so rows saved on the edit screen show up when the user comes back. A placeholder
 * is shown when no rows exist, and the edit menu action opens EditDebitBaseActivity.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

import java.util.List;

public class DebitBaseActivity extends BaseActivity {
    private DebitBaseActivityDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NHCApplication.trackScreenView("debit_base");

        this.dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_debit_base);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout manager is set once here, while the adapter is replaced on each resume.
        this.dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched in onResume rather than onCreate so the list reflects saves made in
        // EditDebitBaseActivity; a new adapter is built each time instead of reloading the old
        // one.
        List<DebitBase>  debitBases = appComponent().debitBaseUseCase().debitBases();
        // An empty list turns on the placeholder view through the binding's showPlaceHolder
        // variable.
        this.dataBinding.setShowPlaceHolder(debitBases.isEmpty());
        this.dataBinding.listView.setAdapter(new DebitBaseAdapter(debitBases));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.debit_base, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // Only the edit action is handled here; other items, such as the home arrow, go to
        // BaseActivity.
        if (item.getItemId() == R.id.action_edit) {
            startActivity(new Intent(this, EditDebitBaseActivity.class));
            consumed = true;
        }else {
            consumed =  super.onOptionsItemSelected(item);
        }

        return consumed;
    }
}
