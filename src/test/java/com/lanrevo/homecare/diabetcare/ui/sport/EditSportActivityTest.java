/*
 * Tests the sport flow from the add-to-timeline screen. Choosing a sport in the list screen
 * returns it to the editor through an activity result, and a 1 h 30 duration is then picked.
 * Saving stores one session of 90 minutes, which the main timeline shows by name. A second test
 * checks that tapping an index letter scrolls the sport list to that letter's first sport. Rows
 * are built through bound(), which binds adapter positions directly without laying out the list.
 */
package com.lanrevo.homecare.diabetcare.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;
import com.lanrevo.homecare.diabetcare.ui.home.AddTimelineActivity;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.sport.list.ListSportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditSportActivityTest {

    @Test
    public void sportSessionChosenInTheListIsSavedAndShownOnTheTimeline() throws Exception {
        TestApp.loginNewUser();
        AddTimelineActivity add = Robolectric.setupActivity(AddTimelineActivity.class);
        add.findViewById(R.id.sport).performClick();
        EditSportActivity edit = Robolectric.buildActivity(EditSportActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.container_sport).performClick();
        // The editor starts the list for a result; that request intent is kept so the list's
        // result can be routed back.
        Intent listIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        ListSportActivity list = Robolectric.buildActivity(ListSportActivity.class, listIntent).setup().get();
        RecyclerView sports = (RecyclerView) list.findViewById(R.id.recyclerSport);
        // The expected sport is position 1 of sports(), matching the row selected below.
        Sport chosen = NHCApplication.appComponent().sportUseCase().sports().get(1);
        bound(sports, 1).findViewById(R.id.radio_select).performClick();
        shadowOf(list).clickMenuItem(R.id.action_valid);
        // receiveResult hands the list's result intent to the editor as its activity result;
        // idling then runs any work that queued.
        shadowOf(edit).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The binding is looked up from a view inside the layout, and the toolbar is one.
        EditSportActivityDataBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.toolbar));
        assertEquals(chosen.name(), binding.textSelectedSport.getText().toString());
        binding.inputDuration.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.hour)).setValue(1);
        ((NumberPicker) picker.findViewById(R.id.minute)).setValue(30);
        picker.findViewById(R.id.ok).performClick();
        shadowOf(edit).clickMenuItem(R.id.action_valid);
        assertTrue(edit.isFinishing());

        List<UserSport> saved = NHCApplication.appComponent().sportUseCase().userSports();
        assertEquals(1, saved.size());
        assertEquals(chosen.identifier(), saved.get(0).sportIdentifier());
        // 1 h and 30 min give 1 × 60 + 30 = 90 minutes.
        assertEquals(90, saved.get(0).hour().timeInMinutes());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView timeline = (RecyclerView) main.findViewById(R.id.listView);
        boolean shown = false;
        // Every adapter position is bound, not only the laid-out children, so the entry is found
        // wherever it sits in the timeline.
        for (int i = 0; i < timeline.getAdapter().getItemCount(); i++) {
            shown |= hasText(bound(timeline, i), chosen.name());
        }
        assertTrue(shown);
    }

    @Test
    public void indexLetterScrollsTheListToItsSports() throws Exception {
        TestApp.loginNewUser();
        ListSportActivity list = Robolectric.setupActivity(ListSportActivity.class);
        ((RecyclerView) list.findViewById(R.id.recyclerIndexer)).getChildAt(1).performClick();
        // One second of looper time lets the scroll animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next frame draws the scroll where its animation has reached, its end by now.
        list.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));

        List<Sport> sports = NHCApplication.appComponent().sportUseCase().sports();
        Sport first = NHCApplication.appComponent().sportUseCase().sportIndexers(sports).get(1).sports().get(0);
        // Each sport row is taken as size_72 high, so the expected scroll is that height times the
        // sport's index in the full list, cast to int by truncation; a sport at index 5 gives 5 ×
        // size_72.
        assertEquals((int) (list.getResources().getDimension(R.dimen.size_72) * sports.indexOf(first)),
                list.findViewById(R.id.scrollSport).getScrollY());
    }

    /** The row the list's adapter makes for a position. */
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is made and bound outside the RecyclerView's own layout, so the returned view
        // is never added to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean hasText(View view, String text) {
        // A TextView leaf, subclasses included, matches only on its whole text.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        boolean found = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // All children are visited even after a match; a group with no children yields
                // false.
                found |= hasText(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }
}
