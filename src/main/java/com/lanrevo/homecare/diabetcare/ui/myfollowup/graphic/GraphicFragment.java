/*
 * Graph screen that switches between a glycemia graph and a glycated haemoglobin graph over a day,
 * week or month ending on a chosen date. All screen state sits in the binding: the selected graph,
 * the interval, the end date and the two user colors, which the layout passes on to its views.
 * Arrow buttons move the date by the length of the current interval. The share action exports the
 * visible graph to PDF, and dateTitle builds the range label for a date and interval.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export.PdfExport;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export.Position;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export.ViewImageElement;

import java.util.Date;

public class GraphicFragment extends BaseFragment {
    private GraphicFragmentDataBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NHCApplication.trackScreenView("graphiques");

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = GraphicFragmentDataBinding.inflate(inflater, container, false);

        // Both graph views are sized before the fragment's view is returned.
        dataBinding.glycatedHaemoglobine.refresh();
        dataBinding.glycemia.refresh();

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initial state is the glycemia graph over one day, ending today.
        dataBinding.setGlycemiaSelected(true);
        dataBinding.setTimeInterval(TimeInterval.DAY);
        dataBinding.setDate(new Date());

        // Color.parseColor throws IllegalArgumentException if a stored hex value can't be parsed.
        dataBinding.setHyperglycemiaColor(Color.parseColor(appComponent().colorUseCase().color(UserColor.Type.HYPERGLYCEMIA).hex()));
        dataBinding.setHypoglycemiaColor(Color.parseColor(appComponent().colorUseCase().color(UserColor.Type.HYPOGLYCEMIA).hex()));

        dataBinding.myGlycemia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.setGlycemiaSelected(true);
            }
        });

        dataBinding.myGlycatedHaemoglobine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.setGlycemiaSelected(false);
            }
        });

        dataBinding.day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.setTimeInterval(TimeInterval.DAY);
            }
        });

        dataBinding.week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.setTimeInterval(TimeInterval.WEEK);
            }
        });

        dataBinding.month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.setTimeInterval(TimeInterval.MONTH);
            }
        });

        dataBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps are fixed day counts; a month step is always 30 days, not a calendar
                // month.
                switch (dataBinding.getTimeInterval()) {
                    case DAY:
                        dataBinding.setDate(Dates.dateByShiftingDay(dataBinding.getDate(), 1));
                        break;
                    case WEEK:
                        dataBinding.setDate(Dates.dateByShiftingDay(dataBinding.getDate(), 7));
                        break;
                    case MONTH:
                        // 30 days matches the 30-day span dateTitle shows for a month, so
                        // consecutive pages neither overlap nor leave gaps.
                        dataBinding.setDate(Dates.dateByShiftingDay(dataBinding.getDate(), 30));
                        break;
                }
            }
        });

        dataBinding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dataBinding.getTimeInterval()) {
                    case DAY:
                        dataBinding.setDate(Dates.dateByShiftingDay(dataBinding.getDate(), -1));
                        break;
                    case WEEK:
                        dataBinding.setDate(Dates.dateByShiftingDay(dataBinding.getDate(), -7));
                        break;
                    case MONTH:
                        dataBinding.setDate(Dates.dateByShiftingDay(dataBinding.getDate(), -30));
                        break;
                }

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_graphic, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_shared) {
            if (dataBinding.getGlycemiaSelected()) {

                // Margins are resolved in pixels. The legend bar is placed marginLeft from the
                // left and marginTop below the glycemia graph's bottom edge. For a graph bottom of
                // 600 px and a top margin of 32 px, it starts at y 632.
                float marginLeft = getResources().getDimension(R.dimen.size_32);
                float marginTop = getResources().getDimension(R.dimen.size_16);

                // The export title is the localized graph name with spaces replaced by
                // underscores.
                PdfExport.export((BaseActivity) getActivity(),
                        getString(R.string.graphic_my_glycemia).replace(" ", "_"),
                        getString(R.string.graphic_export_mail_text_body_glycemia),
                        ViewImageElement.of(dataBinding.glycemia),
                        ViewImageElement.of(dataBinding.explicationBar, Position.of(marginLeft, dataBinding.glycemia.getBottom() + marginTop)));
            } else {
                // The haemoglobin export carries only its graph, without the legend bar.
                PdfExport.export((BaseActivity) getActivity(),
                        getString(R.string.graphic_my_glycated_haemoglobine).replace(" ", "_"),
                        getString(R.string.graphic_export_mail_text_body_glycated_haemoglobin),
                        ViewImageElement.of(dataBinding.glycatedHaemoglobine));
            }
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }

    /**
     * Builds the label for a range that ends on date: a single day for DAY, or start and end for
     * week and month, all as dd/MM/yy. The default branch yields null.
     */
    public static String dateTitle(Date date, TimeInterval timeInterval) {
        String text;
        switch (timeInterval) {
            case DAY:
                text = (Converters.stringOf(date, "dd/MM/yy"));
                break;
            case WEEK:
                // Going six days back gives seven days inclusive, matching the 7-day step; a week
                // ending on the 14th starts on the 8th.
                Date start = Dates.dateByShiftingDay(date, -6);
                text = (Converters.stringOf(start, "dd/MM/yy") + " - " + Converters.stringOf(date, "dd/MM/yy"));
                break;
            case MONTH:
                // Going twenty-nine days back gives thirty days inclusive, the same length as one
                // month step.
                start = Dates.dateByShiftingDay(date, -29);
                text = (Converters.stringOf(start, "dd/MM/yy") + " - " + Converters.stringOf(date, "dd/MM/yy"));
                break;
            default:
                text = null;
        }
        return text;
    }
}
