/*
 * Tests the rendez-vous calendar and its editor. The first test saves an "other" rendez-vous for
 * today through the editor the calendar opens, and checks that today's cell gains a dot once the
 * main activity resumes. It then reopens the day, finds the saved name, edits the comment and
 * expects a single record. The second test builds the editor directly and checks that an unnamed
 * one is refused. The helpers find a day cell in the calendar's view tree by reflection and test
 * its text for a dot span.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity.RendezVous;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRendezVousFragmentTest {

    @Test
    public void rendezVousSavedDecoratesItsDayThenReopensFromThatDayAndIsEdited() throws Exception {
        TestApp.loginNewUser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_util_rendez_vous));
        shadowOf(Looper.getMainLooper()).idle();
        MaterialCalendarView calendar = (MaterialCalendarView) main.get().findViewById(R.id.rendez_vous_calendar);
        CalendarDay day = CalendarDay.today();
        // Before anything is saved, today's cell carries no dot.
        assertFalse(hasDot(dayView(calendar, day)));

        EditRendezVousActivity editor = openDay(main, calendar, day);
        // Choosing the other tab gives the type checked at the end, AUTRES_RDV.
        editor.findViewById(R.id.tab_autres_rendez_vous).performClick();
        ((EditText) editor.findViewById(R.id.content_rdv_input_name)).setText("Ophtalmologue");
        shadowOf(editor).clickMenuItem(R.id.action_valid);
        assertTrue(editor.isFinishing());

        // The dot is expected only after main has been paused and resumed.
        main.pause().resume();
        assertTrue(hasDot(dayView(calendar, day)));

        editor = openDay(main, calendar, day);
        // Reopening the same day must load the stored rendez-vous instead of an empty form.
        assertEquals("Ophtalmologue", ((EditText) editor.findViewById(R.id.content_rdv_input_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.content_rdv_input_comments)).setText("Fond d'oeil");
        shadowOf(editor).clickMenuItem(R.id.action_valid);

        List<RendezVous> rdvs = NHCApplication.appComponent().rendezvousUseCase().listRendezVous();
        // A single record means the second save updated the first rather than adding another.
        assertEquals(1, rdvs.size());
        assertEquals(RendezVous.Type.AUTRES_RDV, rdvs.get(0).type());
        assertEquals("Fond d'oeil", rdvs.get(0).comments());
    }

    @Test
    public void otherRendezVousWithoutNameIsRefused() {
        // The editor is built directly with today's date in epoch milliseconds under the
        // "selectedDate" key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditRendezVousActivity.class)
                .putExtra("selectedDate", CalendarDay.today().getDate().getTime());
        EditRendezVousActivity editor = Robolectric.buildActivity(EditRendezVousActivity.class, intent).setup().get();
        editor.findViewById(R.id.tab_autres_rendez_vous).performClick();
        shadowOf(editor).clickMenuItem(R.id.action_valid);

        // A refused save keeps the editor open, shows the error dialog and stores nothing.
        assertFalse(editor.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.rdv_name_empty_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(NHCApplication.appComponent().rendezvousUseCase().listRendezVous().isEmpty());
    }

    /** Taps the day in the calendar and opens the editor the fragment asked for. */
    private static EditRendezVousActivity openDay(ActivityController<MainActivity> main, MaterialCalendarView calendar,
                                                  CalendarDay day) throws Exception {
        // The click on the cell is what makes the fragment start the editor; the started intent is
        // checked before the editor is built from it.
        dayView(calendar, day).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(EditRendezVousActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditRendezVousActivity.class, intent).setup().get();
    }

    /** The calendar's cell showing the day in its own month's page. */
    private static TextView dayView(View view, CalendarDay day) throws Exception {
        // DayView is matched by simple class name, and its date and isInMonth fields are read by
        // reflection so that a cell showing the date outside its own month is passed over. The
        // search is depth-first and returns the first match, or null when none is found.
        if (view.getClass().getSimpleName().equals("DayView")) {
            if (day.equals(field(view, "date")) && (Boolean) field(view, "isInMonth")) {
                return (TextView) view;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = dayView(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object field(View view, String name) throws Exception {
        // getDeclaredField only finds fields declared on the view's own class, not inherited ones;
        // setAccessible opens private ones.
        Field field = view.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(view);
    }

    private static boolean hasDot(TextView dayView) {
        CharSequence text = dayView.getText();
        // A dot decoration shows up as a DotSpan in the cell's text, so plain, unspanned text
        // counts as no dot.
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length > 0;
    }
}
