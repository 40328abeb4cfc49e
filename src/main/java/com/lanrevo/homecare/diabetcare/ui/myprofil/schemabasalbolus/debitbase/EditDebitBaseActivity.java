/*
 * Edit screen for the basal-rate rows. The saved rows are loaded once in onCreate, and the screen
 * starts in edit mode only when none exist. The toolbar action toggles the mode: leaving edit mode
 * first saves the adapter's rows through the use case and stays in edit mode with a dialog if
 * validation fails. On success the list is rebuilt read-only from the saved rows. The add button
 * appends a row through the adapter, and an adapter observer resizes the list and hides the
 * keyboard after every change.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NullQuantityError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.RangeBoundError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.SmallerThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.FirstDebitBaseHourError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.HourIntervalError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.LastDebitBaseHourError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.NullHourError;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.edit.EditDebitBaseActivityDataBinding;

import java.util.List;

public class EditDebitBaseActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "EditDebitBaseActivity";

    private EditDebitBaseActivityDataBinding dataBinding;

    /**
     * Last saved rows; replaced only after a successful save and used each time setupListView
     * builds an adapter.
     */
    private List<DebitBase> currentDebitBases;
    /**
     * Drives the menu icon, the binding's editable flag and the adapter's editable state, which
     * must be kept in step on each toggle.
     */
    private boolean isEditable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NHCApplication.trackScreenView("debit_base_saisie");

        this.currentDebitBases = appComponent().debitBaseUseCase().debitBases();
        // With no saved rows the user lands directly in edit mode.
        this.isEditable = this.currentDebitBases.isEmpty();

        this.dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_debit_base);
        setSupportActionBar(this.dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        this.dataBinding.add.setOnClickListener(this);
        this.dataBinding.setEditable(this.isEditable);
        setupListView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_bolus, menu);
        MenuItem editItem = menu.findItem(R.id.action_edit);
        // While editing, the action shows the validate icon, otherwise the edit icon;
        // onOptionsItemSelected keeps this in step after toggling.
        editItem.setIcon(this.isEditable ? R.drawable.ic_blanc_valider : R.drawable.ic_blanc_modifier);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        if (item.getItemId() == R.id.action_edit) {
            boolean editModeEnable = true;
            // Entering edit mode is always allowed; leaving it depends on the save succeeding.
            if(this.isEditable) editModeEnable = saveInDiskIfPossible();

            if(editModeEnable) {
                this.isEditable = !this.isEditable;
                item.setIcon(this.isEditable ? R.drawable.ic_blanc_valider : R.drawable.ic_blanc_modifier);
                this.dataBinding.setEditable(this.isEditable);
                // After a save, the adapter is rebuilt from the rows just stored in
                // currentDebitBases. Entering edit mode keeps the current adapter.
                if(!this.isEditable) setupListView();
                // Called after setupListView, so it reaches whichever adapter is now installed.
                editDebitBaseAdapter().setEditable(this.isEditable);
            }
            // Runs whether or not the mode changed, including after a failed save.
            hideKeyboard();
            consumed = true;
        }else {
            consumed =  super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    private void setupListView(){
        // A new adapter each call, so the observer below is registered on that new adapter.
        this.dataBinding.listView.setAdapter(new EditDebitBaseAdapter(this.currentDebitBases, this.isEditable));
        adjustListViewLayout();
        this.dataBinding.listView.getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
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

    private void adjustListViewLayout(){
        // List height is the per-row dimension times the row count, e.g. 3 rows at 56 px give 168
        // px and an empty list gives 0. It is recomputed on each insert, removal or full change.
        dataBinding.listView.getLayoutParams().height = (int)(getResources().getDimension(R.dimen.height_item_edit_debit_base)*dataBinding.listView.getAdapter().getItemCount());
    }

    private void hideKeyboard(){
        // Does nothing when no view has focus.
        if(getCurrentFocus() != null){
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
    }


    @Override
    public void onClick(View view) {
        if(view == this.dataBinding.add){
            // The adapter adds the row, and the observer then resizes the list.
            editDebitBaseAdapter().addNewDebitBase();
        }
    }

    private List<DebitBase> getValidDebitBases(){
        // Rows come from the adapter, which holds the values currently entered.
        return editDebitBaseAdapter().debitBases();
    }

    //====================================
    // Disk Storage
    //====================================

    private boolean saveInDiskIfPossible(){
        List<DebitBase> debitBases = getValidDebitBases();
        String messageError = null;
        try {
            // The use case validates and stores the rows, and signals each rejection by throwing
            // one of the errors below.
            appComponent().debitBaseUseCase().debitBases(debitBases);
        } catch (NullQuantityError e) {
            messageError = getString(R.string.unit_not_valid);
        } catch (RangeBoundError e) {
            messageError = getString(R.string.bad_range_error);
        }catch (HourIntervalError | FirstDebitBaseHourError | LastDebitBaseHourError | NullHourError e){
            messageError = getString(R.string.hours_not_valid);
        }catch (GreaterThanAutorisedError greaterThanAutorisedError){
            // The rejected row comes back as the error's object; it is cast to DebitBase and its
            // rate is formatted into the message.
            messageError = String.format(getString(R.string.value_too_big), Converters
                    .stringOf(((DebitBase)greaterThanAutorisedError.object).numberOfUnitPerHour().floatValue()));
        }catch (SmallerThanAutorisedError smallerThanAutorisedError){
            messageError = String.format(getString(R.string.value_too_small), Converters
                    .stringOf(((DebitBase)smallerThanAutorisedError.object).numberOfUnitPerHour().floatValue()));
        }

        boolean isInError = false;
        if(messageError != null){
            // The dialog only informs the user; dismissing it leaves the entered rows in place.
            new AlertDialog.Builder(this).setMessage(messageError)
                    .setPositiveButton(getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
        }else {
            // Only a successful save replaces the snapshot used to rebuild the list.
            this.currentDebitBases = debitBases;
            isInError = true;
        }

        // True only when the save went through, which lets onOptionsItemSelected leave edit mode;
        // false keeps the user editing.
        return isInError;
    }

    private EditDebitBaseAdapter editDebitBaseAdapter(){
        // Relies on setupListView having installed an EditDebitBaseAdapter before any caller runs.
        return (EditDebitBaseAdapter)dataBinding.listView.getAdapter();
    }
}
