/*
 * Hosts the main screen: a toolbar, a navigation drawer whose menu swaps fragments into the
 * container view, and a drawer header showing the signed-in user. onCreate wires the toolbar,
 * drawer toggle, menu listener and header listeners, then shows the home fragment titled with
 * today's date. onResume rebuilds the header's BindableUser from the login use case each time the
 * activity returns to the front. A menu selection checks the chosen item across all submenus and
 * closes the drawer. It then either replaces the fragment and toolbar title through showFragment,
 * or starts a separate activity for the video and info entries.
 */
package com.lanrevo.homecare.diabetcare.ui.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zentetor.debugger.DebuggerActivity;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.home.HomeFragment;
import com.lanrevo.homecare.diabetcare.ui.login.LoginActivity;
import com.lanrevo.homecare.diabetcare.ui.main.profil.EditProfilActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.CatheterChangeFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.FollowWeeklyFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.glycatedhaemoglobin.GlycatedHaemoglobinFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.GraphicFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.AidKitFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings.ColorsSettingFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.contact.ContactFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif.GlycemiaObjectifFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.material.MaterialFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.SchemaBasalBolusFragment;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.CalculatorGlucidFragment;
import com.lanrevo.homecare.diabetcare.ui.myutils.infos.InfoActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous.MyRendezVousFragment;
import com.lanrevo.homecare.diabetcare.ui.myutils.video.VideoActivity;

import java.util.Date;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    private MainActivityDataBinding mainActivityDataBinding;
    private DrawerHeaderDataBinding drawerHeaderDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates activity_main and returns its binding, whose fields give direct access to the
        // toolbar, nav view and fragment container.
        mainActivityDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mainActivityDataBinding.toolbar);

        // A long click on the toolbar opens the debugger screen.
        DebuggerActivity.setupViewLaunchingWithLongClick(this, mainActivityDataBinding.toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle links the drawer to the toolbar's navigation button; the override also hides
        // any open soft keyboard each time the drawer finishes opening.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, mainActivityDataBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideKeyboard();
            }
        };
        drawer.setDrawerListener(toggle);
        // Matches the toolbar's drawer indicator to the drawer's current open or closed state.
        toggle.syncState();

        mainActivityDataBinding.navView.setNavigationItemSelectedListener(this);

        //setup drawer header
        drawerHeaderDataBinding = DrawerHeaderDataBinding.inflate(LayoutInflater.from(this));
        // The header binding is inflated without a parent, so its root is attached here. Its user
        // is set later, in onResume.
        mainActivityDataBinding.navView.addHeaderView(drawerHeaderDataBinding.getRoot());
        drawerHeaderDataBinding.setOnClickEditProfilListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                startActivity(new Intent(MainActivity.this, EditProfilActivity.class));
            }
        });
        drawerHeaderDataBinding.setOnClickLogoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs out, opens the login screen and finishes this activity, so Back from the
                // login screen does not return here.
                appComponent().loginUseCase().logout();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                finish();
            }
        });

        // Starts on the home fragment, titled with today's date formatted by the
        // week_day_month_year_date_format pattern.
        showFragment(new HomeFragment(), Converters
                .stringOf(new Date(), getString(R.string.week_day_month_year_date_format)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh BindableUser is built on every resume from the login use case's current user, so
        // the header shows current data after returning from another screen such as the profile
        // editor. setUser marks it dirty and the header rebinds.
        BindableUser bindableUser = new BindableUser(appComponent().loginUseCase().userCustom());
        drawerHeaderDataBinding.setUser(bindableUser);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is already closed does it reach
        // the default behaviour.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Walks the top-level items and one level of submenus, checking only the item whose id
        // matches the selection and unchecking the rest, so a previous selection in any section is
        // cleared.
        Menu menu = mainActivityDataBinding.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.hasSubMenu()) {
                Menu subMenu = menuItem.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    subMenuItem.setChecked(subMenuItem.getItemId() == item.getItemId());
                }
            } else {
                menuItem.setChecked(menuItem.getItemId() == item.getItemId());
            }
        }
        // The drawer is closed before the switch for every item, including the ones that open
        // another activity.
        closeDrawer();

        switch (item.getItemId()) {

            // following
            case R.id.nav_follow_up_my_day:
                showFragment(new HomeFragment(), Converters
                        .stringOf(new Date(), getString(R.string.week_day_month_year_date_format)));
                break;
            case R.id.nav_follow_up_follow_weekly:
                showFragment(new FollowWeeklyFragment(), getString(R.string.frag_follow_weekly));
                break;
            case R.id.nav_follow_up_card_meal:
                showFragment(new MealCardFragment(), getString(R.string.frag_meal_card));
                break;
            case R.id.nav_follow_up_catheter_change:
                showFragment(new CatheterChangeFragment(), getString(R.string.frag_catheter_change));
                break;
            case R.id.nav_follow_up_glycated_haemoglobin:
                showFragment(new GlycatedHaemoglobinFragment(), getString(R.string.frag_glycated_haemoglobin));
                break;
            case R.id.nav_follow_up_graphic:
                showFragment(new GraphicFragment(), getString(R.string.frag_graphic));
                break;

            // my profil
            case R.id.nav_my_profil_material:
                showFragment(new MaterialFragment(), getString(R.string.frag_material));
                break;
            case R.id.nav_my_profil_obj_glycemia:
                showFragment(new GlycemiaObjectifFragment(), getString(R.string.frag_gly_obj));
                break;
            case R.id.nav_my_profil_colors_setting:
                showFragment(new ColorsSettingFragment(), getString(R.string.frag_colors_setting));
                break;
            case R.id.nav_my_profil_schema_bolus:
                showFragment(new SchemaBasalBolusFragment(), getString(R.string.frag_schema_basal_bolus));
                break;
            case R.id.nav_my_profil_kit_secours:
                showFragment(new AidKitFragment(), getString(R.string.frag_help_kit));
                break;
            case R.id.nav_my_profil_contact:
                showFragment(new ContactFragment(), getString(R.string.frag_contact));
                break;

            // my utils
            case R.id.nav_my_util_calcul_glucids:
                showFragment(new CalculatorGlucidFragment(), getString(R.string.frag_calculator_glucid));
                break;
            case R.id.nav_my_util_rendez_vous:
                showFragment(new MyRendezVousFragment(), getString(R.string.frag_rendez_vous));
                break;
            case R.id.nav_my_util_video:
                // Video and info open their own activities instead of replacing the fragment, so
                // the toolbar title stays as it was.
                VideoActivity.start(this);
                break;
            case R.id.nav_my_util_info:
                InfoActivity.start(this);
                break;

            // Ids not listed here leave the content unchanged, but the loop above still checks
            // them and the method still returns true.
            default:
                break;
        }

        // Returning true tells the NavigationView to show the item as selected.
        return true;
    }

    private void showFragment(Fragment fragment, String title) {
        // The title update is skipped when there is no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        // replace removes whatever fragment is in the container before adding the new one. commit
        // schedules the transaction instead of running it at once, and no back-stack entry is
        // added, so Back does not step through earlier fragments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    private void closeDrawer() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    private void hideKeyboard() {
        // Acts only when some view has focus, because the input manager needs that view's window
        // token to hide the keyboard.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
