/*
 * Shows the terms-of-use screen from activity_info, points its content at the bundled page name in
 * CGU_PATH, and chooses between two modes based on whether cguUseCase from appComponent reports
 * the terms as accepted. Either choice handler ends the activity with finish.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.infos;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

/**
 * Shows the terms of use. Until they are accepted, the accept / not-accept row is shown: accept
 * stores the acceptance and opens MainActivity, not-accept signs the user out and leaves.
 */
public class InfoActivity extends BaseActivity {

    private static final String CGU_PATH = "cgu.html";

    private InfoActivityDataBinding dataBinding;

    public static void start(Context context) {
        // Adds no extras, because onCreate reads the acceptance state itself.
        context.startActivity(new Intent(context, InfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        setSupportActionBar(dataBinding.toolbar);
        // Works only after setSupportActionBar, which supplies the action bar used here.
        getSupportActionBar().setTitle(R.string.info_title);

        // Set before the branch, so the terms are shown in both modes.
        dataBinding.setCguPath(CGU_PATH);

        // Once the terms are accepted, the screen is a plain page with an up arrow and no choice
        // row, and the click listeners are never set.
        if (appComponent().cguUseCase().isAccept()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            dataBinding.buttons.setVisibility(View.GONE);
        } else {
            dataBinding.setOnClickAcceptListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acceptance is stored before MainActivity starts, and finish removes this
                    // screen so going back does not return to the choice.
                    appComponent().cguUseCase().accept();
                    startActivity(new Intent(InfoActivity.this, MainActivity.class));
                    finish();
                }
            });
            dataBinding.setOnClickNotAcceptListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logout runs before finish, and no other screen is started.
                    appComponent().loginUseCase().logout();
                    finish();
                }
            });
        }
    }
}
