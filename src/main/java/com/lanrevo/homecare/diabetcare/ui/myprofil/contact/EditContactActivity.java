/*
 * Shows a form for one contact and saves or deletes it through contactUseCase. The optional
 * contactId extra is injected first and used to look up the contact; if the lookup returns null, a
 * new contact is created, and the form is filled from whichever contact results. The valid menu
 * item rebuilds the contact from the trimmed fields and saves it, staying open with an error
 * dialog when a mandatory value is rejected. Deleting goes through a confirmation dialog, and
 * checking the device-contact switch goes through a permission request.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.contact;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.error.MandatoryValueError;
import com.lanrevo.homecare.diabetcare.applogic.contact.entity.Contact;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.EditContactActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.Constants;

import javax.annotation.Nullable;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * Activity for adding and editing contacts.
 * Contains/extends:<br>
 * - {@link BaseActivity}<br>
 *
 * To create this activity, we use {@link EditContactActivityIntentBuilder}<br>
 */
@IntentBuilder
public class EditContactActivity extends BaseActivity {

    /**
     * Null when the screen is opened to create a contact.
     */
    @Nullable
    @Extra
    Long contactId;

    private EditContactActivityDataBinding dataBinding;
    private Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NHCApplication.trackScreenView("fiche_contact");
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_contact);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the lookup below; otherwise contactId is still null and an existing
        // contact would be treated as new.
        EditContactActivityIntentBuilder.inject(getIntent(), this);
        contact = appComponent().contactUseCase().contact(contactId);
        if (contact == null) {
            // creation
            contact = appComponent().contactUseCase().createNewContact();
        }

        dataBinding.setRemovable(contact.removable());
        // A newly created contact has no id yet, which the layout receives through this flag.
        dataBinding.setExist(contact.id() != null);
        dataBinding.function.setText(contact.functionName());
        dataBinding.firstName.setText(contact.firstName());
        dataBinding.lastName.setText(contact.lastName());
        dataBinding.email.setText(contact.email());
        dataBinding.telephone.setText(contact.telephone());
        // Set before the listener below is registered, so loading a checked value does not trigger
        // a permission request.
        dataBinding.addedInDevice.setChecked(contact.addedInDeviceContact());

        dataBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a contact identified by the extra can be deleted; for a new contact the tap
                // does nothing.
                if (contactId != null) {
                    AlertDialogFactory.showError(EditContactActivity.this, getString(R.string.message_delete_contact), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletion and closing happen only from the positive button; the
                            // negative button just dismisses the dialog.
                            appComponent().contactUseCase().deleteContact(contactId);
                            EditContactActivity.this.finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            }
        });

        dataBinding.addedInDevice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking asks for permission. On denial the switch is unchecked, which
                // calls this listener again with false and so does not ask a second time.
                if (isChecked) {
                    requestPermissionIfNeed(Constants.CONTACT_PERMISSIONS, Constants.CONTACT_PERMISSION_REQUEST_CODE, new OnPermissionResponseListener() {
                        @Override
                        public void onPermissionAccept(int requestCode, String[] permissions, int[] grantResults) {

                        }

                        @Override
                        public void onPermissionDeny(int requestCode, String[] permissions, int[] grantResults) {
                            dataBinding.addedInDevice.setChecked(false);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_contact, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, such as up navigation, are left to the superclass.
        if (item.getItemId() == R.id.action_valid) {
            validate();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void validate() {
        // toBuilder starts from the loaded contact, so fields not on the form, such as the id,
        // carry over into the value being saved.
        contact =
                contact.toBuilder()
                        .functionName(dataBinding.function.getText().toString().trim())
                        .firstName(dataBinding.firstName.getText().toString().trim())
                        .lastName(dataBinding.lastName.getText().toString().trim())
                        .email(dataBinding.email.getText().toString().trim())
                        .telephone(dataBinding.telephone.getText().toString().trim())
                        .addedInDeviceContact(dataBinding.addedInDevice.isChecked())
                        .build();

        // If saveContact throws MandatoryValueError, finish is skipped and the activity stays open
        // so the form can be corrected.
        try {
            appComponent().contactUseCase().saveContact(contact);
            finish();
        } catch (MandatoryValueError error) {
            AlertDialogFactory.showError(EditContactActivity.this, getString(com.lanrevo.homecare.diabetcare.R.string.value_invalid_error));
        }

    }
}
