/*
 * Shows a month calendar, marks the days that have a rendezvous and opens the rendezvous editor
 * for any tapped date. onViewCreated selects today, marks the current month and then registers the
 * two listeners. A date tap starts EditRendezVousActivity with the date as epoch millis and a
 * pastDate flag for days before today. A month change and every onResume re-run addRdvDecorator
 * for the stored month and year. That method fills the shared calendar, listRendezVous and
 * arrayDates fields.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity.RendezVous;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mobility.insign.tools.utils.DateUtils;

/**
 * Fragment showing a calendar of the rdv
 */
public class MyRendezVousFragment extends BaseFragment {

    /**
     * Holds the rendezvous of the month last passed to addRdvDecorator; it is emptied and refilled
     * on each call.
     */
    private List<RendezVous> listRendezVous = new ArrayList<>();
    /**
     * Days handed to the decorator; the same list object is cleared and refilled on every
     * addRdvDecorator call.
     */
    private ArrayList<CalendarDay> arrayDates = new ArrayList<>();
    /**
     * Scratch calendar that is first used to select today and later reused to build each marked
     * CalendarDay.
     */
    private Calendar calendar = Calendar.getInstance();
    private MaterialCalendarView calendarRendezVous;
    private Date currentDate;
    /**
     * The month shown on screen, first read from Calendar.MONTH and then from the month-change
     * callback; onResume marks this month again.
     */
    private int month, year;

    public MyRendezVousFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a screen view named "calendrier" once for each creation of the fragment.
        NHCApplication.trackScreenView("calendrier");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        MyRendezVousDataBinding dataBinding = MyRendezVousDataBinding.inflate(inflater, container, false);
        // Kept so that the listeners, addRdvDecorator and onResume can reach the calendar widget.
        calendarRendezVous = dataBinding.rendezVousCalendar;

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dates that come before this value count as past in the date-selected listener.
        currentDate = CalendarDay.today().getDate();
        // calendar is set to the current time here, so the first selection and the month
        // and year read below are today's. addRdvDecorator clears it afterwards.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendarRendezVous.setSelectedDate(calendar.getTime());

        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        // The month listener is registered only further down, so the month first shown has to be
        // marked here.
        addRdvDecorator(month,year);

        calendarRendezVous.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                // The date is read back from the widget's selection, and the date argument is not
                // used.
                Date selectedDate = calendarRendezVous.getSelectedDate().getDate();

                // Past dates add pastDate=true. For example, tapping yesterday sends pastDate and
                // selectedDate, while tapping today or a later day sends only selectedDate.
                if (selectedDate.before(currentDate)) {
                    Intent goEditRendezVous = new Intent(getActivity(), EditRendezVousActivity.class);

                    goEditRendezVous.putExtra("pastDate", true);
                    goEditRendezVous.putExtra("selectedDate", selectedDate.getTime());

                    startActivity(goEditRendezVous);

                } else {
                    Intent goEditRendezVous = new Intent(getActivity(), EditRendezVousActivity.class);
                    goEditRendezVous.putExtra("selectedDate", selectedDate.getTime());
                    startActivity(goEditRendezVous);
                }
            }
        });

        calendarRendezVous.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

                // Stored so that onResume marks the month the user was last viewing, not the
                // starting one.
                month = date.getMonth();
                year = date.getYear();

                addRdvDecorator(date.getMonth(), date.getYear());

            }
        });

    }

    /**
     * Adds a decorator marking each date of the given month having a rendezVous.
     *
     * @param gotMonth month to decorate
     * @param gotYear year of the month to decorate
     */
    private void addRdvDecorator(int gotMonth, int gotYear) {
        List<RendezVous> tmpListRDV = new ArrayList<>();
        listRendezVous.clear();
        tmpListRDV.clear();
        arrayDates.clear();
        // Clears every field of the shared calendar, so the time set in onViewCreated does not
        // leak into the dates built below.
        calendar.clear();

        // Fetches all rendezvous on every call and keeps only those whose month and year equal the
        // arguments. DateUtils.getMonth has to use the same numbering as gotMonth.
        for (RendezVous rdv : appComponent().rendezvousUseCase().listRendezVous()) {
            if (DateUtils.getMonth(rdv.rdvDate())==gotMonth && DateUtils.getYear(rdv.rdvDate())==gotYear) {

                listRendezVous.add(rdv);

                calendar.setTime(rdv.rdvDate());
                // Keeps the rendezvous' day of month and forces the requested year and month. A
                // rendezvous on day 14 of the shown month therefore yields the CalendarDay for day
                // 14.
                calendar.set(gotYear, gotMonth, calendar.get(Calendar.DAY_OF_MONTH));

                CalendarDay dateA = CalendarDay.from(calendar);
                arrayDates.add(dateA);
            }
        }

        // Each call adds one more decorator in colorPrimary, and only onResume removes them.
        calendarRendezVous.addDecorator(new RendezVousDecorator(ContextCompat.getColor(getContext(),
                R.color.colorPrimary), arrayDates));
    }

    @Override
    public void onResume() {

        // Drops every decorator and marks the stored month again, so rendezvous changed in the
        // editor show up on return.
        calendarRendezVous.removeDecorators();
        addRdvDecorator(month, year);

        super.onResume();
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
