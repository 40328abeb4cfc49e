/*
 * Hosts the profile-editing screen: it sets up the layout and toolbar, then injects itself from a
 * ProfilComponent that it builds lazily and shares with its fragment. Successful camera or gallery
 * results are passed to the injected AvatarController, which routes them to the fragment's
 * listener.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.main.BindableUser;
import com.lanrevo.homecare.diabetcare.ui.profil.EditProfilActivityDataBinding;

import javax.inject.Inject;

public class EditProfilActivity extends BaseActivity {
    private EditProfilActivityDataBinding dataBinding;

    @Inject
    AvatarController avatarController;
    private ProfilComponent profilComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profil);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        profilComponent().inject(this);
    }

    /**
     * Built on the first call from whichever of the activity or its fragment asks first, then
     * reused, so both are injected from one component and share the same AvatarController.
     */
    ProfilComponent profilComponent() {
        if(profilComponent == null) {
            BindableUser bindableUser = new BindableUser(
                    appComponent().loginUseCase().userCustom()
            );
            profilComponent = DaggerProfilComponent.builder()
                    .appComponent(appComponent())
                    .profilModule(new ProfilModule(this, bindableUser))
                    .build();
        }

        return profilComponent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are never forwarded, so onResult only sees requests that
        // returned RESULT_OK.
        if (resultCode == RESULT_OK) {
            avatarController.onResult(requestCode, data);
        }
    }
}
