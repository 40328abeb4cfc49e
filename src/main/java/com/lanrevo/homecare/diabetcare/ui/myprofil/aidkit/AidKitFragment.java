/*
 * Two-tab aid kit screen: one tab lists aid-kit materials with their expiry dates, the other edits
 * a replacement scheme made of one rapid insulin, one slow insulin, their quantities and a list of
 * rapid injection rows. onViewCreated runs init, which loads the saved scheme into the fields and
 * rows and builds the two insulin pickers from the database; the expiry tab is then shown first.
 * The binding's expiryDatesSelected flag chooses the tab and hides the validate item on the expiry
 * tab. validate copies the picks into the scheme, saves it, then inserts, updates or deletes each
 * injection row.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.aidkit.DefaultUserReplacementSchemeStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbRapidInsulinInjection;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserReplacementScheme;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates.ExpiryDatesControlAdapter;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates.InsulinExpiryDateActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.replacementscheme.RapidInjectionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mobility.insign.tools.utils.TextUtils;

public class AidKitFragment extends BaseFragment {

    /**
     * Cap on rows not marked deleted; only the insert button checks it, so rows loaded in init are
     * not limited by it.
     */
    private static final int MAX_INJECTION_COUNT = 6;

    /**
     * Created in onCreateView; init, the menu callbacks and every listener read it, so none of
     * them may run before the view exists.
     */
    private AidKitFragmentDataBinding dataBinding;

    /**
     * Built the first time the expiry tab is shown and then kept, so later switches back to that
     * tab reuse it without querying the database again.
     */
    private ExpiryDatesControlAdapter adapter;

    /**
     * The stored scheme, or null when nothing is saved yet; validate creates one on the first save
     * and keeps updating that same object afterwards.
     */
    private DbUserReplacementScheme userReplacementScheme;

    /**
     * Holds every row added since init, including rows the user deleted; removeInjection only
     * detaches the view, so validate walks this list and checks each row's deleted flag.
     */
    private List<RapidInjectionItem> injectionItems;

    private ListPopupWindow popupRapidInsulin;
    /**
     * Filled in the same loop as rapidInsulins, so position i in the popup is
     * rapidInsulins.get(i).
     */
    private List<String> rapidInsulinNames;
    private List<DbMaterial> rapidInsulins;
    /**
     * Loaded from the scheme or set by the popup; validate saves it only when a quantity was also
     * typed.
     */
    private DbMaterial currentRapidInsulin;

    private ListPopupWindow popupSlowInsulin;
    /**
     * Filled in the same loop as slowInsulins, so popup positions index both lists alike.
     */
    private List<String> slowInsulinNames;
    private List<DbMaterial> slowInsulins;
    private DbMaterial currentSlowInsulin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the fragment's own menu callbacks below to be called at all.
        setHasOptionsMenu(true);

        NHCApplication.trackScreenView("kit_secours");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.aid_kit_replacement_scheme, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem item = menu.findItem(R.id.action_valid);
        // Validate is hidden on the expiry tab; both tab methods call supportInvalidateOptionsMenu
        // so this runs again after the flag changes.
        item.setVisible(!dataBinding.getExpiryDatesSelected());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_valid) {
            // The base class is still called after validating, and its result is what gets
            // returned.
            validate();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here; the fragment machinery adds the returned view to the
        // container.
        dataBinding = AidKitFragmentDataBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first: it gives the recycler its layout manager before
        // showExpiringDatesView sets the adapter, and it fills the rows the other tab uses.
        init();
        showExpiringDatesView();

        dataBinding.tabExpiryDatesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpiringDatesView();
            }
        });

        dataBinding.tabReplacementSchemeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplacementSchemeView();
            }
        });
    }

    private void init() {
        // Created before the scheme is read so the loop below can append loaded rows.
        injectionItems = new ArrayList<>();

        // Init de donnees
        userReplacementScheme = new DefaultUserReplacementSchemeStorage(getActivity()).select();

        // Remplissage schemas
        if (userReplacementScheme != null) {
            if (userReplacementScheme.getRapidInsulin() != null) {
                currentRapidInsulin = userReplacementScheme.getRapidInsulin();
                dataBinding.contentReplacementSchemeRapidInsulinInputName.setText(userReplacementScheme.getRapidInsulin().getName());
                dataBinding.contentReplacementSchemeRapidInsulinInputQuantity.setText(userReplacementScheme.getRapidInsulinQuantity());
            }
            if (userReplacementScheme.getSlowInsulin() != null) {
                currentSlowInsulin = userReplacementScheme.getSlowInsulin();
                dataBinding.contentReplacementSchemeSlowInsulinInputName.setText(userReplacementScheme.getSlowInsulin().getName());
                dataBinding.contentReplacementSchemeSlowInsulinInputQuantity.setText(userReplacementScheme.getSlowInsulinQuantity());
            }
            if (userReplacementScheme.getRapidInsulinInjections() != null) {
                for (DbRapidInsulinInjection injection : userReplacementScheme.getRapidInsulinInjections()) {
                    // Rows loaded from storage start locked; they become editable only through the
                    // update button.
                    addInjection(buildInjection(injection, false));
                }
            }
        }

        // Liste expiry dates
        dataBinding.contentExpiryDatesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Spinner insuline rapide
        rapidInsulinNames = new ArrayList<>();
        // Rapid insulins for the picker; the loop keeps the names in the same order.
        rapidInsulins = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.INSULIN_RAPID);
        for (DbMaterial insulin : rapidInsulins) {
            rapidInsulinNames.add(insulin.getName());
        }

        popupRapidInsulin = new ListPopupWindow(getActivity());
        popupRapidInsulin.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, rapidInsulinNames));
        popupRapidInsulin.setAnchorView(dataBinding.contentReplacementSchemeRapidInsulinInputName);
        popupRapidInsulin.setModal(true);
        popupRapidInsulin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes both the name list and the material list, keeping
                // the text and currentRapidInsulin in step.
                dataBinding.contentReplacementSchemeRapidInsulinInputName.setText(rapidInsulinNames.get(position));
                currentRapidInsulin = rapidInsulins.get(position);
                popupRapidInsulin.dismiss();
            }
        });

        dataBinding.contentReplacementSchemeRapidInsulinInputName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupRapidInsulin.show();
            }
        });

        // Spinner insuline lente
        slowInsulinNames = new ArrayList<>();
        // Slow insulins for the second picker, built the same way as the rapid one.
        slowInsulins = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.INSULIN_SLOW);
        for (DbMaterial insulin : slowInsulins) {
            slowInsulinNames.add(insulin.getName());
        }

        popupSlowInsulin = new ListPopupWindow(getActivity());
        popupSlowInsulin.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, slowInsulinNames));
        popupSlowInsulin.setAnchorView(dataBinding.contentReplacementSchemeSlowInsulinInputName);
        popupSlowInsulin.setModal(true);
        popupSlowInsulin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dataBinding.contentReplacementSchemeSlowInsulinInputName.setText(slowInsulinNames.get(position));
                // Same position rule as the rapid picker: text and currentSlowInsulin come from
                // one index.
                currentSlowInsulin = slowInsulins.get(position);
                popupSlowInsulin.dismiss();
            }
        });

        dataBinding.contentReplacementSchemeSlowInsulinInputName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSlowInsulin.show();
            }
        });
    }

    private void showExpiringDatesView() {
        dataBinding.setExpiryDatesSelected(true);
        getActivity().supportInvalidateOptionsMenu();
        dataBinding.setUpdateDate(new Date());

        // adapter is null only on the first show, so materials are loaded once per fragment view.
        if (adapter == null) {
            // Recuperation de toutes les materiales de type AID KIT
            List<DbMaterial> materials = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.AID_KIT);

            adapter = new ExpiryDatesControlAdapter(materials, new ExpiryDatesControlAdapter.OnMaterialClickListener() {
                @Override
                public void onMaterialClicked(DbMaterial material) {
                    // Tapping a material opens its expiry date screen.
                    InsulinExpiryDateActivity.start(getActivity(), material);
                }
            });
            dataBinding.contentExpiryDatesRecycler.setAdapter(adapter);
            adjustListViewLayout(dataBinding.contentExpiryDatesRecycler);
        }
    }

    private void showReplacementSchemeView() {

        // Tracked on every switch to this tab, not only the first.
        NHCApplication.trackScreenView("schema_remplacement");

        dataBinding.setExpiryDatesSelected(false);
        getActivity().supportInvalidateOptionsMenu();
        // The date shown is the scheme's last update, or now when no scheme is stored.
        dataBinding.setUpdateDate(userReplacementScheme != null ? userReplacementScheme.getUpdatedAt() : new Date());
        // Each entry to this tab locks the insulin fields and every row until the update button is
        // pressed.
        dataBinding.setReplacementInsulinUpdateEnabled(false);

        if (injectionItems != null) {
            for (RapidInjectionItem injectionItem : injectionItems) {
                injectionItem.setEditable(false);
            }
        }

        // setOnClickListener replaces the previous listener, so showing the tab again does not
        // stack handlers.
        dataBinding.contentReplacementSchemeFastInsulinInjectionButtonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.setReplacementInsulinUpdateEnabled(true);
                if (injectionItems != null) {
                    for (RapidInjectionItem injectionItem : injectionItems) {
                        injectionItem.setEditable(true);
                    }
                }
            }
        });

        // Rows added here start editable and wrap no stored injection.
        dataBinding.contentReplacementSchemeFastInsulinInjectionButtonInsert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackEvent("ui_action", "button_press", "ajout_injection");

                // Insert does nothing once MAX_INJECTION_COUNT non-deleted items are in the list.
                int activeCount = 0;
                // Example: 6 rows with 2 deleted count as 4 active, so a new row is still allowed.
                for (RapidInjectionItem item : injectionItems) {
                    if (!item.isDeleted()) {
                        activeCount++;
                    }
                }
                if (activeCount < MAX_INJECTION_COUNT) {
                    addInjection(buildInjection(null, true));
                }

            }
        });
    }

    private RapidInjectionItem buildInjection(DbRapidInsulinInjection injection, boolean editable) {
        RapidInjectionItem injectionItem = new RapidInjectionItem(getActivity(), injection);
        injectionItem.setEditable(editable);
        // A row's delete request is routed to removeInjection, which fades and detaches its view.
        injectionItem.setOnDeleteListener(new RapidInjectionItem.OnDeleteListener() {
            @Override
            public void onDelete(RapidInjectionItem item) {
                removeInjection(item);
            }
        });
        return injectionItem;
    }

    private void addInjection(final RapidInjectionItem injectionItem) {
        // The row goes both into the list used by validate and onto the end of the on-screen
        // container.
        injectionItems.add(injectionItem);
        dataBinding.contentReplacementSchemeInsulinInjectionsContainer.addView(injectionItem.getView());
        // Posted so the scroll runs after the new row has been laid out; scrolling right away
        // would stop short of it.
        dataBinding.aidKitScroller.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.aidKitScroller.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void removeInjection(final RapidInjectionItem injectionItem) {
        // The view fades to transparent and is removed from the container when the animation ends;
        // the item itself stays in injectionItems.
        injectionItem.getView().animate().alpha(0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dataBinding.contentReplacementSchemeInsulinInjectionsContainer.removeView(injectionItem.getView());
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    // Sizes the list to show every item at a fixed row height
    private void adjustListViewLayout(RecyclerView recyclerView) {
        // Example: 4 materials with size_56 resolving to 56dp give a height of 4 × 56dp, in
        // pixels, since getDimension returns pixels.
        recyclerView.getLayoutParams().height = (int) (recyclerView.getContext().getResources().getDimension(R.dimen.size_56) * adapter.getItemCount());
    }

    private void validate() {
        // Closing the keyboard first also ends any edit still in progress in a quantity field.
        hideSoftKeyboard();

        // Passe les insulines en non editable
        dataBinding.setReplacementInsulinUpdateEnabled(false);
        if (injectionItems != null) {
            for (RapidInjectionItem injectionItem : injectionItems) {
                injectionItem.setEditable(false);
            }
        }

        // A first save starts from an empty scheme, which is then kept in the field.
        if (userReplacementScheme == null) {
            userReplacementScheme = new DbUserReplacementScheme();
        }

        // Sauvegarde des materiaux
        if (currentRapidInsulin == null || TextUtils.isEmpty(dataBinding.contentReplacementSchemeRapidInsulinInputQuantity.getText())) {
            userReplacementScheme.setRapidInsulin(null);
            userReplacementScheme.setRapidInsulinQuantity("");
        } else {
            userReplacementScheme.setRapidInsulin(currentRapidInsulin);
            userReplacementScheme.setRapidInsulinQuantity(dataBinding.contentReplacementSchemeRapidInsulinInputQuantity.getText().toString());
        }

        // The slow insulin follows the same rule: both a pick and a non-empty quantity are needed.
        if (currentSlowInsulin == null || TextUtils.isEmpty(dataBinding.contentReplacementSchemeSlowInsulinInputQuantity.getText())) {
            userReplacementScheme.setSlowInsulin(null);
            userReplacementScheme.setSlowInsulinQuantity("");
        } else {
            userReplacementScheme.setSlowInsulin(currentSlowInsulin);
            userReplacementScheme.setSlowInsulinQuantity(dataBinding.contentReplacementSchemeSlowInsulinInputQuantity.getText().toString());
        }

        // The scheme is written before its injections, so a new scheme has the id they point to.
        new DefaultUserReplacementSchemeStorage(getActivity()).update(userReplacementScheme);

        if (injectionItems != null) {
            for (RapidInjectionItem injectionItem : injectionItems) {
                DbRapidInsulinInjection injection = injectionItem.getRapidInsulinInjection();
                // Every row, deleted or not, is linked to the scheme saved just above.
                injection.setUserReplacementScheme(userReplacementScheme);
                // A deleted row with an id was stored before, so it is deleted; a deleted row
                // without an id was never stored and is skipped; every other row is inserted or
                // updated.
                if (injectionItem.isDeleted() && injection.getId() != null) {
                    DatabaseManager.getInstance().getRapidInsulinInjectionDao().delete(injection);
                } else if (!injectionItem.isDeleted()) {
                    DatabaseManager.getInstance().getRapidInsulinInjectionDao().insertOrUpdate(injection);
                }
            }
        }

    }

}
