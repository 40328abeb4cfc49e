/*
 * Shows the editable profile form and saves it. After injection in onViewCreated, it binds the
 * shared BindableUser and its avatar, and registers as the AvatarController's listener so a picked
 * image updates the bound avatar. The edit button offers camera or gallery through a dialog. The
 * validate button writes a new UserCustom through the login use case, refreshes BindableUser, and
 * closes the activity after confirmation.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.User;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.UserCustom;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.common.Constants;
import com.lanrevo.homecare.diabetcare.ui.common.PhotoDialog;
import com.lanrevo.homecare.diabetcare.ui.main.BindableUser;

import javax.inject.Inject;

public class EditProfilFragment extends BaseFragment {
    private EditProfilFragmentDataBinding editProfilFragmentDataBinding;

    @Inject
    AvatarController avatarController;

    @Inject
    BindableUser bindableUser;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NHCApplication.trackScreenView("profil");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        editProfilFragmentDataBinding = EditProfilFragmentDataBinding.inflate(inflater, container, false);

        return editProfilFragmentDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must run before the binding calls below, which read bindableUser and
        // avatarController. The component comes from the host activity, which must be an
        // EditProfilActivity for the cast in profilComponent to succeed.
        profilComponent().inject(this);

        editProfilFragmentDataBinding.setUser(bindableUser);
        // The avatar is bound as a separate variable, so a newly picked image can replace it on
        // screen without changing bindableUser until the form is validated.
        editProfilFragmentDataBinding.setAvatar(bindableUser.getAvatar());

        avatarController.setOnImageLoadListener(new AvatarController.OnImageLoadListener() {
            @Override
            public void onImageLoad(final Uri avatarUri) {
                editProfilFragmentDataBinding.setAvatar(avatarUri);
            }
        });

        editProfilFragmentDataBinding.setOnClickEditAvatarListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackEvent("ui_action", "button_press", "ajouter_photo");
                new PhotoDialog(getActivity())
                        .setOnClickCameraSelectListener(new PhotoDialog.OnClickListener() {
                            @Override
                            public void onClick(final PhotoDialog photoDialog) {
                                // The camera starts only after permission is granted, and a denial
                                // leaves the form unchanged. The dialog is dismissed right after
                                // the request, without waiting for the answer.
                                getParentActivity().requestPermissionIfNeed(Constants.CAMERA_PERMISSIONS, Constants.CAMERA_PERMISSION_REQUEST_CODE, new BaseActivity.OnPermissionResponseListener() {
                                    @Override
                                    public void onPermissionAccept(int requestCode, String[] permissions, int[] grantResults) {
                                        avatarController.startCamera();
                                    }

                                    @Override
                                    public void onPermissionDeny(int requestCode, String[] permissions, int[] grantResults) {

                                    }
                                });
                                photoDialog.dismiss();
                            }
                        })
                        .setOnClickGallerySelectListener(new PhotoDialog.OnClickListener() {
                            @Override
                            public void onClick(PhotoDialog photoDialog) {
                                // No permission is requested on this path; the picker starts
                                // straight away.
                                avatarController.startGallery();
                                photoDialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        editProfilFragmentDataBinding.setOnClickValidProfilListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = appComponent().loginUseCase().user();
                String firstName = editProfilFragmentDataBinding.firstName.getText().toString();
                String lastName = editProfilFragmentDataBinding.lastName.getText().toString();

                // The avatar is read back from the binding, so it is either the one loaded from
                // the user or the last image the listener delivered.
                Uri avatarUri = editProfilFragmentDataBinding.getAvatar();

                // A null URI stores a null path, for example when no avatar was ever set or
                // picked.
                String profileImage = avatarUri == null?null:avatarUri.toString();

                appComponent().loginUseCase().userCustom(UserCustom.builder()
                        .identifier(user.identifier())
                        .firstName(firstName)
                        .lastName(lastName)
                        .avatarFilePath(profileImage)
                        .build()
                );

                // Reloading from the stored value makes the shared BindableUser, and any binding
                // observing it, show what was just saved.
                bindableUser.setUser(appComponent().loginUseCase().userCustom());

                AlertDialogFactory.showConfirmMessage(getActivity(), getString(R.string.profil_confirm_modify), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                });
            }
        });
    }

    private ProfilComponent profilComponent() {
       // Throws ClassCastException if the fragment is attached to any other activity.
       return ((EditProfilActivity)getActivity()).profilComponent();
    }
}
