/*
 * Checks the app's core use cases through the AppComponent that NHCApplication exposes, against a
 * real database filled from the assets. Before each test, TestApp.loginNewUser reopens the
 * database, runs FetchService, appends a fresh account and logs it in, so every test starts from
 * full catalogs and a user of its own. Each test drives one use case and asserts either what it
 * stores or the error type it throws. The alarm test runs the intent service that
 * NHCApplication.launchAlarm starts, then reads the scheduled alarms from Robolectric's
 * AlarmManager shadow.
 */
package com.lanrevo.homecare.diabetcare.applogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertUseCase;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Slice;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.HourIntervalError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.LastDebitBaseHourError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.NullHourError;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.error.ThresholdLimitError;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.SportIndexer;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.service.AlarmSchedulerIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The app's core as NHCApplication wires it: catalogs, the use cases' rules, the alarms. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Read after the login, so each test uses the component that the login went through.
     */
    private AppComponent app;

    @Before
    public void setUp() throws Throwable {
        // The new account's email has a counter and System.nanoTime in it, so what a test saves
        // goes to a user that no earlier test wrote under.
        TestApp.loginNewUser();
        app = NHCApplication.appComponent();
    }

    @Test
    public void fetchServiceFillsTheCatalogsFromTheAssets() throws Throwable {
        assertFalse(app.mealUseCase().alimentCategories().isEmpty());
        assertFalse(app.sportUseCase().sports().isEmpty());
        // Only the first character is checked, so any hex form that starts with '#' passes.
        assertEquals("#", app.colorUseCase().hypoglycemiaColor().hex().substring(0, 1));
        // the new user got the catalog's meals and a bolus category per meal time
        assertFalse(app.mealUseCase().lastSeptDays().get(6).dayMeals().isEmpty());
        assertFalse(app.bolusUseCase().bolus().categories().isEmpty());
    }

    @Test
    public void aSecondUserOfTheDeviceGetsItsOwnMealTimes() throws Throwable {
        // The week's meals are looked up by the day time of the current Monday, before and after
        // the user changes.
        long monday = Converts.dayTimeOf(Dates.currentMonday());
        int mealTimes = app.followUpUseCase().weekMealsOf(monday).get(0).meal().mealTimes().size();
        // After logout a second account logs in; an equal count of meal times shows that this user
        // got its own set from the catalog and not an empty one.
        app.loginUseCase().logout();
        TestApp.login(TestApp.newAccount("Paul", "Martin"));
        assertEquals(mealTimes, app.followUpUseCase().weekMealsOf(monday).get(0).meal().mealTimes().size());
    }

    @Test
    public void glycemiaAboveTheThresholdIsReported() throws Throwable {
        // Threshold 2.5 g/L; the before-meal range 0.8 to 1.2 is set only because the builder
        // needs it.
        app.glycemiaObjectifUseCase().glycemiaObjectif(GlycemiaObjectif.builder()
                .unit(GlycemiaObjectif.Unit.GRAMS_PER_LIT).threshold(2.5f)
                .beforeMealFrom(0.8f).beforeMealTo(1.2f).build());
        // A value equal to the threshold passes, so the limit is inclusive; 2.6 is the first value
        // tried above it.
        app.glycemiaObjectifUseCase().check(2.5f);
        try {
            app.glycemiaObjectifUseCase().check(2.6f);
            fail();
        } catch (ThresholdLimitError expected) {
        }
    }

    @Test
    public void debitBasesMustCoverTheWholeDay() throws Throwable {
        // Bounds are in minutes from midnight: 0 to 480 is 00:00 to 08:00.
        DebitBase night = debitBase(0, 8 * 60);
        try {
            // 08:00 to 09:00 is left uncovered, which gives HourIntervalError.
            app.debitBaseUseCase().debitBases(Arrays.asList(night, debitBase(9 * 60, 24 * 60)));
            fail();
        } catch (HourIntervalError expected) {
        }
        try {
            // The ranges meet at 480, but the last one ends at 1380 (23:00) and not at 1440, which
            // gives LastDebitBaseHourError.
            app.debitBaseUseCase().debitBases(Arrays.asList(night, debitBase(8 * 60, 23 * 60)));
            fail();
        } catch (LastDebitBaseHourError expected) {
        }
        // 0 to 480, then 480 to 1440: no gap, and the day ends at midnight, so both ranges are
        // stored.
        app.debitBaseUseCase().debitBases(Arrays.asList(night, debitBase(8 * 60, 24 * 60)));
        assertEquals(2, app.debitBaseUseCase().debitBases().size());
    }

    @Test
    public void bolusSlicesStayWithinZeroToSix() throws Throwable {
        // The new user's seeded bolus has at least one category, as the catalog test also asserts.
        Category category = app.bolusUseCase().bolus().categories().get(0);
        List<Slice> slices = new ArrayList<>();
        // The upper bound 7 is above the allowed 6, while the lower bound 1 is inside it.
        slices.add(Slice.builder().range(Range.of(1f, 7f))
                .numberOfUnit(2).build());
        try {
            // toBuilder keeps the category as seeded and swaps only its slices, so the range is
            // the only thing that can be rejected.
            app.bolusUseCase().bolus(Bolus.of(false, Arrays.asList(category.toBuilder().slices(slices).build())));
            fail();
        } catch (GreaterThanAutorisedError expected) {
        }
    }

    @Test
    public void mealsNeedAnHourAndCountTheirGlucids() throws Throwable {
        Day today = app.mealUseCase().lastSeptDays().get(6);
        try {
            // Meals copied from the catalog have no hour yet, so saving the day throws
            // NullHourError.
            app.mealUseCase().saveDay(today, false);
            fail();
        } catch (NullHourError expected) {
        }
        // Entities are rebuilt with toBuilder; the copy gets 08:00 and today itself keeps no hour.
        DayMeal dayMeal = today.dayMeals().get(0).toBuilder().hour(Hour.create(8, 0)).build();
        Integer categoryIdentifier = app.mealUseCase().alimentCategories().get(0).identifier();
        // An aliment from the first category, taken from the glucid calculator's list for that
        // category.
        Aliment aliment = app.calculatorGlucidUseCase().dayMealAlimentsForAlimentCategoryId(categoryIdentifier).get(0).aliment();
        dayMeal.dayMealAliments().add(DayMealAliment.builder().aliment(aliment).unitInGram(150f).build());
        // Glucids are grams × glucose / 100, so glucose counts per 100 g: with glucose 20, 150 g
        // gives 30.
        assertEquals(150 * aliment.glucose() / 100, app.mealUseCase().glucidValueOf(dayMeal), 0.001);
    }

    @Test
    public void glycatedHaemoglobinIsAtMostTwentyAndOnePerDay() throws Throwable {
        // All three records share this withdrawal date, so they fall on the same day.
        Date morning = new Date();
        try {
            // 20.5 is above the limit of 20 and is rejected before anything is stored.
            app.glycatedHaemoglobinUseCase().saveGlycatedHaemoglobin(GlycatedHaemoglobin.builder()
                    .withdrawalDate(morning).percent(20.5f).build());
            fail();
        } catch (GreaterThanAutorisedError expected) {
        }
        app.glycatedHaemoglobinUseCase().saveGlycatedHaemoglobin(GlycatedHaemoglobin.builder()
                .withdrawalDate(morning).percent(7f).build());
        // A second save on the same day replaces the first: one record is left, and it holds 7.5.
        app.glycatedHaemoglobinUseCase().saveGlycatedHaemoglobin(GlycatedHaemoglobin.builder()
                .withdrawalDate(morning).percent(7.5f).build());
        assertEquals(1, app.glycatedHaemoglobinUseCase().sortedGlycatedHaemoglobins().size());
        assertEquals(7.5f, app.glycatedHaemoglobinUseCase().lastGlycatedHaemoglobin().percent(), 0.001);
    }

    @Test
    public void alertsToDoOfADayStartAtTheGivenMoment() throws Throwable {
        AlertUseCase alerts = app.alertUseCase();
        // Only the day and the hour change, so minutes and seconds stay as now; the three alerts
        // are placed around tomorrow 10:00.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        Date tomorrowTen = calendar.getTime();
        // One hour before the given moment but on the same day; it must not be listed.
        alerts.save(alert("avant", new Date(tomorrowTen.getTime() - 3600000)));
        alerts.save(alert("rendez-vous", tomorrowTen));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The day after tomorrow, after the given moment but outside its day.
        alerts.save(alert("surlendemain", calendar.getTime()));

        List<Alert> ofDay = alerts.alertsToDoOfDay(tomorrowTen);
        assertEquals(1, ofDay.size());
        assertEquals("rendez-vous", ofDay.get(0).title());
    }

    @Test
    public void alertsToDoPutTheUndatedOnesFirstThenTheOldest() throws Throwable {
        AlertUseCase alerts = app.alertUseCase();
        long now = System.currentTimeMillis();
        // Saved out of order, so the list's order comes from sorting and not from the order of
        // insertion.
        alerts.save(alert("demain", new Date(now + 86400000)));
        alerts.save(alert("sans date 1", null));
        alerts.save(alert("sans date 2", null));
        alerts.save(alert("hier", new Date(now - 86400000)));

        List<Alert> todo = alerts.alertsTodo();
        // Undated alerts come first, then dated ones by ascending date: yesterday, then tomorrow.
        assertNull(todo.get(0).date());
        assertNull(todo.get(1).date());
        assertEquals("hier", todo.get(2).title());
        assertEquals("demain", todo.get(3).title());
    }

    @Test
    public void sportIndexersGroupTheSameSportsByFirstLetter() throws Throwable {
        // Names mix upper and lower case, so grouping must ignore case: natation and Nordique
        // share one group, and M comes before N.
        Sport natation = Sport.builder().identifier(1).name("natation").build();
        Sport marche = Sport.builder().identifier(2).name("Marche").build();
        Sport nordique = Sport.builder().identifier(3).name("Nordique").build();
        List<SportIndexer> indexers = app.sportUseCase().sportIndexers(Arrays.asList(natation, marche, nordique));
        assertEquals(2, indexers.size());
        assertEquals(Character.valueOf('M'), indexers.get(0).character());
        // natation comes before Nordique both in the input and alphabetically when case is
        // ignored, so the test doesn't tell those two orders apart.
        assertSame(natation, indexers.get(1).sports().get(0));
        assertSame(nordique, indexers.get(1).sports().get(1));
    }

    @Test
    public void launchAlarmSetsOneAlarmPerFutureAlertWithAlarm() throws Throwable {
        AlertUseCase alerts = app.alertUseCase();
        long now = System.currentTimeMillis();
        // One past alert, two future alerts with an alarm and one future alert without, so exactly
        // two alarms are expected.
        alerts.save(alert("passée", new Date(now - 3600000)));
        alerts.save(alert("demain", new Date(now + 86400000)));
        alerts.save(alert("après-demain", new Date(now + 2 * 86400000)));
        alerts.save(Alert.builder().title("sans alarme").date(new Date(now + 86400000)).hasAlarm(false)
                .type(Alert.Type.NORMAL).build());

        // launchAlarm only starts AlarmSchedulerIntentService; the test checks that, then runs the
        // service itself.
        NHCApplication.launchAlarm();
        assertEquals(AlarmSchedulerIntentService.class.getName(),
                shadowOf((android.app.Application) NHCApplication.getContext()).getNextStartedService().getComponent().getClassName());
        Robolectric.buildIntentService(AlarmSchedulerIntentService.class).create().handleIntent();

        AlarmManager alarmManager = (AlarmManager) NHCApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
        // The earliest scheduled alarm lies after now, which shows that the past alert was not
        // scheduled.
        assertTrue(shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime > now);
    }

    /**
     * Hour.create takes minutes from midnight here; every range gets 1.5 units.
     */
    private static DebitBase debitBase(int fromMinutes, int toMinutes) {
        return DebitBase.builder().from(Hour.create(fromMinutes)).to(Hour.create(toMinutes)).numberOfUnit(1.5f).build();
    }

    /**
     * Every alert from this helper has an alarm and type NORMAL; a null date makes an undated
     * alert.
     */
    private static Alert alert(String title, Date date) {
        return Alert.builder().title(title).date(date).hasAlarm(true).type(Alert.Type.NORMAL).build();
    }
}
