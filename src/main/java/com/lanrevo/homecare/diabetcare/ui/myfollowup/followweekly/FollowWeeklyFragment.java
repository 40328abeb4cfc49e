/*
 * Shows one week of follow-up meals at a time, with a week-meals strip, a column of day headers
 * and a detail pager. Week navigation shifts currentMondayDayTime by seven days and rebinds
 * through bindMondayDayTime. Picking a day meal time stores its day and meal-time id, and
 * showDetail uses that pair to build the pager. onResume rebinds the week and reopens the detail
 * on its current page, so data edited in the launched activities is shown on return. The options
 * menu exports a PDF covering a chosen period.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Page;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.WeekMeal;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.EditDayMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.WeekMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export.ExportSelectDialogFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export.HtmlGenerator;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export.PdfExport;

import java.util.Date;
import java.util.List;

public class FollowWeeklyFragment extends BaseFragment {

    private static final String TAG = "FollowWeeklyFragment";

    private FollowWeeklyFragmentDataBinding dataBinding;

    /**
     * Day-time value of the Monday being shown; adding or subtracting 7 moves one week.
     */
    private long currentMondayDayTime;
    /**
     * Detail selection. Both values must be non-null for showDetail to build the pager, and
     * hideDetail clears them.
     */
    private Long currentDetailDayTime;
    private Integer currentMealTimeId;

    public FollowWeeklyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The fragment always opens on the current week. This value is not saved in the bundle.
        currentMondayDayTime = Converts.dayTimeOf(Dates.currentMonday());
        NHCApplication.trackScreenView("suivi_hebdo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dataBinding = FollowWeeklyFragmentDataBinding.inflate(inflater, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.listView.setLayoutManager(linearLayoutManager);
        dataBinding.dayListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        dataBinding.leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding is rebuilt for the new week, while the detail pager, if open, keeps
                // its selection.
                currentMondayDayTime = currentMondayDayTime - 7;
                bindMondayDayTime(currentMondayDayTime);
            }
        });
        dataBinding.rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMondayDayTime = currentMondayDayTime + 7;
                bindMondayDayTime(currentMondayDayTime);
            }
        });

        dataBinding.detailContainer.setVisibility(View.GONE);
        dataBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDetail();
            }
        });

        // The page gap is the size_8 dimension converted to whole pixels.
        dataBinding.viewpager.setPageMargin((int) getResources().getDimension(R.dimen.size_8));

        dataBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), WeekMealTimeActivity.class));
            }
        });

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindMondayDayTime(currentMondayDayTime);
        // Reopening at the pager's current item keeps the user on the same page after returning
        // from editing.
        if (dataBinding.getShowDetail() && dataBinding.viewpager.getAdapter() != null) {
            Integer currentItem = dataBinding.viewpager.getCurrentItem();
            if (currentItem != null) {
                showDetail(currentItem);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_followup, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_shared) {
            NHCApplication.trackEvent("ui_action", "button_press", "export");
            ExportSelectDialogFragment.show(getActivity(), new ExportSelectDialogFragment.OnPeriodSelectListener() {
                @Override
                public void onSelected(ExportSelectDialogFragment.Period period, ExportSelectDialogFragment.Version version) {
                    // The export is anchored on today's day-time value and covers numberOfDay
                    // days.
                    long selectedDay = Converts.dayTimeOf(new Date());
                    // 15 is used for any period not listed below. ONE_MONTHS, TWO_MONTHS and
                    // THREE_MONTHS map to 30, 60 and 90 days.
                    int numberOfDay = 15;
                    switch (period) {
                        case ONE_MONTHS:
                            numberOfDay = 30;
                            break;
                        case TWO_MONTHS:
                            numberOfDay = 60;
                            break;
                        case THREE_MONTHS:
                            numberOfDay = 90;
                            break;
                    }
                    // The last argument is true only for the COMPLETE version.
                    HtmlGenerator htmlGenerator = new HtmlGenerator(getContext(), appComponent(), selectedDay, numberOfDay, version == ExportSelectDialogFragment.Version.COMPLETE);
                    String html = htmlGenerator.html();
                    PdfExport.generatePdfAndSendMail((BaseActivity) getActivity(), html, Converts.dateOf(selectedDay));
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindWeekMeals(List<WeekMeal> weekMeals) {
        // The adapter is created once with the selection callback, and later weeks reuse it
        // through reload.
        if (dataBinding.listView.getAdapter() == null) {
            dataBinding.listView.setAdapter(new WeekMealsAdapter(weekMeals, new DayMealTimesAdapter.OnSelectItem() {
                @Override
                public void onSelect(DayMealTime dayMealTime) {
                    currentDetailDayTime = dayMealTime.dayTime();
                    currentMealTimeId = dayMealTime.mealTimeIdentifier();
                    // Null position means the pager opens on the default page chosen in
                    // showDetail.
                    showDetail(null);
                }
            }));
        } else {
            WeekMealsAdapter weekMealsAdapter = (WeekMealsAdapter) dataBinding.listView.getAdapter();
            weekMealsAdapter.reload(weekMeals);
        }
    }

    private void bindMondayDayTime(long mondayDayTime) {
        // Sunday is six days after Monday, which matches DaysAdapter's seven-day range.
        long sundayDayTime = mondayDayTime + 6;
        List<WeekMeal> weekMeals = appComponent().followUpUseCase().weekMealsOf(mondayDayTime);
        bindWeekMeals(weekMeals);
        // The header shows the Monday's two-digit day, a dash, then the Sunday's day, month name
        // and year. The month and year are taken from the Sunday only.
        dataBinding.header.setText(Converters.stringOf(Converts.dateOf(mondayDayTime), "dd") + " - " + Converters.stringOf(Converts.dateOf(sundayDayTime), "dd MMMM yyyy"));

        if (dataBinding.dayListView.getAdapter() == null) {
            dataBinding.dayListView.setAdapter(new DaysAdapter(mondayDayTime));
        } else {
            ((DaysAdapter) dataBinding.dayListView.getAdapter()).reload(mondayDayTime);
        }
    }

    private void showDetail(Integer position) {
        // With no stored selection, for instance after hideDetail, the call does nothing and the
        // detail stays hidden.
        if (currentDetailDayTime == null || currentMealTimeId == null) {
            return;
        }

        List<Page> pages = appComponent().followUpUseCase().pages(currentDetailDayTime, currentMealTimeId);
        dataBinding.setShowDetail(true);
        // A new adapter is built on every call, so the pages reflect the latest use-case data.
        dataBinding.viewpager.setAdapter(new DayMealTimesPagerAdapter(appComponent().followUpUseCase(), pages, new DayMealTimesPagerAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(DayMealTime dayMealTime) {
                startActivity(EditDayMealTimeActivity.intentOf(getActivity(), dayMealTime.dayTime(), dayMealTime.identifier(), dayMealTime.mealTimeIdentifier(), Type.FOLLOW_UP));
            }
        }));

        // With no pages the pager stays empty and no current item is set.
        if (!pages.isEmpty()) {
            if (position != null) {
                dataBinding.viewpager.setCurrentItem(position);
            } else {
                Integer index = appComponent().followUpUseCase().indexlastPageThatHasValidPage(pages);
                // When the use case finds no valid page index, the last page is selected. For
                // example, with 4 pages and a null index, page 3 is shown.
                int pageIndex = index != null ? index : pages.size() - 1;
                dataBinding.viewpager.setCurrentItem(pageIndex);
            }
        }
    }

    private void hideDetail() {
        // The selection is cleared as well, so onResume and showDetail do not reopen the detail.
        dataBinding.setShowDetail(false);
        dataBinding.viewpager.setAdapter(null);
        currentDetailDayTime = null;
        currentMealTimeId = null;
    }
}
