/*
 * Connects the fragment_graphic layout to five values: a time interval, a date, a
 * glycemia-selected flag and two indicator colors. Each setter stores its value, sets one dirty
 * bit and asks for a rebind. Later, executeBindings takes and clears the bits under the lock and
 * updates only the views that depend on changed values. The interval chooses the look of the day,
 * week and month labels and is passed to the glycemia view, along with the date. The flag switches
 * between two groups of views. Instances come from the static inflate and bind factories, which
 * check the root view's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

import java.util.Date;

public class GraphicFragmentDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no bound values slots 12 to 18 of the bindings array, so
     * mapBindings can find them. Views in slots 0 to 11 are the bound ones, and the constructor
     * clears their tags with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_glycemia, 12);
        sViewsWithIds.put(R.id.my_glycated_haemoglobine, 13);
        sViewsWithIds.put(R.id.dateBar, 14);
        sViewsWithIds.put(R.id.previous, 15);
        sViewsWithIds.put(R.id.next, 16);
        sViewsWithIds.put(R.id.explicationBar, 17);
        sViewsWithIds.put(R.id.glycated_haemoglobine, 18);
    }

    public final TextView date;
    public final RelativeLayout dateBar;
    public final TextView day;
    public final LinearLayout explicationBar;
    public final GlycatedHaemoglobineView glycatedHaemoglobine;
    public final GlycemiaView glycemia;
    public final ImageButton next;
    public final ImageButton previous;
    public final TextView month;
    public final TextView week;
    private final CoordinatorLayout coordinatorLayout;
    private final View glycemiaSelectedLayout;
    private final View hypoglycemiaIndicator;
    private final HorizontalScrollView notGlycemiaSelectedScroll;
    private final View notGlycemiaSelectedLayout;
    private final RelativeLayout glycemiaSelectedBar;
    private final View hyperglycemiaIndicator;
    public final RelativeLayout myGlycatedHaemoglobine;
    public final RelativeLayout myGlycemia;
    private TimeInterval mTimeInterval;
    private Date mDate;
    private boolean mGlycemiaSelected;
    private int mHyperglycemiaColor;
    private int mHypoglycemiaColor;
    /**
     * Dirty bits: 0x1 interval, 0x2 date, 0x4 selected flag, 0x8 hyperglycemia color, 0x10
     * hypoglycemia color, 0x20 full rebind. Starting at -1 marks everything dirty until
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public GraphicFragmentDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 is the array size, covering indices 0 to 18 used below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[7];
        this.date.setTag(null);
        this.dateBar = (RelativeLayout) bindings[14];
        this.day = (TextView) bindings[4];
        this.day.setTag(null);
        this.explicationBar = (LinearLayout) bindings[17];
        this.glycatedHaemoglobine = (GlycatedHaemoglobineView) bindings[18];
        this.glycemia = (GlycemiaView) bindings[8];
        this.glycemia.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.glycemiaSelectedLayout = (View) bindings[1];
        this.glycemiaSelectedLayout.setTag(null);
        this.hypoglycemiaIndicator = (View) bindings[10];
        this.hypoglycemiaIndicator.setTag(null);
        this.notGlycemiaSelectedScroll = (HorizontalScrollView) bindings[11];
        this.notGlycemiaSelectedScroll.setTag(null);
        this.notGlycemiaSelectedLayout = (View) bindings[2];
        this.notGlycemiaSelectedLayout.setTag(null);
        this.glycemiaSelectedBar = (RelativeLayout) bindings[3];
        this.glycemiaSelectedBar.setTag(null);
        this.hyperglycemiaIndicator = (View) bindings[9];
        this.hyperglycemiaIndicator.setTag(null);
        this.month = (TextView) bindings[6];
        this.month.setTag(null);
        this.myGlycatedHaemoglobine = (RelativeLayout) bindings[13];
        this.myGlycemia = (RelativeLayout) bindings[12];
        this.next = (ImageButton) bindings[16];
        this.previous = (ImageButton) bindings[15];
        this.week = (TextView) bindings[5];
        this.week.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view, even if no setter has
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every check in executeBindings includes 0x20, so
            // this one bit already covers any pending individual bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 108:
                setTimeInterval((TimeInterval) variable);
                break;
            case 20:
                setDate((Date) variable);
                break;
            case 43:
                setGlycemiaSelected((Boolean) variable);
                break;
            case 50:
                setHyperglycemiaColor((Integer) variable);
                break;
            case 51:
                setHypoglycemiaColor((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTimeInterval(TimeInterval timeInterval) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.mTimeInterval = timeInterval;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public TimeInterval getTimeInterval() {
        return mTimeInterval;
    }

    public void setDate(Date date) {
        this.mDate = date;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public Date getDate() {
        return mDate;
    }

    public void setGlycemiaSelected(boolean glycemiaSelected) {
        this.mGlycemiaSelected = glycemiaSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public boolean getGlycemiaSelected() {
        return mGlycemiaSelected;
    }

    public void setHyperglycemiaColor(int hyperglycemiaColor) {
        this.mHyperglycemiaColor = hyperglycemiaColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public int getHyperglycemiaColor() {
        return mHyperglycemiaColor;
    }

    public void setHypoglycemiaColor(int hypoglycemiaColor) {
        this.mHypoglycemiaColor = hypoglycemiaColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public int getHypoglycemiaColor() {
        return mHypoglycemiaColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field-change callbacks never mark bits dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock means a setter that runs during this pass
        // sets a new bit and gets its own rebind, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TimeInterval timeInterval = mTimeInterval;
        final Date date = mDate;
        final boolean glycemiaSelected = mGlycemiaSelected;
        final int hyperglycemiaColor = mHyperglycemiaColor;
        final int hypoglycemiaColor = mHypoglycemiaColor;
        String dateTitle = null;
        int weekBackgroundColor = 0;
        int weekColor = 0;
        int dayBackgroundColor = 0;
        int dayColor = 0;
        int monthBackgroundColor = 0;
        int monthColor = 0;
        int glycemiaSelectedVisibility = 0;
        int notGlycemiaSelectedVisibility = 0;
        // 0x23 covers interval, date or full rebind, since the date title depends on both the
        // interval and the date.
        if ((dirtyFlags & 0x23L) != 0) {
            // 0x21 covers only the interval or a full rebind; a date change alone leaves the label
            // colors as they are.
            if ((dirtyFlags & 0x21L) != 0) {
                // read timeInterval == WEEK
                boolean timeIntervalWeek = (timeInterval) == (TimeInterval.WEEK);
                // read timeInterval == DAY
                boolean timeIntervalDay = (timeInterval) == (TimeInterval.DAY);
                // read timeInterval == MONTH
                boolean timeIntervalMonth = (timeInterval) == (TimeInterval.MONTH);
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= timeIntervalWeek ? 0x80000L : 0x40000L;
                    dirtyFlags |= timeIntervalWeek ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= timeIntervalDay ? 0x2000L : 0x1000L;
                    dirtyFlags |= timeIntervalDay ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= timeIntervalMonth ? 0x200L : 0x100L;
                    dirtyFlags |= timeIntervalMonth ? 0x20000L : 0x10000L;
                }

                // selected interval: primary text on white, others: secondary text on light grey
                weekColor = timeIntervalWeek ? getRoot().getResources().getColor(R.color.colorPrimary) : getRoot().getResources().getColor(R.color.text_second_primary);
                // Example: with DAY, the day label gets white with colorPrimary text, while week
                // and month get light_grey_background with text_second_primary. A null interval
                // matches none of the three, so all labels get the unselected look.
                weekBackgroundColor = timeIntervalWeek ? getRoot().getResources().getColor(R.color.white) : getRoot().getResources().getColor(R.color.light_grey_background);
                dayBackgroundColor = timeIntervalDay ? getRoot().getResources().getColor(R.color.white) : getRoot().getResources().getColor(R.color.light_grey_background);
                dayColor = timeIntervalDay ? getRoot().getResources().getColor(R.color.colorPrimary) : getRoot().getResources().getColor(R.color.text_second_primary);
                monthBackgroundColor = timeIntervalMonth ? getRoot().getResources().getColor(R.color.white) : getRoot().getResources().getColor(R.color.light_grey_background);
                monthColor = timeIntervalMonth ? getRoot().getResources().getColor(R.color.colorPrimary) : getRoot().getResources().getColor(R.color.text_second_primary);
            }
            // read GraphicFragment.dateTitle(date, timeInterval)
            dateTitle = GraphicFragment.dateTitle(date, timeInterval);
        }
        // 0x24 covers the selected flag or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= glycemiaSelected ? 0x80L : 0x40L;
            }
            // read glycemiaSelected ? View.VISIBLE : View.GONE
            glycemiaSelectedVisibility = glycemiaSelected ? View.VISIBLE : View.GONE;
            // read !glycemiaSelected
            boolean notGlycemiaSelected = !glycemiaSelected;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= notGlycemiaSelected ? 0x800L : 0x400L;
            }
            // read !glycemiaSelected ? View.VISIBLE : View.GONE
            notGlycemiaSelectedVisibility = notGlycemiaSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Uses the same 0x23 test as the block that computes dateTitle, so the text is never
            // set from the null default.
            this.date.setText(dateTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.day, Converters.convertColorToDrawable(dayBackgroundColor));
            this.day.setTextColor(dayColor);
            // The glycemia view gets the interval only here and the date only at the 0x22 check,
            // so each one is resent only when it, or everything, is dirty.
            this.glycemia.setTimeInterval(timeInterval);
            ViewBindingAdapter.setBackground(this.month, Converters.convertColorToDrawable(monthBackgroundColor));
            this.month.setTextColor(monthColor);
            ViewBindingAdapter.setBackground(this.week, Converters.convertColorToDrawable(weekBackgroundColor));
            this.week.setTextColor(weekColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.glycemia.setDate(date);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.glycemiaSelectedLayout.setVisibility(glycemiaSelectedVisibility);
            this.notGlycemiaSelectedScroll.setVisibility(notGlycemiaSelectedVisibility);
            this.notGlycemiaSelectedLayout.setVisibility(notGlycemiaSelectedVisibility);
            this.glycemiaSelectedBar.setVisibility(glycemiaSelectedVisibility);
        }
        // 0x30 covers the hypoglycemia color or a full rebind. An unset color is int 0, which as
        // ARGB gives a transparent background.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.hypoglycemiaIndicator, Converters.convertColorToDrawable(hypoglycemiaColor));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setBackground(this.hyperglycemiaIndicator, Converters.convertColorToDrawable(hyperglycemiaColor));
        }
    }

    public static GraphicFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GraphicFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding,
        // which this cast expects to be this class.
        return (GraphicFragmentDataBinding) DataBindingUtil.<GraphicFragmentDataBinding>inflate(inflater, R.layout.fragment_graphic, root, attachToRoot, bindingComponent);
    }

    public static GraphicFragmentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GraphicFragmentDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_graphic, null, false), bindingComponent);
    }

    public static GraphicFragmentDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GraphicFragmentDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_graphic_0"; a view from any other layout
        // fails here with a RuntimeException.
        if (!"layout/fragment_graphic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GraphicFragmentDataBinding(bindingComponent, view);
    }
}
