/*
 * Runs one Robolectric scenario for a user-defined food item, from creation through deletion. A
 * new user opens the category list for one of the last seven days and taps add. The editor is
 * built from the intent that tap started, filled in and validated. The stored item is then read
 * back through the glucid calculator use case, reopened in the editor and deleted. Each activity
 * is built from an intent produced by the step before it, so the steps only work in this order.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory.AlimentCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditCustomAlimentActivityTest {

    @Test
    public void customAlimentCreatedFromTheCategoriesThenDeleted() throws Exception {
        // Logs the user in before any activity is built, so every screen and use case below works
        // on that user's data.
        TestApp.loginNewUser();
        Activity categories = Robolectric.buildActivity(AlimentCategoryActivity.class, AlimentCategoryActivity.intentOf(
                NHCApplication.getContext(), AlimentCategoryActivity.class,
                NHCApplication.appComponent().mealUseCase().lastSeptDays().get(6), null)).setup().get();
        categories.findViewById(R.id.add).performClick();
        // Tapping add only records a started intent; replaying it builds the editor with the same
        // extras the category screen put in.
        Intent create = shadowOf(categories).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(EditCustomAlimentActivity.class, create).setup().get();
        ((TextView) editor.findViewById(R.id.title)).setText("Gâteau de riz");
        editor.findViewById(R.id.category).performClick();
        // Item index 1 of the category dialog is the one the reopened editor must show as Fruits;
        // customOfFruits then looks it up under category id 2.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ((TextView) editor.findViewById(R.id.unit)).setText("25");
        // After validation the editor must finish, and the 25 typed in the unit field must come
        // back as the item's glucose value.
        shadowOf(editor).clickMenuItem(R.id.action_valid);

        assertTrue(editor.isFinishing());
        Aliment saved = customOfFruits();
        assertEquals("Gâteau de riz", saved.title());
        assertEquals(25f, saved.glucose(), 0.001f);

        // Builds an intent around the saved item, so the editor opens on existing data; the delete
        // button is expected to be visible in this mode.
        Activity edit = Robolectric.buildActivity(EditCustomAlimentActivity.class,
                EditCustomAlimentActivity.intentOf(categories, EditCustomAlimentActivity.class, saved)).setup().get();
        assertEquals("Fruits", ((TextView) edit.findViewById(R.id.category)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete).getVisibility());
        edit.findViewById(R.id.delete).performClick();

        assertTrue(edit.isFinishing());
        assertNull(customOfFruits());
    }

    /** The customised aliment listed among the fruits, or null. */
    private static Aliment customOfFruits() {
        // Scans the day-meal aliments of category id 2 and returns the first one flagged as
        // customised, so a null after deletion shows the item is gone from that category.
        for (DayMealAliment dayMealAliment : NHCApplication.appComponent().calculatorGlucidUseCase().dayMealAlimentsForAlimentCategoryId(2)) {
            if (dayMealAliment.aliment().isCustomized()) {
                return dayMealAliment.aliment();
            }
        }
        return null;
    }
}
