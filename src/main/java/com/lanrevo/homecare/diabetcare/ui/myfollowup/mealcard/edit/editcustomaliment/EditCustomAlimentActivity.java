/*
 * Lets the user create or edit a customized aliment: its title, a category picked from a dialog,
 * and a glucose value typed into the unit field. The aliment to edit is identified by a number in
 * the intent extras; without that number the screen runs in creation mode, which is passed to the
 * layout through setCreated. onCreate loads the categories and the aliment through a lazily built
 * controller and wires up the views. The validate menu action builds and saves the aliment, and
 * the delete button removes an existing one; both close the screen.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.common.base.Objects;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditCustomAlimentActivityDataBinding;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

import java.util.List;

public class EditCustomAlimentActivity extends BaseActivity
{
    private static final String TAG = "EditCustomAliment";
    /**
     * Intent extra key holding the Integer number of the aliment identifier; alimentId() reads it
     * back.
     */
    private static final String ALIMENT_IDENTIFIER_NUMBER = "ALIMENT_IDENTIFIER_NUMBER";
    private EditCustomAlimentActivityDataBinding dataBinding;
    private List<AlimentCategory> alimentCategories;
    /**
     * Index into alimentCategories of the chosen category, or -1 while none is chosen; the save
     * action requires it to be within the list bounds.
     */
    private int selectedCategoryIndex = -1;
    /**
     * Ensures the glucid hint dialog appears only on the first focus of the unit field in this
     * activity instance.
     */
    private boolean alertedForGlucid = false;
    private EditCustomAlimentController editCustomAlimentController;

    /**
     * Generic on the activity class so a subclass of this editor can be started with the same
     * extra. A null aliment produces an intent without the extra, which opens the editor in
     * creation mode.
     */
    public static <T extends EditCustomAlimentActivity> Intent intentOf(Context context, Class<T> activityClass, Aliment aliment)
    {
        Intent intent = new Intent(context, activityClass);
        if (aliment != null)
        {
            intent.putExtra(ALIMENT_IDENTIFIER_NUMBER, aliment.identifier().number());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_custom_aliment);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        alimentCategories = editCustomAlimentController().alimentCategories();
        // A null result leaves the fields empty, attaches no delete listener and switches the
        // layout to creation mode.
        final Aliment aliment = editCustomAlimentController().aliment(alimentId());
        Log.d(TAG, "onCreate alimentId: " + alimentId());
        Log.d(TAG, "onCreate aliment: " + aliment);
        
        if (aliment != null)
        {
            // The unit field shows the aliment's glucose value and stays empty when that value is
            // null.
            dataBinding.unit.setText(aliment.glucose() != null ? Converters.stringOf(aliment.glucose()): null);
            dataBinding.delete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    editCustomAlimentController().onDeleteAliment(aliment);
                    finish();
                }
            });
        }

        if (aliment != null)
        {
            dataBinding.title.setText(aliment.title());

            if (aliment.alimentCategoryIdentifier() != null)
            {
                // An identifier missing from the list yields -1, which leaves the category label
                // blank and preselects nothing in the dialog.
                selectedCategoryIndex = selectedCategoryIdentifierIndex(aliment.alimentCategoryIdentifier());
                if (selectedCategoryIndex >= 0) dataBinding.category.setText(alimentCategories.get(selectedCategoryIndex).title());
            }
        }
        
        dataBinding.setCreated(aliment == null);
        
        dataBinding.unit.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus && !alertedForGlucid)
                {
                    alertedForGlucid = true;
                    
                    new AlertDialog.Builder(EditCustomAlimentActivity.this)
                            .setMessage(getString(R.string.calculator_glucid_message_text_quantity))
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
        
        // Titles are rebuilt from the list on each click. Passing selectedCategoryIndex as the
        // checked item preselects the current choice, and -1 checks nothing. Tapping a title
        // updates the index and the label at once, while OK only closes the dialog.
        dataBinding.category.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CharSequence[] titles = new CharSequence[alimentCategories.size()];
                for (int i = 0; i < alimentCategories.size(); i++) titles[i] = alimentCategories.get(i).title();
                
                new AlertDialog.Builder(EditCustomAlimentActivity.this)
                        .setSingleChoiceItems(titles,
                                selectedCategoryIndex,
                                new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        selectedCategoryIndex = which;
                                        dataBinding.category.setText(alimentCategories.get(selectedCategoryIndex).title());
                                    }
                                })
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.edit_custom_aliment, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean retour;

        // Only the validate action is consumed here; every other item goes to the base class.
        if(item.getItemId() == R.id.action_valid)
        {
            String title = dataBinding.title.getText().toString();
            String unitString = dataBinding.unit.getText().toString();
            
            // Saving requires a category index within the list bounds. Otherwise the item is still
            // reported as handled, and the screen stays open with nothing saved.
            if (title != null &&
                    unitString != null &&
                    selectedCategoryIndex >= 0 &&
                    selectedCategoryIndex < alimentCategories.size())
            {
                Aliment.Identifier alimentId = alimentId();
                // For an existing aliment, the stored version is reloaded and only its title,
                // category and glucose are replaced, so its other fields are kept. A new aliment
                // is built from scratch and marked as customized.
                Aliment aliment = alimentId != null ?
                        editCustomAlimentController().aliment(alimentId).toBuilder()
                                .title(title)
                                .alimentCategoryIdentifier(alimentCategories.get(selectedCategoryIndex).identifier())
                                .glucose(Converters.floatOf(unitString))
                                .build() :
                        Aliment.builder()
                                .title(title)
                                .isCustomized(true)
                                .alimentCategoryIdentifier(alimentCategories.get(selectedCategoryIndex).identifier())
                                .glucose(Converters.floatOf(unitString))
                                .build();
                
                editCustomAlimentController().onSaveAliment(aliment);
                
                finish();
            }
            
            retour = true;
        }
        else
        {
            retour = super.onOptionsItemSelected(item);
        }
        
        return retour;
    }

    private int selectedCategoryIdentifierIndex(Integer categoryIdentifier)
    {
        // Counts the entries before the first identifier match. With identifiers 3, 7, 9 and a
        // target of 7, the loop breaks at 1. For a target of 5 it runs to the end with 3, which
        // equals the size, so -1 is returned. An empty list gives 0 == 0, which also returns -1.
        int retour = 0;
        
        for (AlimentCategory alimentCategory : alimentCategories)
        {
            if (Objects.equal(categoryIdentifier, alimentCategory.identifier())) break;
            retour++;
        }
        
        if (retour == alimentCategories.size()) retour = -1;
        
        return retour;
    }

    /**
     * Created on first use and kept for the activity's lifetime, so onCreate, the click handlers
     * and the menu action share one controller.
     */
    private EditCustomAlimentController editCustomAlimentController()
    {
        if (editCustomAlimentController == null)
        {
            editCustomAlimentController = createEditCustomAlimentController();
        }
        
        return editCustomAlimentController;
    }

    /**
     * Protected so a subclass can override it to supply a different controller; the default one
     * wraps the app component's MealUseCase.
     */
    protected EditCustomAlimentController createEditCustomAlimentController()
    {
        return new DefaultEditCustomAlimentController(appComponent().mealUseCase());
    }

    private Aliment.Identifier alimentId()
    {
        // The extra is read back as a serializable Integer, matching the int that intentOf boxes
        // into the extras. When it is absent the result is null, which means creation mode.
        Integer number = (Integer)getIntent().getSerializableExtra(ALIMENT_IDENTIFIER_NUMBER);
        return  number == null ? null : Aliment.Identifier.of(number, true);
    }
}
