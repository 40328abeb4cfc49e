/*
 * Checks the terms screen. For a user who has not accepted, it loads the terms into a web view and
 * shows the accept and refuse buttons. Accepting stores the choice and opens the main activity,
 * while refusing stores nothing and logs the user out. Once the terms are accepted, the buttons
 * are hidden.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.infos;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void acceptingTheTermsStoresItAndOpensMain() throws Exception {
        TestApp.loginNewUser();
        InfoActivity info = Robolectric.setupActivity(InfoActivity.class);
        assertEquals(View.VISIBLE, info.findViewById(R.id.buttons).getVisibility());
        // The data binding is read from the root of the content view, which gives access to its
        // web view.
        InfoActivityDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        // The shadow records the HTML passed to loadDataWithBaseURL, which must contain the terms
        // title.
        assertTrue(shadowOf(binding.webView).getLastLoadDataWithBaseURL().data.contains("Conditions générales d'utilisation"));

        info.findViewById(R.id.accept).performClick();

        assertTrue(NHCApplication.appComponent().cguUseCase().isAccept());
        // Main is started and the terms screen finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void notAcceptingSignsOutWithoutStoringIt() throws Exception {
        TestApp.loginNewUser();
        InfoActivity info = Robolectric.setupActivity(InfoActivity.class);

        info.findViewById(R.id.not_accept).performClick();

        assertFalse(NHCApplication.appComponent().cguUseCase().isAccept());
        assertFalse(NHCApplication.appComponent().loginUseCase().isLoggedIn());
        assertTrue(info.isFinishing());
    }

    @Test
    public void onceAcceptedTheTermsShowWithoutTheButtons() {
        // Acceptance is stored before the screen is created, so it opens with the buttons hidden.
        NHCApplication.appComponent().cguUseCase().accept();
        InfoActivity info = Robolectric.setupActivity(InfoActivity.class);

        assertEquals(View.GONE, info.findViewById(R.id.buttons).getVisibility());
    }
}
