/*
 * Robolectric tests of the editor for one meal time of today. The setup logs in a fresh user,
 * picks today's second meal time and opens the editor in follow-up mode with a null third
 * argument. The first test fills the fields and drives the acetone and event screens by hand: it
 * takes the intent the editor started, builds that screen, validates it and passes its result
 * back. It then validates the editor and reads the stored entry back through the use case. The
 * second test stores a glycemia goal, enters a higher value and checks the alert, the open editor
 * and the stored value.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.ancetone.AncetoneActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event.EventActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditDayMealTimeActivityTest {

    /**
     * Use case used to find the meal time in setup and to read back what the editor stored.
     */
    private FollowUpUseCase followUp;
    /**
     * The same day value opens the editor and queries the stored entries, so both refer to one
     * day.
     */
    private long today;
    private Integer mealTimeId;
    private EditDayMealTimeActivity editor;

    @Before
    public void setUp() throws Exception {
        // A new user per test leaves no earlier entries, which the single-entry assertion relies
        // on.
        TestApp.loginNewUser();
        followUp = NHCApplication.appComponent().followUpUseCase();
        today = Converts.dayTimeOf(new Date());
        // daysFrom(today, 1) yields one day; index 1 takes its second meal time, so the day needs
        // at least two.
        mealTimeId = followUp.daysFrom(today, 1).get(0).mealTimeFollowUps().get(1).mealTime().identifier();
        // The plain Activity only serves as the context for intentOf; setup() drives the editor
        // through create, start and resume.
        editor = Robolectric.buildActivity(EditDayMealTimeActivity.class,
                EditDayMealTimeActivity.intentOf(Robolectric.buildActivity(Activity.class).create().get(), today, null, mealTimeId, Type.FOLLOW_UP)).setup().get();
    }

    @Test
    public void editorSavesGlycemiaBolusGlucidesAcetoneAndEvents() {
        ((EditText) editor.findViewById(R.id.glycemia_unit)).setText("1.25");
        ((EditText) editor.findViewById(R.id.bolus_unit)).setText("4");
        ((EditText) editor.findViewById(R.id.glucides_unit)).setText("60");

        // Robolectric records the started intent without launching it, so the test builds the
        // acetone screen from that intent.
        editor.findViewById(R.id.ancetone).performClick();
        Intent acetoneIntent = shadowOf(editor).getNextStartedActivity();
        AncetoneActivity acetone = Robolectric.buildActivity(AncetoneActivity.class, acetoneIntent).setup().get();
        ((EditText) acetone.findViewById(R.id.content)).setText("Traces");
        shadowOf(acetone).clickMenuItem(R.id.action_valid);
        // Returns the acetone screen's result code and intent to the editor, as the system would
        // after that screen finishes.
        shadowOf(editor).receiveResult(acetoneIntent, shadowOf(acetone).getResultCode(), shadowOf(acetone).getResultIntent());

        editor.findViewById(R.id.events).performClick();
        Intent eventsIntent = shadowOf(editor).getNextStartedActivity();
        EventActivity events = Robolectric.buildActivity(EventActivity.class, eventsIntent).setup().get();
        // Runs work posted to the main looper so the event rows exist before the check box is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewById returns the first view with this id, so this is the first event's box; its
        // label is kept to compare with the saved event.
        CheckBox first = (CheckBox) events.findViewById(R.id.check);
        String checkedTitle = first.getText().toString();
        first.performClick();
        ((TextView) events.findViewById(R.id.comment)).setText("Repas au restaurant");
        shadowOf(events).clickMenuItem(R.id.action_valid);
        shadowOf(editor).receiveResult(eventsIntent, shadowOf(events).getResultCode(), shadowOf(events).getResultIntent());

        // Validating the editor stores the entry and finishes it.
        shadowOf(editor).clickMenuItem(R.id.action_valid);

        assertTrue(editor.isFinishing());
        List<DayMealTime> saved = followUp.dayMealTimesForDayTime(today, mealTimeId);
        // Exactly one entry for this day and meal time, because the user starts with none.
        assertEquals(1, saved.size());
        DayMealTime dayMealTime = saved.get(0);
        // Floats are compared with a 0.001 tolerance; "1.25" is stored as 1.25 g/L.
        assertEquals(1.25f, dayMealTime.glycemiaGramPerLiter(), 0.001f);
        assertEquals(4f, dayMealTime.bolusUnit(), 0.001f);
        assertEquals(60f, dayMealTime.glucidInGram(), 0.001f);
        assertEquals("Traces", dayMealTime.ancetone());
        assertEquals("Repas au restaurant", dayMealTime.comment());
        // Only one box was clicked, so one event is stored.
        assertEquals(1, dayMealTime.events().size());
        Event event = dayMealTime.events().get(0);
        assertEquals(checkedTitle, event.title());
    }

    @Test
    public void glycemiaAboveTheThresholdShowsTheAlert() throws Throwable {
        // Goal of 2.5 g/L in grams per litre, stored before validating, so the 3.1 entered next is
        // above it.
        NHCApplication.appComponent().glycemiaObjectifUseCase().glycemiaObjectif(GlycemiaObjectif.builder()
                .unit(GlycemiaObjectif.Unit.GRAMS_PER_LIT).threshold(2.5f).build());
        ((EditText) editor.findViewById(R.id.glycemia_unit)).setText("3.1");

        shadowOf(editor).clickMenuItem(R.id.action_valid);

        // The alert's message is the threshold string formatted with "2.5".
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.gly_obj_threshold_limit_alert, "2.5"),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The alert keeps the editor open instead of finishing it.
        assertFalse(editor.isFinishing());
        // The value is already stored even though the alert was shown.
        assertEquals(3.1f, followUp.dayMealTimesForDayTime(today, mealTimeId).get(0).glycemiaGramPerLiter(), 0.001f);
    }
}
