/*
 * Lets the user pick the color for one glucose zone: hypoglycemia, hyperglycemia or vigilance,
 * chosen by the launching intent's zone-type extra. onCreate reads the palette and the three
 * stored zone colors from appComponent().colorUseCase(), tints all three preview shapes, and sets
 * up the adapter so the zone's current color is marked selected and the other two zones' colors
 * are disabled. Each tap in the grid updates selectedColor and retints only this zone's preview.
 * The menu's confirm action then runs validate, which replaces the stored UserColor for this zone
 * only if the pick differs, and closes the screen. Colors move as hex strings and become ARGB ints
 * in changeColor.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

import java.util.List;

public class ColorsChooserActivity extends BaseActivity {


    /**
     * Intent extra keys that the launching screen must use for the zone type and the title text.
     */
    public static final String EXTRA_SELECTED_ZONE_TYPE = "zoneType";
    public static final String EXTRA_SELECTED_ZONE_NAME = "zoneName";


    /**
     * Zone codes matched against zoneType in every switch; any other value falls to a default
     * branch that does nothing.
     */
    public static final int HYPOGLYCEMIA = 1;
    public static final int HYPERGLYCEMIA = 2;
    public static final int VIGILANCE = 3;

    private ColorsChooserDataBinding dataBinding;

    /**
     * Used as the toolbar title; onCreate replaces it with the name extra.
     */
    String nomZone = "";

    /**
     * Defaults to HYPOGLYCEMIA, the same value onCreate uses when the type extra is absent.
     */
    int zoneType = 1;

    RecyclerView gridColors;

    /**
     * Rebuilt on each setColorValue call; only the latest list is kept.
     */
    ColorStateList colorStateList;


    /**
     * The current pick: it starts as the zone's stored color and the adapter callback replaces it;
     * validate compares its id with the stored color's id.
     */
    Color selectedColor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns its binding; every later
        // use of dataBinding depends on this running first.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_colors_chooser);
        nomZone = getIntent().getStringExtra(EXTRA_SELECTED_ZONE_NAME);
        zoneType = getIntent().getIntExtra(EXTRA_SELECTED_ZONE_TYPE, HYPOGLYCEMIA);

        setSupportActionBar(dataBinding.toolbar);
        // setSupportActionBar must come first, because getSupportActionBar returns the toolbar
        // only after that call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(nomZone);
        //RecylerView
        List<Color> colorsList = appComponent().colorUseCase().listColors();

        // Records the pick and retints only the preview of the zone being edited.
        ColorsChooserAdapter colorsChooserAdapter = new ColorsChooserAdapter(colorsList, new ColorsChooserAdapter.OnColorSelectedListener() {
            @Override
            public void onSelected(Color color) {
               selectedColor = color;
                changeColor(color.hex(), zoneType);
            }
        });
        // All three stored colors are read: every preview is tinted at start, and the other two
        // zones' colors are handed to the adapter as disabled, so taps on them are ignored.
        Color colorhypoglycemia = appComponent().colorUseCase().color(UserColor.Type.HYPOGLYCEMIA);
        Color colorhyperglycemia = appComponent().colorUseCase().color(UserColor.Type.HYPERGLYCEMIA);
        Color colorvigilance = appComponent().colorUseCase().color(UserColor.Type.VIGILANCE);

        changeColor(colorhypoglycemia.hex(), HYPOGLYCEMIA);
        changeColor(colorhyperglycemia.hex(), HYPERGLYCEMIA);
        changeColor(colorvigilance.hex(), VIGILANCE);

        // The adapter treats both disabled slots alike, so their order does not matter; for
        // zoneType VIGILANCE, the vigilance color is selected and the hyperglycemia and
        // hypoglycemia colors are disabled.
        switch (zoneType) {
            case HYPOGLYCEMIA:
                colorsChooserAdapter.setColorSelected(colorhypoglycemia);
                colorsChooserAdapter.setColorDisable1(colorhyperglycemia);
                colorsChooserAdapter.setColorDisable2(colorvigilance);
                selectedColor = colorhypoglycemia;
                break;
            case VIGILANCE:
                colorsChooserAdapter.setColorSelected(colorvigilance);
                colorsChooserAdapter.setColorDisable1(colorhyperglycemia);
                colorsChooserAdapter.setColorDisable2(colorhypoglycemia);
                selectedColor = colorvigilance;
                break;
            case HYPERGLYCEMIA:
                colorsChooserAdapter.setColorSelected(colorhyperglycemia);
                colorsChooserAdapter.setColorDisable1(colorhypoglycemia);
                colorsChooserAdapter.setColorDisable2(colorvigilance);
                selectedColor = colorhyperglycemia;

                break;

            default:
                break;
        }

        gridColors = dataBinding.colorsChooserGridColors;
        // orientation: 1 = vertical, 0 = horizontal
        RecyclerView.ItemDecoration itemDecorationV = new DividerColorsChooserItemDecoration(this, 1);
        RecyclerView.ItemDecoration itemDecorationH = new DividerColorsChooserItemDecoration(this, 0);
        // With one decoration per orientation, dividers are drawn both between rows and between
        // columns.
        gridColors.addItemDecoration(itemDecorationV);
        gridColors.addItemDecoration(itemDecorationH);
        // Lays the palette out as a grid of two columns.
        GridLayoutManager gridColorsLayoutManager = new GridLayoutManager(this, 2);
        gridColors.setLayoutManager(gridColorsLayoutManager);
        gridColors.setAdapter(colorsChooserAdapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater inflater = getMenuInflater();
        // The inflated menu supplies action_valid_color, the item handled below.
        inflater.inflate(R.menu.activity_color_chooser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the confirm item is handled here; every other item, including home-up, goes to the
        // superclass.
        if (item.getItemId() == R.id.action_valid_color) {
           validate();
           return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-reads the zone's stored color so that saving is skipped when the pick has not changed.
     */
    private void validate() {
        switch (zoneType) {
            case HYPOGLYCEMIA:
                Color colorhypoglycemia = appComponent().colorUseCase().color(UserColor.Type.HYPOGLYCEMIA);
                UserColor userColorhypoglycemia = appComponent().colorUseCase().userColor(UserColor.Type.HYPOGLYCEMIA);
                // on enregistre la valeur
                if(! colorhypoglycemia.id().equals(selectedColor.id())) {
                    // When the ids differ, the old UserColor for this zone is deleted first, then
                    // a new one linking the zone type to the picked color id is built and saved.
                    appComponent().colorUseCase().delete(userColorhypoglycemia);
                    UserColor userColor = UserColor.builder().colorIdentifier(selectedColor.id()).type(UserColor.Type.HYPOGLYCEMIA).build();
                    appComponent().colorUseCase().saveUserColor(userColor);
                }
                break;
            case VIGILANCE:
                Color colorvigilance = appComponent().colorUseCase().color(UserColor.Type.VIGILANCE);
                UserColor userColorVigilance = appComponent().colorUseCase().userColor(UserColor.Type.VIGILANCE);
                // on enregistre la valeur
                if(! colorvigilance.id().equals(selectedColor.id())){
                    appComponent().colorUseCase().delete(userColorVigilance);
                    UserColor userColor = UserColor.builder().colorIdentifier(selectedColor.id()).type(UserColor.Type.VIGILANCE).build();
                    appComponent().colorUseCase().saveUserColor(userColor);
                }
                break;
            case HYPERGLYCEMIA:
                Color colorhyperglycemia = appComponent().colorUseCase().color(UserColor.Type.HYPERGLYCEMIA);
                UserColor userColorhyperglycemia = appComponent().colorUseCase().userColor(UserColor.Type.HYPERGLYCEMIA);
                // on enregistre la valeur
                if(! colorhyperglycemia.id().equals(selectedColor.id())) {
                    appComponent().colorUseCase().delete(userColorhyperglycemia);
                    UserColor userColor = UserColor.builder().colorIdentifier(selectedColor.id()).type(UserColor.Type.HYPERGLYCEMIA).build();
                    appComponent().colorUseCase().saveUserColor(userColor);
                }
                break;

            default:
                break;
        }

        // Closes the screen in every case, whether or not anything was saved.
        finish();
    }

    /**
     * Turns an ARGB int into a tint for the preview view of the given zone; vigilance has two
     * views, left and right, and both get the same tint.
     */
    private void setColorValue(int colorInt , int zone) {
        switch (zone) {
            case HYPOGLYCEMIA:
                // The empty state set matches every state, so this single color applies whether
                // the view is pressed, focused or idle.
                colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{colorInt});
                dataBinding.colorsChooserHypoglycemia.setSupportBackgroundTintList(colorStateList);
                break;

            case VIGILANCE:
                colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{colorInt});
                dataBinding.colorsChooserAlertnessLeft.setSupportBackgroundTintList(colorStateList);
                dataBinding.colorsChooserAlertnessRight.setSupportBackgroundTintList(colorStateList);
                break;

            case HYPERGLYCEMIA:
                colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{colorInt});
                dataBinding.colorsChooserHyperglycemia.setSupportBackgroundTintList(colorStateList);
                break;

            default:
                break;
        }
    }


    private void changeColor(String colorhex , int zoneType) {
        // Expects "#RRGGBB": "#1E88E5" gives "1E88E5", then "FF1E88E5", parsed as a long because
        // it exceeds Integer.MAX_VALUE, then narrowed to the int ARGB value with full alpha. A
        // string shorter than seven characters throws StringIndexOutOfBoundsException, and non-hex
        // digits throw NumberFormatException.
        int intColor = (int) Long.parseLong("FF"+ colorhex.substring(1,7), 16);
        setColorValue(intColor , zoneType);

    }
}
