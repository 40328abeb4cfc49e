/*
 * Shows one meal-time page item: header, date, glycemia, bolus, glucides, ancetone, comment,
 * events and catheters, with each section shown or hidden by the values set on it. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later reads and clears those bits in one step and updates only the views whose
 * inputs changed. Bit 0x200 marks everything dirty, so the constructor's call to invalidateAll
 * makes the first pass fill every view. The static inflate and bind methods build an instance from
 * the item_followup_pager_day_meal_time layout, and setVariable routes numeric variable ids to the
 * matching setters.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

import java.util.Date;

public class DayMealTimePagerItemDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views that have no binding expression to slots 14 to 20 of the array
     * that mapBindings returns; slots 0 to 13 hold the views the layout tags itself.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView bolusUnit;
    @NonNull
    private final TextView bolusText;
    @NonNull
    private final RelativeLayout bolusLayout;
    @NonNull
    public final RecyclerView catheterListView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout catheterLayout;
    @NonNull
    private final TextView commentText;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final RecyclerView eventsListView;
    @NonNull
    private final LinearLayout eventsLayout;
    @NonNull
    public final TextView glucidesUnit;
    @NonNull
    private final TextView glucidesText;
    @NonNull
    private final RelativeLayout glucidesLayout;
    @NonNull
    public final TextView glycemiaUnit;
    @NonNull
    private final TextView glycemiaText;
    @NonNull
    private final RelativeLayout glycemiaLayout;
    @NonNull
    public final TextView header;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView ancetoneText;
    @NonNull
    private final LinearLayout ancetoneLayout;
    @NonNull
    private final TextView dateText;
    @Nullable
    private Float mGlycemiaValue;
    @Nullable
    private Float mBolusValue;
    @Nullable
    private String mComment;
    @Nullable
    private String mAncetone;
    @Nullable
    private String mHeaderTitle;
    @Nullable
    private Date mDate;
    /**
     * One bit per input: 0x1 glycemia, 0x2 catheter count, 0x4 date, 0x8 glucides, 0x10 header,
     * 0x20 bolus, 0x40 event count, 0x80 comment, 0x100 ancetone, and 0x200 for everything; it is
     * only read or written inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Only whether a count is above zero matters: a zero or negative count hides its section.
     */
    private int mNumberCatheter;
    private int mNumberEvent;
    @Nullable
    private Float mGlucidesValue;

    static {
        viewsWithIds = new SparseIntArray();
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.edit, 14);
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.container, 15);
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.glycemia_unit, 16);
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.bolus_unit, 17);
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.glucides_unit, 18);
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.eventsListView, 19);
        DayMealTimePagerItemDataBinding.viewsWithIds.put(R.id.catheterListView, 20);
    }

    public DayMealTimePagerItemDataBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable fields are registered, so no field-change callbacks can arrive; this is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // This -1 does not last: invalidateAll at the end of the constructor replaces it with
        // 0x200.
        this.mDirtyFlags = -1L;
        // 21 is the total number of view slots, the 14 tagged views plus the 7 in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, DayMealTimePagerItemDataBinding.includes, DayMealTimePagerItemDataBinding.viewsWithIds);
        this.bolusUnit = (TextView) bindings[17];
        this.catheterListView = (RecyclerView) bindings[20];
        this.container = (LinearLayout) bindings[15];
        this.edit = (ImageView) bindings[14];
        this.eventsListView = (RecyclerView) bindings[19];
        this.glucidesUnit = (TextView) bindings[18];
        this.glycemiaUnit = (TextView) bindings[16];
        this.header = (TextView) bindings[1];
        // Each view that was mapped by its binding tag has that tag cleared once it is stored in a
        // field.
        this.header.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ancetoneText = (TextView) bindings[10];
        this.ancetoneText.setTag(null);
        this.eventsLayout = (LinearLayout) bindings[11];
        this.eventsLayout.setTag(null);
        this.commentText = (TextView) bindings[12];
        this.commentText.setTag(null);
        this.catheterLayout = (LinearLayout) bindings[13];
        this.catheterLayout.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.glycemiaLayout = (RelativeLayout) bindings[3];
        this.glycemiaLayout.setTag(null);
        this.glycemiaText = (TextView) bindings[4];
        this.glycemiaText.setTag(null);
        this.bolusLayout = (RelativeLayout) bindings[5];
        this.bolusLayout.setTag(null);
        this.bolusText = (TextView) bindings[6];
        this.bolusText.setTag(null);
        this.glucidesLayout = (RelativeLayout) bindings[7];
        this.glucidesLayout.setTag(null);
        this.glucidesText = (TextView) bindings[8];
        this.glucidesText.setTag(null);
        this.ancetoneLayout = (LinearLayout) bindings[9];
        this.ancetoneLayout.setTag(null);
        // Attaches this binding to the root view, so the library can find it again from that view.
        this.setRootTag(root);
        // This has to come after every field is assigned, because the rebind it requests reads
        // those views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 rather than ORing it in is enough, because every mask tested in
            // executeBindings includes 0x200, so all views refresh.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4: {
                this.setAncetone((String) variable);
                break;
            }
            case 12: {
                this.setBolusValue((Float) variable);
                break;
            }
            case 16: {
                this.setComment((String) variable);
                break;
            }
            case 20: {
                this.setDate((Date) variable);
                break;
            }
            case 39: {
                this.setGlucidesValue((Float) variable);
                break;
            }
            case 44: {
                this.setGlycemiaValue((Float) variable);
                break;
            }
            case 48: {
                this.setHeaderTitle((String) variable);
                break;
            }
            case 71: {
                this.setNumberCatheter((Integer) variable);
                break;
            }
            case 72: {
                this.setNumberEvent((Integer) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * The value is stored before its bit is set, so a pass that sees the bit reads the new value.
     * The other setters follow the same pattern with bits 0x2 through 0x100.
     */
    public void setGlycemiaValue(@Nullable final Float GlycemiaValue) {
        this.mGlycemiaValue = GlycemiaValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public Float getGlycemiaValue() {
        return this.mGlycemiaValue;
    }

    public void setNumberCatheter(final int NumberCatheter) {
        this.mNumberCatheter = NumberCatheter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public int getNumberCatheter() {
        return this.mNumberCatheter;
    }

    public void setDate(@Nullable final Date Date) {
        this.mDate = Date;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public Date getDate() {
        return this.mDate;
    }

    public void setGlucidesValue(@Nullable final Float GlucidesValue) {
        this.mGlucidesValue = GlucidesValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public Float getGlucidesValue() {
        return this.mGlucidesValue;
    }

    public void setHeaderTitle(@Nullable final String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getHeaderTitle() {
        return this.mHeaderTitle;
    }

    public void setBolusValue(@Nullable final Float BolusValue) {
        this.mBolusValue = BolusValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Nullable
    public Float getBolusValue() {
        return this.mBolusValue;
    }

    public void setNumberEvent(final int NumberEvent) {
        this.mNumberEvent = NumberEvent;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    public int getNumberEvent() {
        return this.mNumberEvent;
    }

    public void setComment(@Nullable final String Comment) {
        this.mComment = Comment;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getComment() {
        return this.mComment;
    }

    public void setAncetone(@Nullable final String Ancetone) {
        this.mAncetone = Ancetone;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getAncetone() {
        return this.mAncetone;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the flags together means a setter that runs during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Float glycemiaValue = this.mGlycemiaValue;
        int glucidesVisibility2 = 0;
        int catheterVisibility2 = 0;
        final int numberCatheter = this.mNumberCatheter;
        int glycemiaVisibility2 = 0;
        final Date date = this.mDate;
        int eventsVisibility2 = 0;
        boolean hasEvents = false;
        final Float glucidesValue = this.mGlucidesValue;
        int commentVisibility2 = 0;
        boolean hasComment = false;
        final String headerTitle = this.mHeaderTitle;
        final Float bolusValue = this.mBolusValue;
        int bolusVisibility2 = 0;
        final int numberEvent = this.mNumberEvent;
        final String comment = this.mComment;
        int ancetoneVisibility2 = 0;
        final String ancetone = this.mAncetone;
        // Each test combines one input bit with 0x200. Visibility 0 is View.VISIBLE and 8 is
        // View.GONE; for example, a null glycemia value gives 8 and hides glycemiaLayout.
        if ((dirtyFlags & 0x201L) != 0x0L) {
            final boolean hasGlycemiaValue = glycemiaValue != null;
            if ((dirtyFlags & 0x201L) != 0x0L) {
                // Bits 0x400 and higher in the local copy record which branch was taken; only
                // 0x4000 is read later, by the events check.
                dirtyFlags = (hasGlycemiaValue ? (dirtyFlags | 0x20000L) : (dirtyFlags | 0x10000L));
            }
            glycemiaVisibility2 = (hasGlycemiaValue ? 0 : 8);
        }
        if ((dirtyFlags & 0x202L) != 0x0L) {
            // For example, 3 catheters gives true and visibility 0; a count of 0 gives 8 and hides
            // catheterLayout.
            final boolean hasCatheters = numberCatheter > 0;
            if ((dirtyFlags & 0x202L) != 0x0L) {
                dirtyFlags = (hasCatheters ? (dirtyFlags | 0x2000L) : (dirtyFlags | 0x1000L));
            }
            catheterVisibility2 = (hasCatheters ? 0 : 8);
        }
        if ((dirtyFlags & 0x208L) != 0x0L) {
            final boolean hasGlucidesValue = glucidesValue != null;
            if ((dirtyFlags & 0x208L) != 0x0L) {
                dirtyFlags = (hasGlucidesValue ? (dirtyFlags | 0x800L) : (dirtyFlags | 0x400L));
            }
            glucidesVisibility2 = (hasGlucidesValue ? 0 : 8);
        }
        if ((dirtyFlags & 0x220L) != 0x0L) {
            final boolean hasBolusValue = bolusValue != null;
            if ((dirtyFlags & 0x220L) != 0x0L) {
                dirtyFlags = (hasBolusValue ? (dirtyFlags | 0x800000L) : (dirtyFlags | 0x400000L));
            }
            bolusVisibility2 = (hasBolusValue ? 0 : 8);
        }
        // 0x2C0 covers event count, comment and everything. The comment is re-tested even when
        // only the event count changed, because eventsLayout depends on both. isNullOrEmpty treats
        // both null and "" as no comment, but " " counts as a comment.
        if ((dirtyFlags & 0x2C0L) != 0x0L) {
            final boolean hasComment2 = !Strings.isNullOrEmpty(comment);
            if ((dirtyFlags & 0x2C0L) != 0x0L) {
                dirtyFlags = (hasComment2 ? (dirtyFlags | 0x8000L) : (dirtyFlags | 0x4000L));
            }
            // commentText depends only on the comment, so its visibility is computed just for mask
            // 0x280, which leaves out the event-count bit.
            if ((dirtyFlags & 0x280L) != 0x0L) {
                dirtyFlags = (hasComment2 ? (dirtyFlags | 0x200000L) : (dirtyFlags | 0x100000L));
            }
            if ((dirtyFlags & 0x280L) != 0x0L) {
                commentVisibility2 = (hasComment2 ? 0 : 8);
            }
            hasComment = hasComment2;
        }
        if ((dirtyFlags & 0x300L) != 0x0L) {
            final boolean hasAncetone = !Strings.isNullOrEmpty(ancetone);
            if ((dirtyFlags & 0x300L) != 0x0L) {
                dirtyFlags = (hasAncetone ? (dirtyFlags | 0x2000000L) : (dirtyFlags | 0x1000000L));
            }
            ancetoneVisibility2 = (hasAncetone ? 0 : 8);
        }
        // Events are only counted when there is no comment
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            // Bit 0x4000 is set in this pass only when the 0x2C0 block found the comment empty.
            final boolean hasEvents2 = numberEvent > 0;
            hasEvents = hasEvents2;
        }
        if ((dirtyFlags & 0x2C0L) != 0x0L) {
            // For example, comment "" and 2 events sets 0x4000, so hasEvents is true and the
            // layout shows; comment "ok" and 0 events also shows it; an empty comment and 0 events
            // hides it.
            final boolean hasCommentOrEvents = hasComment || hasEvents;
            if ((dirtyFlags & 0x2C0L) != 0x0L) {
                dirtyFlags = (hasCommentOrEvents ? (dirtyFlags | 0x80000L) : (dirtyFlags | 0x40000L));
            }
            eventsVisibility2 = (hasCommentOrEvents ? 0 : 8);
        }
        if ((dirtyFlags & 0x210L) != 0x0L) {
            this.header.setText(headerTitle);
        }
        if ((dirtyFlags & 0x300L) != 0x0L) {
            this.ancetoneText.setText(ancetone);
            this.ancetoneLayout.setVisibility(ancetoneVisibility2);
        }
        if ((dirtyFlags & 0x2C0L) != 0x0L) {
            this.eventsLayout.setVisibility(eventsVisibility2);
        }
        if ((dirtyFlags & 0x280L) != 0x0L) {
            this.commentText.setVisibility(commentVisibility2);
            this.commentText.setText(comment);
        }
        if ((dirtyFlags & 0x202L) != 0x0L) {
            this.catheterLayout.setVisibility(catheterVisibility2);
        }
        if ((dirtyFlags & 0x204L) != 0x0L) {
            // The date is formatted with the day_month_date_format string resource, which is
            // looked up again on every pass where the date or the everything bit is set.
            DataBindingUtils.setDateString(this.dateText, date, this.getRoot().getResources().getString(R.string.day_month_date_format));
        }
        if ((dirtyFlags & 0x201L) != 0x0L) {
            this.glycemiaLayout.setVisibility(glycemiaVisibility2);
            // The text is still passed to setFloatValue when the value is null and the layout is
            // hidden.
            DataBindingUtils.setFloatValue(this.glycemiaText, glycemiaValue);
        }
        if ((dirtyFlags & 0x220L) != 0x0L) {
            this.bolusLayout.setVisibility(bolusVisibility2);
            DataBindingUtils.setFloatValue(this.bolusText, bolusValue);
        }
        if ((dirtyFlags & 0x208L) != 0x0L) {
            this.glucidesLayout.setVisibility(glucidesVisibility2);
            DataBindingUtils.setFloatValue(this.glucidesText, glucidesValue);
        }
    }

    @NonNull
    public static DayMealTimePagerItemDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DayMealTimePagerItemDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_followup_pager_day_meal_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DayMealTimePagerItemDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DayMealTimePagerItemDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params apply; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_followup_pager_day_meal_time, null, false), bindingComponent);
    }

    @NonNull
    public static DayMealTimePagerItemDataBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DayMealTimePagerItemDataBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root view of item_followup_pager_day_meal_time carries this tag. Any other view
        // throws a RuntimeException that includes the tag it actually has.
        if (!"layout/item_followup_pager_day_meal_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayMealTimePagerItemDataBinding(bindingComponent, view);
    }
}
