/*
 * Login screen. It fills the form from the login use case's memorised username and password, shows
 * the demo block with its day count, and passes the entered credentials to the use case on
 * validation. The normal login and the demo login both end in a callback. On error the callback
 * shows the message in a dialog. On success it opens MainActivity if the terms are accepted, or
 * InfoActivity otherwise, and then closes this activity.
 */
package com.lanrevo.homecare.diabetcare.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginError;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.infos.InfoActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.video.VideoActivity;

import mobility.insign.tools.utils.TextUtils;

public class LoginActivity extends BaseActivity {

    private LoginActivityDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setSupportActionBar(dataBinding.toolbar);

        // display data from useCase
        String lastEmail = appComponent().loginUseCase().memorisedUsername();
        // All four values come from the same use case, so the form shows whatever it has memorised
        // from the last login.
        String lastPassword = appComponent().loginUseCase().memorisedPassword();
        boolean demomode = appComponent().loginUseCase().isDemo();
        int dayDemo = appComponent().loginUseCase().getDayCount();

        dataBinding.email.setText(lastEmail);
        // Moves the cursor to the end of the memorised email. This is skipped when no email is
        // memorised, so setSelection is never called with a length from a missing value.
        if (!TextUtils.isEmpty(lastEmail)) {
            dataBinding.email.setSelection(lastEmail.length());
        }

        dataBinding.password.setText(lastPassword);
        // The remember box is checked exactly when an email was memorised, so a previous choice to
        // remember carries over.
        dataBinding.checkToMemory.setChecked(!TextUtils.isEmpty(lastEmail));

        dataBinding.setDemoEnabled(demomode);
        // setDemoDays takes a String, so the count is converted here; for example, 7 becomes "7".
        dataBinding.setDemoDays(String.valueOf(dayDemo));
    }

    public void onValidClick(View view) {
        NHCApplication.trackEvent("ui_action", "button_press", "connexion_essai");
        // The fields are read at click time, and the checkbox state is passed as the third
        // argument along with the email and password.
        appComponent().loginUseCase().login(dataBinding.email.getText().toString(), dataBinding.password.getText().toString(), dataBinding.checkToMemory.isChecked(), new LoginUseCase.OnLoginListener() {
            @Override
            public void onFinishLogin(LoginError loginError, String errorMessage) {
                // A non-null LoginError means the login failed. errorMessage is shown in a dialog
                // and the user stays on the form to retry.
                if (loginError != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this)
                            .setMessage(errorMessage)
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    alertDialog.show();
                } else {
                    NHCApplication.trackEvent("ui_action", "button_press", "connexion_valider");
                    // Whether the terms are accepted picks the next screen: MainActivity when
                    // accepted, InfoActivity otherwise.
                    if (appComponent().cguUseCase().isAccept()) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(LoginActivity.this, InfoActivity.class));
                    }
                    // finish removes the login screen from the back stack, so pressing Back on the
                    // next screen does not return here.
                    finish();
                }
            }
        });
    }

    public void onForgottenPasswordClick(View view) {
        // Only shows a fixed message with an OK button; nothing is sent to the use case.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.login_forgotten_pwd_msg))
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    public void onVideoClick(View view) {
        VideoActivity.start(this);
    }

    public void onDemoClick(View view) {
        NHCApplication.trackEvent("ui_action", "button_press", "connexion_essai");
        // The demo login uses the value from NHCApplication.getDeviceId_2 and ignores the email
        // and password fields.
        appComponent().loginUseCase().demo(NHCApplication.getDeviceId_2(), new LoginUseCase.OnDemoListener() {
            @Override
            public void onFinishDemo(LoginError loginError, String errorMessage) {
                if (loginError != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this)
                            .setMessage(errorMessage)
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    alertDialog.show();
                } else {
                    // Routes the same way as a successful login, but this path sends no second
                    // tracking event.
                    if (appComponent().cguUseCase().isAccept()) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(LoginActivity.this, InfoActivity.class));
                    }

                    finish();
                }
            }
        });
    }
}
