/*
 * Checks the event picker's round trip. It builds the picker's intent from the new user's event
 * categories and the comment "Fatigue", and checks the comment field shows that text. It checks
 * the first box, changes the comment and validates. It then decodes the parcelled categories from
 * the result, collects the titles of checked events across all categories and expects only the
 * clicked one, plus the new comment.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.ParcelableEventCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {

    @Test
    public void returnsTheCheckedEventsAndTheComment() throws Exception {
        TestApp.loginNewUser();
        // Categories as the use case returns them for a null argument, passed whole to the picker.
        List<EventCategory> categories = NHCApplication.appComponent().followUpUseCase().eventCategories(null);
        Intent intent = EventActivity.intentOf(Robolectric.buildActivity(Activity.class).create().get(), categories, "Fatigue");
        EventActivity activity = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        // Lets queued main looper work run so the event rows are built before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        EditText comment = activity.findViewById(R.id.comment);
        assertEquals("Fatigue", comment.getText().toString());

        // findViewById returns the first check box in the hierarchy.
        CheckBox first = activity.findViewById(R.id.check);
        first.performClick();
        comment.setText("Fatigue le soir");
        shadowOf(activity).clickMenuItem(R.id.action_valid);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result holds the categories as a Parcelable list; deserialize turns them back into
        // entities with each event's checked state.
        List<ParcelableEventCategory> parcelled = result.getParcelableArrayListExtra(EventActivity.EVENT_CATEGORIES);
        List<String> checked = new ArrayList<>();
        for (EventCategory category : ParcelableEventCategory.deserialize(parcelled)) {
            for (Event event : category.events()) {
                if (event.isChecked()) {
                    checked.add(event.title());
                }
            }
        }
        // One checked event in all: a new user starts with none checked and only one box was
        // clicked.
        assertEquals(1, checked.size());
        assertEquals(first.getText().toString(), checked.get(0));
        assertEquals("Fatigue le soir", result.getStringExtra(EventActivity.COMMENT));
    }
}
