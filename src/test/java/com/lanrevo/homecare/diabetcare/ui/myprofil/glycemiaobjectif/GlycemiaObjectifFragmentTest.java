/*
 * Feeds the objectives form a series of inputs in grams per litre, checking that each validation
 * click shows the expected error message. It then enters a consistent set of values, validates,
 * and reads the stored objectives back. validateError clears the dialog record before each click,
 * so every message it returns comes from that click.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjctif.GlycemiaObjectifFragmentDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlycemiaObjectifFragmentTest {

    private MainActivity main;

    @Test
    public void eachWrongRangeIsRefusedThenObjectivesAreSaved() throws Exception {
        TestApp.loginNewUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_profil_obj_glycemia));
        shadowOf(Looper.getMainLooper()).idle();
        GlycemiaObjectifFragmentDataBinding screen =
                DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        // The unit is set before any value, so every check below runs in grams per litre, the unit
        // expected in storage at the end.
        screen.unitGPerL.setChecked(true);
        screen.afterMealFrom.setText("1");
        // An after-meal upper bound of 7 is expected to be refused as too big while the other
        // fields are empty.
        screen.afterMealTo.setText("7");
        assertEquals(String.format(main.getString(R.string.value_too_big), "7"), validateError());
        // Leaves after-meal with only a lower bound while every other field is filled, which must
        // give incomplete_range_error.
        screen.afterMealTo.setText("");
        screen.beforeMealFrom.setText("0.8");
        screen.beforeMealTo.setText("1.2");
        screen.afterMealFrom.setText("1");
        screen.bedTimeFrom.setText("1");
        screen.bedTimeTo.setText("1.5");
        screen.threshold.setText("0.6");

        assertEquals(main.getString(R.string.incomplete_range_error), validateError());
        // A lower bound of 2 above an upper bound of 1.8 must give range_bounds_error.
        screen.afterMealFrom.setText("2");
        screen.afterMealTo.setText("1.8");
        assertEquals(main.getString(R.string.range_bounds_error), validateError());
        screen.afterMealFrom.setText("1");
        screen.afterMealTo.setText("7");
        assertEquals(String.format(main.getString(R.string.value_too_big), "7"), validateError());
        screen.afterMealTo.setText("1.8");
        // A negative threshold must be refused as too small, with the typed text in the message.
        screen.threshold.setText("-1");
        assertEquals(String.format(main.getString(R.string.value_too_small), "-1"), validateError());

        screen.threshold.setText("0.6");
        // With every field valid, a toast is expected instead of an error dialog.
        shadowOf(main).clickMenuItem(R.id.action_valid);
        assertEquals(main.getString(R.string.gly_obj_valid_toast), ShadowToast.getTextOfLatestToast());
        GlycemiaObjectif saved = NHCApplication.appComponent().glycemiaObjectifUseCase().glycemiaObjectif();
        assertEquals(1.8f, saved.afterMealTo(), 0.001f);
        assertEquals(0.6f, saved.threshold(), 0.001f);
        assertEquals(GlycemiaObjectif.Unit.GRAMS_PER_LIT, saved.unit());
    }

    private String validateError() {
        // Without this reset, a click that shows no dialog would return the message left by the
        // previous click; after it, getLatestDialog returns null and the call fails instead.
        ShadowDialog.reset();
        shadowOf(main).clickMenuItem(R.id.action_valid);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
