/*
 * Tests the weekly follow-up grid reached from MainActivity's drawer. Setup logs a new user in and
 * saves a measure for today's first meal time. It then opens the grid through the drawer and takes
 * the data binding of the fragment in the container. The tests locate that measure's text with
 * `find`, move between weeks with the arrows, open the detail panel and its editor, and export a
 * PDF through the share action, reading the file back with iText.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.EditDayMealTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowWeeklyFragmentTest {

    private MainActivity main;
    private FollowWeeklyFragmentDataBinding grid;
    /**
     * Today as a day time, the form used both for saving the measure and for meal-time lookups.
     */
    private long today;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        today = Converts.dayTimeOf(new Date());
        // A measure entered for today's first meal time, with a glucides value and a comment.
        Integer mealTimeId = NHCApplication.appComponent().followUpUseCase().daysFrom(today, 1).get(0).mealTimeFollowUps().get(0).mealTime().identifier();
        NHCApplication.appComponent().followUpUseCase().saveDayMealTime(DayMealTime.builder().dayTime(today).mealTimeIdentifier(mealTimeId)
                .glycemiaGramPerLiter(1.42f).glucidInGram(37f).comment("Marche rapide").updatedAt(new Date()).build());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_follow_up_follow_weekly, 0);
        idle();
        // Binding of the root view of the fragment that the drawer action placed in the container.
        grid = android.databinding.DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    @Test
    public void savedMeasureShowsInItsWeekCell() {
        // The saved glycemia must appear as the text "1.42" in a shown cell.
        assertNotNull(find(grid.listView, "1.42"));
    }

    @Test
    public void arrowsChangeTheWeek() {
        // Day times count whole days here: monday - 7 is the previous Monday, and `header` adds 6
        // to get the Sunday.
        long monday = Converts.dayTimeOf(Dates.currentMonday());
        grid.leftArrow.performClick();
        idle();
        assertEquals(header(monday - 7), grid.header.getText().toString());
        // The previous week has no measure, so its value must not show.
        assertNull(find(grid.listView, "1.42"));

        grid.rightArrow.performClick();
        idle();
        assertEquals(header(monday), grid.header.getText().toString());
        assertNotNull(find(grid.listView, "1.42"));
    }

    @Test
    public void tappedCellShowsItsDetailAndItsEditor() {
        ((View) find(grid.listView, "1.42").getParent()).performClick();
        idle();
        assertEquals(View.VISIBLE, grid.detailContainer.getVisibility());
        assertNotNull(find(grid.viewpager, "Marche rapide"));

        View page = find(grid.viewpager, "1.42");
        // Climbs from the value up to the page that is a direct child of the pager, so the edit
        // button is taken from the page showing this measure.
        while (page.getParent() != grid.viewpager) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditDayMealTimeActivity.class.getName(), edit.getComponent().getClassName());

        // Closing hides the detail panel again.
        grid.close.performClick();
        idle();
        assertEquals(View.GONE, grid.detailContainer.getVisibility());
    }

    @Test
    public void exportWritesThePeriodInAPdfAndOffersIt() throws Exception {
        // Storage permissions are granted first so the export goes ahead.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String complete = export(R.id.version_radio_1);
        // All whitespace was removed from the text, so the comment is searched without its space;
        // "37" is the glucides value.
        assertTrue(complete, complete.contains("1.42") && complete.contains("37") && complete.contains("Marcherapide"));

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose stream extra must be a content Uri served
        // under the app's package name.
        Uri pdf = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", pdf.getScheme());
        assertEquals(main.getPackageName(), pdf.getAuthority());

        // The light version keeps glycemia and bolus only.
        String light = export(R.id.version_radio_2);
        assertTrue(light.contains("1.42"));
        assertFalse(light.contains("Marcherapide"));
    }

    /** Exports 15 days through the share action and its dialog; returns the PDF's text without blanks (narrow cells wrap words). */
    private String export(int version) throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_shared);
        idle();
        // The export dialog is the fragment tagged "EXPORT_DIALOG"; its radio button picks the
        // version.
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("EXPORT_DIALOG")).getView();
        dialog.findViewById(version).performClick();
        dialog.findViewById(R.id.button_validate).performClick();
        idle();
        // Both exports in the test expect exactly one file in this cache folder.
        File[] files = new File(main.getExternalCacheDir(), "diabetcare_app_export").listFiles();
        assertEquals(1, files.length);
        File file = files[0];
        // The name must be "historique_" followed by two, two and four digits, then ".pdf".
        assertTrue(file.getName(), file.getName().matches("historique_\\d\\d_\\d\\d_\\d{4}\\.pdf"));
        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1, so the loop runs up to and including the page count.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page, new SimpleTextExtractionStrategy()));
        }
        reader.close();
        // Strips every whitespace character, so words split across lines in narrow cells still
        // match as a single token.
        return text.toString().replaceAll("\\s", "");
    }

    private String header(long monday) {
        // Builds the week title from the Monday's day number alone and the Sunday's day, month
        // name and year, joined by " - ".
        return Converters.stringOf(Converts.dateOf(monday), "dd") + " - " + Converters.stringOf(Converts.dateOf(monday + 6), "dd MMMM yyyy");
    }

    private static TextView find(View view, String text) {
        // Only a shown TextView matches. The search is depth first and returns the first match, or
        // null when none is found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
