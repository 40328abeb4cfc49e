/*
 * Drives the basal-bolus schema screens end to end under Robolectric. Each test starts from the
 * main activity showing the schema card, walks to a list screen and then to its editor through the
 * intents each screen starts, edits rows, presses the menu action and checks what the use cases
 * hold afterwards. The editor helper follows one started intent after another. The row helper
 * forces a RecyclerView layout so that its children exist before a test reads them. setUp logs in
 * a new user before each test and opens the card.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.BolusActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditBolusActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditBolusActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia.SliceListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.DebitBaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.EditDebitBaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.EditDebitbaseListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.edit.EditDebitBaseActivityDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchemaBasalBolusFragmentTest {

    /**
     * The main activity built in setUp; editor reads its container fragment and the intents it
     * starts.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_profil_schema_bolus));
        // Runs the queued main-looper work so the fragment selected above has its view before a
        // test looks for the card.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Deleting the preset row and adding two new ones leaves the second row without a start hour,
     * so the first save must show the hours error and store nothing. Once that start is set to
     * 8:00 the save goes through. The expected 8 and 32 equal the rates typed times their spans, 1
     * × 8 h and 2 × 16 h, if the second span runs from 8:00 to 24:00.
     */
    @Test
    public void basalScheduleWithAnOpenBoundaryIsRefusedAndAFullOneSaved() {
        EditDebitBaseActivity edit = editor(DebitBaseActivity.class, 0, EditDebitBaseActivity.class);
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.listView);
        // row() lays the list out again on each call, so the row added by the previous click
        // exists as a child before it is read.
        DataBindingUtil.<EditDebitbaseListItemDataBinding>getBinding(row(rows, 0)).delete.performClick();
        DataBindingUtil.<EditDebitBaseActivityDataBinding>findBinding(rows).add.performClick();
        DataBindingUtil.<EditDebitbaseListItemDataBinding>getBinding(row(rows, 0)).numberUnit.setText("1");
        DataBindingUtil.<EditDebitBaseActivityDataBinding>findBinding(rows).add.performClick();
        EditDebitbaseListItemDataBinding second = DataBindingUtil.getBinding(row(rows, 1));
        second.numberUnit.setText("2");
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        assertEquals(edit.getString(R.string.hours_not_valid),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Nothing may be stored while the schedule is refused.
        assertEquals(0, NHCApplication.appComponent().debitBaseUseCase().debitBases().size());

        second.from.performClick();
        // The start-hour click opens a time picker as the latest dialog; updateTime and then the
        // positive button act as the user picking 8:00.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 0);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs any main-looper work the picker's choice queued before the second save.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        List<DebitBase> saved = NHCApplication.appComponent().debitBaseUseCase().debitBases();
        assertEquals(2, saved.size());
        assertEquals(8f, saved.get(0).numberOfUnit(), 0.001f);
        assertEquals(32f, saved.get(1).numberOfUnit(), 0.001f);
    }

    /**
     * With the large-screen qualifier the editor opens on two stored rates, 8 for 0–8 h and 32 for
     * 8–24 h. Rebinding row 0's holder to position 1 puts the second rate into that view, and
     * saving afterwards must still store 8 and 32. So the view's new content must not be written
     * back onto the first rate.
     */
    @Test
    @Config(qualifiers = "sw400dp")
    public void largeScreenRowRecycledForAnotherRateLeavesItsOldRateAlone() throws Throwable {
        NHCApplication.appComponent().debitBaseUseCase().debitBases(Arrays.asList(
                DebitBase.builder().from(Hour.create(0, 0)).to(Hour.create(8, 0)).numberOfUnit(8f).build(),
                DebitBase.builder().from(Hour.create(8, 0)).to(Hour.create(24, 0)).numberOfUnit(32f).build()));
        EditDebitBaseActivity edit = editor(DebitBaseActivity.class, 0, EditDebitBaseActivity.class);
        // The menu action is pressed once before the rebind and once after; the asserts check the
        // store after the second press.
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.listView);
        // The list hands the first row's view to the second rate, as it does when it recycles rows.
        ViewHolder<EditDebitbaseListItemDataBinding> first = (ViewHolder<EditDebitbaseListItemDataBinding>) rows.getChildViewHolder(row(rows, 0));
        // getChildViewHolder gives the holder of the first laid-out row; bindViewHolder(first, 1)
        // binds it as position 1 without any scroll.
        rows.getAdapter().bindViewHolder(first, 1);
        // Flushes the binding so the view shows position 1's data before the save.
        first.dataBinding.executePendingBindings();
        shadowOf(edit).clickMenuItem(R.id.action_edit);

        List<DebitBase> saved = NHCApplication.appComponent().debitBaseUseCase().debitBases();
        assertEquals(8f, saved.get(0).numberOfUnit(), 0.001f);
        assertEquals(32f, saved.get(1).numberOfUnit(), 0.001f);
    }

    /**
     * Bolus is row 1 of the card. After a glycemia slice is added and row 0 is tapped, the rows at
     * positions 1 and 2 are filled as from–to ranges with units. The save must then show the valid
     * toast and store both slices under category 0, not unique per meal, with the second ending at
     * 3 with 4 units.
     */
    @Test
    public void glycemiaSlicesOfACategoryAreSaved() {
        EditBolusActivity edit = editor(BolusActivity.class, 1, EditBolusActivity.class);
        edit.findViewById(R.id.addSliceGlycemia).performClick();
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.listView);
        row(rows, 0).performClick();
        slice(rows, 1, "0.5", "1.5", "2");
        slice(rows, 2, "1.5", "3", "4");
        shadowOf(edit).clickMenuItem(R.id.action_edit);

        assertEquals(edit.getString(R.string.bolus_valid_toast), ShadowToast.getTextOfLatestToast());
        Bolus bolus = NHCApplication.appComponent().bolusUseCase().bolus();
        assertEquals(false, bolus.uniquePerMeal());
        assertEquals(2, bolus.categories().get(0).slices().size());
        assertEquals(3f, bolus.categories().get(0).slices().get(1).range().to(), 0.001f);
        assertEquals(4f, bolus.categories().get(0).slices().get(1).numberOfUnit(), 0.001f);
    }

    /**
     * With the editor switched by the menu action and a glycemia slice added, the add button must
     * be gone; executePendingBindings applies queued binding changes so the visibility read is
     * current.
     */
    @Test
    public void switchingTabWhileEditingCategoriesHidesTheAddButton() {
        EditBolusActivity edit = editor(BolusActivity.class, 1, EditBolusActivity.class);
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        edit.findViewById(R.id.addSliceGlycemia).performClick();
        EditBolusActivityDataBinding screen = DataBindingUtil.findBinding(edit.findViewById(R.id.listView));
        screen.executePendingBindings();

        assertEquals(View.GONE, screen.add.getVisibility());
    }

    /** Taps a row of the schema card (0: basal rates, 1: bolus), then the edit action of that screen. */
    private <T extends Activity> T editor(Class<? extends Activity> list, int index, Class<T> editor) {
        // The card's view holds a ViewGroup as its first child, whose children are the rows; index
        // picks one of them.
        ViewGroup card = (ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ((ViewGroup) card.getChildAt(0)).getChildAt(index).performClick();
        // getNextStartedActivity consumes the intent the tap produced, and building the activity
        // from that intent hands it the intent's extras.
        Activity shown = Robolectric.buildActivity(list, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(shown).clickMenuItem(R.id.action_edit);
        // The list screen's edit action starts the editor, which is built from that intent and
        // returned already set up.
        return Robolectric.buildActivity(editor, shadowOf(shown).getNextStartedActivity()).setup().get();
    }

    private static void slice(RecyclerView rows, int index, String from, String to, String units) {
        SliceListItemDataBinding slice = DataBindingUtil.getBinding(row(rows, index));
        // The from field gets focus before its text is set, as it would when a user types into it.
        slice.fromValue.requestFocus();
        slice.fromValue.setText(from);
        slice.toValue.setText(to);
        slice.numberUnit.setText(units);
    }

    private static android.view.View row(RecyclerView rows, int index) {
        // RecyclerView adds no children until it is measured and laid out; a 1000 × 4000 px layout
        // leaves room for the few rows these tests use.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The index counts laid-out children, which line up with adapter positions here because
        // the list is not scrolled.
        return rows.getChildAt(index);
    }
}
