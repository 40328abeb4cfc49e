/*
 * Walks the contacts screen from start to end. It counts the contacts a new user already sees,
 * then adds one through the editor. Validation must refuse the contact until the function field is
 * filled. The test then finds the new card in the refreshed list, reopens it and deletes it after
 * confirmation, and checks the contact count is back to its starting value.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.EditContactActivityDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.contact.ContactItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void contactWithoutFunctionIsRefusedThenSavedAndDeleted() throws Exception {
        TestApp.loginNewUser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_profil_contact));
        shadowOf(Looper.getMainLooper()).idle();
        ContactFragmentDataBinding screen =
                DataBindingUtil.getBinding(main.get().getSupportFragmentManager().findFragmentById(R.id.container).getView());
        // Baseline count, asserted to be positive; it is expected to grow by one after saving and
        // to return to this value after deletion.
        int seeded = screen.listView.getAdapter().getItemCount();
        assertTrue(seeded > 0);

        screen.add.performClick();
        EditContactActivity edit = Robolectric.buildActivity(EditContactActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        EditContactActivityDataBinding form = DataBindingUtil.findBinding(edit.findViewById(R.id.toolbar));
        // Opened through add, the editor keeps its delete button gone.
        assertEquals(View.GONE, form.delete.getVisibility());
        form.lastName.setText("Martin");
        form.telephone.setText("0102030405");
        // With a last name and phone but no function, validation must show value_invalid_error and
        // leave the editor open.
        shadowOf(edit).clickMenuItem(R.id.action_valid);
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.value_invalid_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        form.function.setText("Diabétologue");
        shadowOf(edit).clickMenuItem(R.id.action_valid);
        assertTrue(edit.isFinishing());

        // The activity is paused and resumed before counting, and the count is expected to include
        // the new contact.
        main.pause().resume();
        RecyclerView list = screen.listView;
        assertEquals(seeded + 1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // The tall layout box is meant to let every row be created, so the new card is among the
        // children searched below.
        list.layout(0, 0, 1000, 20000);
        ContactItemDataBinding card = null;
        // Keeps the last child whose name view shows the function text, so the match is on
        // function, not last name; card stays null if nothing matches, and the click below then
        // throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            ContactItemDataBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            card = "Diabétologue".equals(item.name.getText().toString()) ? item : card;
        }
        card.edit.performClick();
        edit = Robolectric.buildActivity(EditContactActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        form = DataBindingUtil.findBinding(edit.findViewById(R.id.toolbar));
        assertEquals("Martin", form.lastName.getText().toString());
        // Delete first asks for confirmation; button1 is the positive button, and idling runs the
        // work it posts before the finish check.
        form.delete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.message_delete_contact),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        // Counts through the use case rather than the list, so the check reads stored contacts
        // directly.
        assertEquals(seeded, NHCApplication.appComponent().contactUseCase().contacts().size());
    }
}
