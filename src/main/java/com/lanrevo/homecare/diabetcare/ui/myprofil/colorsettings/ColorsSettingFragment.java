/*
 * Shows the user's three glucose-zone colors and glycemia target ranges, and opens a color chooser
 * for a tapped zone. onViewCreated reads the glycemia objective once into
 * bindableGlycemiaObjectif. If any of its three lower bounds is missing, the user is sent to
 * GlycemiaObjectifFragment instead. loadDatas copies the objective into the six string fields,
 * asks the color use case for each zone and tints the matching views. It runs again from onResume,
 * so a color picked in ColorsChooserActivity shows on return. The binding is created in
 * onCreateView and must exist before onViewCreated or loadDatas touch it.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif.BindableGlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif.GlycemiaObjectifFragment;

public class ColorsSettingFragment extends BaseFragment {


    /**
     * Set in onCreateView; every later view access goes through it.
     */
    ColorsSettingsFragmentDataBinding dataBinding;

    /**
     * Reused for each zone in loadDatas and left holding the last zone's tint; reassigning it does
     * not change the lists already handed to earlier views.
     */
    ColorStateList colorStateList;

    private BindableGlycemiaObjectif bindableGlycemiaObjectif;

    /**
     * Range bounds shown in the three target texts. They start empty, and loadDatas overwrites
     * each only when the objective has a non-null value, so a missing bound prints as an empty
     * string.
     */
    String beforeMealFrom = "";
    String beforeMealTo = "";

    String afterMealFrom = "";
    String afterMealTo = "";

    String bedtimeMealFrom = "";
    String bedtimeMealTo = "";


    public ColorsSettingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked in onCreate, so it fires once per fragment instance rather than on each return
        // from the chooser.
        NHCApplication.trackScreenView("parametrage_couleurs");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the zone colors each time the fragment returns to the foreground, e.g. after
        // ColorsChooserActivity finishes. The objective strings still come from the instance built
        // in onViewCreated, which is not rebuilt here.
        loadDatas();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = ColorsSettingsFragmentDataBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three zone rows share one listener, which tells them apart by view id.
        dataBinding.colorsSettingsHyperglycemiaLayout.setOnClickListener(onClickListener);
        dataBinding.colorsSettingsHypoglycemiaLayout.setOnClickListener(onClickListener);
        dataBinding.colorsSettingsBeyond20Layout.setOnClickListener(onClickListener);

        // Read once per view creation; changes made to the objective elsewhere are seen only when
        // the view is recreated.
        bindableGlycemiaObjectif = new BindableGlycemiaObjectif(getActivity(), appComponent().glycemiaObjectifUseCase().glycemiaObjectif());

        // Only the three lower bounds are checked; missing upper bounds still reach loadDatas and
        // show as empty text.
        if(bindableGlycemiaObjectif.getBeforeMealFrom() != null && bindableGlycemiaObjectif.getAfterMealFrom() != null && bindableGlycemiaObjectif.getBedTimeFrom() != null){
            loadDatas();
        }else{
            // Pressing the dialog button dismisses it and puts the objective editor in place of
            // this fragment, under the frag_gly_obj title.
            AlertDialogFactory.showError(getActivity(), getString(R.string.colors_settings_alert_dialog_message), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showFragment(new GlycemiaObjectifFragment(), getString(R.string.frag_gly_obj));
                }
            }, false);
        }


    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each row sends a display name and a numeric zone code as extras: hypoglycemia is 1,
            // hyperglycemia 2 and the beyond-20 vigilance row 3. A click on any other view starts
            // nothing.
            Intent goColorsChooser = new Intent(getActivity(), ColorsChooserActivity.class);
            switch (v.getId()) {
                case R.id.colors_settings_hypoglycemia_layout:
                    goColorsChooser.putExtra("zoneName", getString(R.string.colors_settings_textview_hypoglycemie));
                    goColorsChooser.putExtra("zoneType", 1);
                    startActivity(goColorsChooser);
                    break;
                case R.id.colors_settings_hyperglycemia_layout:
                    goColorsChooser.putExtra("zoneName", getString(R.string.colors_settings_textview_hyperglycemie));
                    goColorsChooser.putExtra("zoneType", 2);
                    startActivity(goColorsChooser);
                    break;
                case R.id.colors_settings_beyond_20_layout:
                    goColorsChooser.putExtra("zoneName", getString(R.string.colors_settings_textview_alertness_shape));
                    goColorsChooser.putExtra("zoneType", 3);
                    startActivity(goColorsChooser);
                    break;
            }
        }
    };

    private void loadDatas() {

        // Only the before-meal range is logged.
        Log.i("Before Meal data :", bindableGlycemiaObjectif.getBeforeMealFrom() + " " + bindableGlycemiaObjectif.getBeforeMealTo());

        if (bindableGlycemiaObjectif.getBeforeMealFrom() != null) {
            beforeMealFrom = bindableGlycemiaObjectif.getBeforeMealFrom();
        }
        if (bindableGlycemiaObjectif.getBeforeMealTo() != null) {
            beforeMealTo = bindableGlycemiaObjectif.getBeforeMealTo();
        }
        if (bindableGlycemiaObjectif.getAfterMealFrom() != null) {
            afterMealFrom = bindableGlycemiaObjectif.getAfterMealFrom();
        }
        if (bindableGlycemiaObjectif.getAfterMealTo() != null) {
            afterMealTo = bindableGlycemiaObjectif.getAfterMealTo();
        }
        if (bindableGlycemiaObjectif.getBedTimeFrom() != null) {
            bedtimeMealFrom = bindableGlycemiaObjectif.getBedTimeFrom();
        }
        if (bindableGlycemiaObjectif.getBedTimeTo() != null) {
            bedtimeMealTo = bindableGlycemiaObjectif.getBedTimeTo();
        }

        // Colors are queried fresh on every call, which is how a newly chosen color gets picked
        // up.
        Color colorhypoglycemia = appComponent().colorUseCase().color(UserColor.Type.HYPOGLYCEMIA);
        Color colorhyperglycemia = appComponent().colorUseCase().color(UserColor.Type.HYPERGLYCEMIA);
        Color colorVigilance = appComponent().colorUseCase().color(UserColor.Type.VIGILANCE);
        // Turns a "#RRGGBB" string into an opaque ARGB hex string: for "#336699", substring(1, 7)
        // gives "336699" and the prefix makes "FF336699". hex() must have at least seven
        // characters, or substring throws.
        String hexHypo = "FF" + colorhypoglycemia.hex().substring(1, 7);
        String hexHyper = "FF" + colorhyperglycemia.hex().substring(1, 7);
        String hexVigi = "FF" + colorVigilance.hex().substring(1, 7);

        // FF336699 is above Integer.MAX_VALUE, so it is parsed as a long, and intValue() keeps the
        // low 32 bits, giving the negative int 0xFF336699 that Android uses as a color. The single
        // empty state set matches every view state, so the tint is the same in all states.
        colorStateList = new ColorStateList(new int[][]{new int[0]},
                new int[]{Long.valueOf(hexHypo, 16).intValue()});

        dataBinding.colorsSettingsHypoglycemia
                .setSupportBackgroundTintList(colorStateList);
        dataBinding.colorsSettingsShapeHypoglycemie
                .setSupportBackgroundTintList(colorStateList);

        colorStateList = new ColorStateList(new int[][]{new int[0]},
                new int[]{Long.valueOf(hexHyper, 16).intValue()});

        dataBinding.colorsSettingsHyperglycemia
                .setSupportBackgroundTintList(colorStateList);
        dataBinding.colorsSettingsShapeHyperglycemie
                .setSupportBackgroundTintList(colorStateList);

        // The vigilance color tints the beyond-20 swatch and both side shapes.
        colorStateList = new ColorStateList(new int[][]{new int[0]},
                new int[]{Long.valueOf(hexVigi, 16).intValue()});

        dataBinding.colorsSettingsBeyond20
                .setSupportBackgroundTintList(colorStateList);
        dataBinding.colorsSettingsShapeVigilanceLeft
                .setSupportBackgroundTintList(colorStateList);
        dataBinding.colorsSettingsShapeVigilanceRight
                .setSupportBackgroundTintList(colorStateList);

        // Each string resource takes the lower bound, then the upper bound, as its two format
        // arguments.
        dataBinding.colorsSettingsTextviewBeforeMealsDatas.setText(getString(R.string.colors_setting_before_meals_datas, beforeMealFrom, beforeMealTo));

        dataBinding.colorsSettingsTextviewAfterMealsDatas.setText(getString(R.string.colors_setting_after_meals_datas, afterMealFrom, afterMealTo));

        dataBinding.colorsSettingsTextviewAtBedtimeDatas.setText(getString(R.string.colors_setting_at_bedtime_datas, bedtimeMealFrom, bedtimeMealTo));

    }

    /**
     * The host activity must be an AppCompatActivity or the cast throws. The title is set only
     * when an action bar exists. The transaction is not added to the back stack, so Back does not
     * return to this screen.
     */
    private void showFragment(Fragment f, String title) {
        ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(title);

        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, f)
                .commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
