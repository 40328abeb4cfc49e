/*
 * Lists the user's contacts in a RecyclerView and opens EditContactActivity to add or edit one. A
 * new adapter is built from contactUseCase on every onResume, so changes saved in the edit screen
 * appear when the user comes back. Email taps open a send chooser addressed to the contact.
 * Telephone taps request the call permission and place the call only once it is granted.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.contact.entity.Contact;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.common.Constants;

public class ContactFragment extends BaseFragment {

	private ContactFragmentDataBinding dataBinding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NHCApplication.trackScreenView("contacts");
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		dataBinding = ContactFragmentDataBinding.inflate(inflater, container, false);
		// The list needs a layout manager before the adapter set in onResume can display rows.
		dataBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		return dataBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		dataBinding.add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No contactId is set, so the edit screen receives a null id and creates a new
				// contact.
				startActivity(new EditContactActivityIntentBuilder().build(getActivity()));
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetching contacts here rather than in onCreateView refreshes the list each time the
		// fragment returns to the foreground.
		dataBinding.listView.setAdapter(new ContactAdapter(appComponent().contactUseCase().contacts(), new ContactAdapter.OnActionClick() {
			@Override
			public void onEditClick(Contact contact) {
				startActivity(new EditContactActivityIntentBuilder().contactId(contact.id()).build(getActivity()));
			}

			@Override
			public void onEmailClick(Contact contact) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text");

				// EXTRA_EMAIL takes an array of addresses; here it holds just the contact's email.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{contact.email()});

				startActivity(Intent.createChooser(emailIntent, getString(R.string.followup_export_mail_text_chooser)));
			}

			@Override
			public void onTelephoneClick(Contact contact) {
				final Contact contactToCall = contact;
				// The call starts only from onPermissionAccept; on denial nothing happens.
				getParentActivity().requestPermissionIfNeed(Constants.CALL_PHONE_PERMISSIONS, Constants.CALL_PHONE_PERMISSION_REQUEST_CODE, new BaseActivity.OnPermissionResponseListener() {
					@Override
					public void onPermissionAccept(int requestCode, String[] permissions, int[] grantResults) {
						// The stored number is appended to the tel: scheme as it is, without
						// encoding.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactToCall.telephone()));
						startActivity(intent);
					}

					@Override
					public void onPermissionDeny(int requestCode, String[] permissions, int[] grantResults) {

					}
				});
			}
		}));
	}
}
