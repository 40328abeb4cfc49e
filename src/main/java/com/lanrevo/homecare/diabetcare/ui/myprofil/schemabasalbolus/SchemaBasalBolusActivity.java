/*
 * Shows the basal/bolus schema screen. It inflates the screen's layout through data binding and
 * installs that layout's toolbar as the action bar, with an up arrow.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

public class SchemaBasalBolusActivity extends BaseActivity {
    private SchemaBalsaBolusActivityDataBinding dataBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_schema_balsa_bolus);

        setSupportActionBar(dataBinding.toolbar);
        // This must come after setSupportActionBar, because that call installs the toolbar as the
        // action bar returned here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
