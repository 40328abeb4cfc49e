/*
 * Covers the colour settings screen in two cases. With glycaemia objectives stored, the first test
 * taps the hypoglycaemia zone and checks the chooser intent names that zone. It then taps the
 * colour held by hyperglycaemia, followed by one used by none of the three zones, and validates.
 * The test checks that only the hypoglycaemia colour changed and that the zone's tint shows it.
 * Without objectives, the second test expects a dialog whose positive button opens the objectives
 * fragment.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorUseCase;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif.GlycemiaObjectifFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorsSettingFragmentTest {

    /**
     * Keeps the controller rather than the activity, so the test can drive pause and resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void zoneColourChosenInTheGridReplacesThatZoneOnly() throws Throwable {
        // Stores objectives before the screen opens; the second test skips this step and gets the
        // missing-objectives dialog instead.
        NHCApplication.appComponent().glycemiaObjectifUseCase().glycemiaObjectif(GlycemiaObjectif.builder()
                .unit(GlycemiaObjectif.Unit.GRAMS_PER_LIT).threshold(0.6f).beforeMealFrom(0.8f).beforeMealTo(1.2f)
                .afterMealFrom(1f).afterMealTo(1.8f).bedTimeFrom(1f).bedTimeTo(1.5f).build());
        ColorsSettingsFragmentDataBinding screen = open();
        ColorUseCase colors = NHCApplication.appComponent().colorUseCase();
        // Captured before any change, to confirm afterwards that the hyperglycaemia zone kept its
        // colour.
        Color hyper = colors.color(UserColor.Type.HYPERGLYCEMIA);
        Color vigilance = colors.color(UserColor.Type.VIGILANCE);

        screen.colorsSettingsHypoglycemiaLayout.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ColorsChooserActivity.HYPOGLYCEMIA, intent.getIntExtra(ColorsChooserActivity.EXTRA_SELECTED_ZONE_TYPE, 0));
        ColorsChooserActivity chooser = Robolectric.buildActivity(ColorsChooserActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) chooser.findViewById(R.id.colors_chooser_gridColors);
        grid.measure(0, 0);
        // The tall box lets every colour cell be laid out; the test assumes each child's position
        // in the grid matches its index in listColors.
        grid.layout(0, 0, 1000, 4000);
        List<Color> all = colors.listColors();
        // Taps the colour already held by hyperglycaemia; the checks after validation expect
        // hyperglycaemia to keep it and hypoglycaemia to take the later choice.
        grid.getChildAt(all.indexOf(hyper)).performClick();
        // free becomes the first index whose colour is used by none of the three zones. For
        // example, if the first two colours belong to hyperglycaemia and hypoglycaemia, free ends
        // at 2. The loop overruns the list if every colour is taken.
        int free = 0;
        while (all.get(free).equals(hyper) || all.get(free).equals(vigilance) || all.get(free).equals(colors.color(UserColor.Type.HYPOGLYCEMIA))) {
            free++;
        }
        grid.getChildAt(free).performClick();
        shadowOf(chooser).clickMenuItem(R.id.action_valid_color);
        assertTrue(chooser.isFinishing());

        assertEquals(all.get(free).id(), colors.color(UserColor.Type.HYPOGLYCEMIA).id());
        assertEquals(hyper.id(), colors.color(UserColor.Type.HYPERGLYCEMIA).id());
        // The activity is paused and resumed before the tint is read, and the tint is expected to
        // show the new colour.
        main.pause().resume();
        // Drops hex()'s first character and prefixes FF as full alpha, then parses as a long so
        // the cast to int wraps into an ARGB value. For example, a hex() of #00FF00 becomes
        // FF00FF00, which is 4278255360 as a long and -16711936 as an int.
        assertEquals((int) Long.parseLong("FF" + all.get(free).hex().substring(1), 16),
                screen.colorsSettingsShapeHypoglycemie.getSupportBackgroundTintList().getDefaultColor());
    }

    @Test
    public void missingObjectivesLeadToTheObjectivesScreen() {
        open();
        // No objectives were stored here, so opening the screen is expected to show the alert
        // straight away.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.get().getString(R.string.colors_settings_alert_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button; idling afterwards lets the fragment swap
        // complete before the container is checked.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof GlycemiaObjectifFragment);
    }

    /**
     * Navigates through the drawer entry, waits for the fragment transaction, and returns the
     * binding of the fragment in the container.
     */
    private ColorsSettingsFragmentDataBinding open() {
        main.get().onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_profil_colors_setting));
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(main.get().getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }
}
