/*
 * Exercises MainActivity's navigation drawer. Setup logs a new user in, builds the activity
 * through a controller kept for later pause and resume calls, and takes the data binding of the
 * drawer header. The tests open a drawer entry, rename the profile through EditProfilActivity and
 * read the header after a resume, and log out from the header.
 */
package com.lanrevo.homecare.diabetcare.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.ui.login.LoginActivity;
import com.lanrevo.homecare.diabetcare.ui.main.profil.EditProfilActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.contact.ContactFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can pause and resume this same activity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private DrawerHeaderDataBinding header;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Reads the binding attached to the first header view of the drawer. The header fields are
        // reached through that binding.
        header = DataBindingUtil.getBinding(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0));
    }

    @Test
    public void drawerItemShowsItsScreenAndTitle() {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_profil_contact, 0);
        // The menu action replaces the fragment through a transaction that only completes once the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactFragment);
        assertEquals(main.getString(R.string.frag_contact), main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void renamedProfileShowsInTheDrawerHeader() {
        // The header shows the first name, then the last name in capitals.
        assertEquals("Marie DUPONT", header.userName.getText().toString());
        header.userName.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditProfilActivity.class.getName(), edit.getComponent().getClassName());

        EditProfilActivity profil = Robolectric.buildActivity(EditProfilActivity.class, edit).setup().get();
        ((EditText) profil.findViewById(R.id.first_name)).setText("Jeanne");
        ((EditText) profil.findViewById(R.id.last_name)).setText("Durand");
        // Validating asks for confirmation in a dialog, and its positive button saves and finishes
        // the editor.
        profil.findViewById(R.id.valid).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profil.isFinishing());

        // The header reads the new name again only when the activity comes back from pause.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jeanne DURAND", header.userName.getText().toString());
    }

    @Test
    public void logoutGoesBackToLogin() {
        // Logging out from the header starts LoginActivity, finishes the main screen and ends the
        // session.
        header.logout.performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(NHCApplication.appComponent().loginUseCase().isLoggedIn());
    }
}
