/*
 * Tests the glycemia graph with native graphics, so views measure and draw for real. The setup
 * saves three readings straight through the use case: today at meal time 0, three days back at
 * meal time 2, twenty days back at meal time 1. It then opens the graph from the drawer and takes
 * its binding. The first test records the dot centres the graph draws and checks them for the day,
 * week and month ranges and after stepping back three days. The second grants storage permissions,
 * shares, then opens the PDF written and checks its page height and the sizes of its images.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfReader;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicFragmentTest {

    private MainActivity main;
    private GraphicFragmentDataBinding graphic;
    private long today;
    /**
     * Meal times per day; the week and month ranges give each day this many slots.
     */
    private int mealTimes;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        FollowUpUseCase followUp = NHCApplication.appComponent().followUpUseCase();
        today = Converts.dayTimeOf(new Date());
        // Counted on today's single day.
        mealTimes = followUp.daysFrom(today, 1).get(0).mealTimeFollowUps().size();
        save(today, 0, 1.2f);
        save(today - 3, 2, 2.5f);
        save(today - 20, 1, 0.8f);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_follow_up_graphic, 0);
        idle();
        graphic = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    @Test
    public void readingsOfADayAWeekAndAMonthAreDrawnAtTheirPlaces() {
        Resources r = main.getResources();
        // x where slot 0 starts on the plot.
        float originX = r.getDimension(R.dimen.size_32);

        List<float[]> day = points();
        assertEquals(1, day.size());
        // The day range gives each meal time a slot of size_56; meal time 0's dot sits at the
        // centre, half a slot in.
        assertPoint(day.get(0), originX + r.getDimension(R.dimen.size_56) * 0.5f, 1.2f);

        graphic.week.performClick();
        idle();
        // Slot width in the week range.
        float w = r.getDimension(R.dimen.size_8);
        // The week runs from six days back to today.
        long weekStart = today - 6;
        List<float[]> week = points();
        assertEquals(2, week.size());
        // Slot index is mealTimes × days since the week's start + meal time index; three days back
        // at meal time 2, with 4 meal times, is slot 14, centred at 14.5 slots.
        assertPoint(week.get(0), originX + w * (0.5f + mealTimes * (today - 3 - weekStart) + 2), 2.5f);
        // Dots come in drawing order, oldest first.
        assertPoint(week.get(1), originX + w * (0.5f + mealTimes * (today - weekStart)), 1.2f);

        graphic.month.performClick();
        idle();
        // In the month range each day is size_12 wide, shared among its meal times.
        float m = r.getDimension(R.dimen.size_12) / mealTimes;
        // Month start: the day Dates.beginingOfWeekWith gives for the date 29 days back.
        long monthStart = Converts.dayTimeOf(Dates.beginingOfWeekWith(Converts.dateOf(today - 29)));
        List<float[]> month = points();
        // All three readings fall within the month range.
        assertEquals(3, month.size());
        assertPoint(month.get(0), originX + m * (0.5f + mealTimes * (today - 20 - monthStart) + 1), 0.8f);
        assertPoint(month.get(1), originX + m * (0.5f + mealTimes * (today - 3 - monthStart) + 2), 2.5f);
        assertPoint(month.get(2), originX + m * (0.5f + mealTimes * (today - monthStart)), 1.2f);

        // back to one day, three days earlier: the reading of the third meal time
        graphic.day.performClick();
        // Three steps back from today reach the day of the 2.5 g/L reading, whose only dot is at
        // meal time 2, the centre of slot 2.
        for (int i = 0; i < 3; i++) {
            graphic.previous.performClick();
        }
        idle();
        day = points();
        assertEquals(1, day.size());
        assertPoint(day.get(0), originX + r.getDimension(R.dimen.size_56) * 2.5f, 2.5f);
    }

    @Test
    public void shareWritesThePdfWithTheGraphImage() throws Exception {
        // Both storage permissions are granted ahead so sharing goes on to write the file.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        shadowOf(main).clickMenuItem(R.id.action_shared);

        // The started intent is a chooser wrapping the send intent, which carries the PDF's Uri.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Expected file: the export folder in the external cache, named after the graph title with
        // spaces as underscores.
        File pdf = new File(main.getExternalCacheDir(), "diabetcare_app_export/" + main.getString(R.string.graphic_my_glycemia).replace(" ", "_") + ".pdf");
        assertTrue(pdf.exists());

        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        float margin = main.getResources().getDimension(R.dimen.size_16);
        // Bottom of the explanation bar below the graph: graph bottom, a margin, then the bar's
        // height; the page adds two more margins.
        float barBottom = graphic.glycemia.getBottom() + margin + graphic.explicationBar.getHeight();
        assertEquals(barBottom + 2 * margin, reader.getPageSize(1).getHeight(), 0.5f);
        // The page's XObject resources hold the embedded images.
        PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        List<String> sizes = new ArrayList<>();
        for (PdfName name : images.getKeys()) {
            PdfDictionary image = images.getAsStream(name);
            // Each image is recorded as width x height from its dictionary.
            sizes.add(((PdfNumber) image.get(PdfName.WIDTH)).intValue() + "x" + ((PdfNumber) image.get(PdfName.HEIGHT)).intValue());
        }
        // The graph and the explanation bar are embedded at their view sizes in pixels.
        assertTrue(sizes.toString(), sizes.contains(graphic.glycemia.getWidth() + "x" + graphic.glycemia.getHeight()));
        assertTrue(sizes.toString(), sizes.contains(graphic.explicationBar.getWidth() + "x" + graphic.explicationBar.getHeight()));
    }

    /** Centres of the reading dots the glycemia view draws, in drawing order. */
    private List<float[]> points() {
        final List<float[]> points = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(graphic.glycemia.getWidth(), graphic.glycemia.getHeight(), Bitmap.Config.ARGB_8888);
        // The Canvas subclass records each drawCircle centre and draws no circle; other drawing
        // still goes to the bitmap.
        graphic.glycemia.draw(new Canvas(bitmap) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                points.add(new float[]{cx, cy});
            }
        });
        return points;
    }

    /** y: 0 g/L on the grid's bottom line, 6 g/L on its top line, 12 rows below one spare row. */
    private void assertPoint(float[] point, float x, float gramPerLitre) {
        Resources r = main.getResources();
        float top = r.getDimension(R.dimen.size_16);
        // Tile height: view height less the top margin and the size_56 band at the bottom, over 13
        // rows.
        float tile = (graphic.glycemia.getHeight() - top - r.getDimension(R.dimen.size_56)) / 13;
        // Half a pixel tolerance on both axes.
        assertEquals(x, point[0], 0.5f);
        // 0 g/L lies 13 tiles below the top margin and each g/L rises 2 tiles: 1.2 g/L gives top +
        // 10.6 tiles.
        assertEquals(top + 13 * tile - gramPerLitre * 2 * tile, point[1], 0.5f);
    }

    private void save(long dayTime, int mealTimeIndex, float glycemia) {
        FollowUpUseCase followUp = NHCApplication.appComponent().followUpUseCase();
        // Identifier of the meal time at that index on the given day.
        Integer mealTimeId = followUp.daysFrom(dayTime, 1).get(0).mealTimeFollowUps().get(mealTimeIndex).mealTime().identifier();
        // Stored through the use case directly, without the editor screen.
        followUp.saveDayMealTime(DayMealTime.builder().dayTime(dayTime).mealTimeIdentifier(mealTimeId)
                .glycemiaGramPerLiter(glycemia).updatedAt(new Date()).build());
    }

    /**
     * Runs all queued main looper tasks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
