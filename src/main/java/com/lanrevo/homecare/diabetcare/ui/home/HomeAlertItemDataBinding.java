/*
 * Binds one alert row: a title, a formatted date, and paired previous/next controls whose
 * visibility follows two boolean values. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits are set. The constructor maps the seven views from the
 * inflated layout and calls invalidateAll, so the first pass writes every view. Instances come
 * from the static inflate and bind factories, which check the layout's root tag before building
 * the binding.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class HomeAlertItemDataBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings resolves every view through its binding tag and looks none up
     * by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView left;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView title;
    private final android.widget.TextView date;
    public final android.widget.Button next;
    public final android.widget.Button previous;
    public final android.widget.ImageView right;
    // variables
    private boolean mHasNext;
    /**
     * mDate, like the other three values, reaches a view only inside executeBindings; a null date
     * is handed on to DataBindingUtils.setDateString unchanged.
     */
    private java.util.Date mDate;
    private boolean mHasPrevious;
    private String mTitle;

    public HomeAlertItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot indexes are fixed: 0 container, 1 left, 2 previous, 3 right, 4 next, 5 title, 6
        // date. Each cast throws ClassCastException if the tagged view has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.left = (android.widget.ImageView) bindings[1];
        // Each tag is cleared once its view has been captured from the bindings array.
        this.left.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        this.date = (android.widget.TextView) bindings[6];
        this.date.setTag(null);
        this.next = (android.widget.Button) bindings[4];
        this.next.setTag(null);
        this.previous = (android.widget.Button) bindings[2];
        this.previous.setTag(null);
        this.right = (android.widget.ImageView) bindings[3];
        this.right.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x10, so the first pass refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the catch-all bit. Every mask in executeBindings (0x11, 0x12, 0x14, 0x18)
            // includes it, so all four view groups are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type fails at its
        // cast, and a null passed for a boolean variable throws NullPointerException on unboxing.
        switch (variableId) {
            case 46 :
                setHasNext((boolean) variable);
                break;
            case 20 :
                setDate((java.util.Date) variable);
                break;
            case 47 :
                setHasPrevious((boolean) variable);
                break;
            case 109 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHasNext(boolean HasNext) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mHasNext = HasNext;
        synchronized (this) {
            // Bit 0x1 selects the next/right visibility group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getHasNext() {
        return mHasNext;
    }
    public void setDate(java.util.Date Date) {
        this.mDate = Date;
        synchronized (this) {
            // Bit 0x2 selects the date text group.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public java.util.Date getDate() {
        return mDate;
    }
    public void setHasPrevious(boolean HasPrevious) {
        this.mHasPrevious = HasPrevious;
        synchronized (this) {
            // Bit 0x4 selects the previous/left visibility group.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public boolean getHasPrevious() {
        return mHasPrevious;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x8 selects the title text group.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNext = mHasNext;
        java.util.Date date = mDate;
        boolean hasPrevious = mHasPrevious;
        java.lang.String textViewJavaLangStringTitl = null;
        int hasNextViewVISIBLEViewGONE = 0;
        java.lang.String dateTextViewAndroidStringDayMonYearDateFormat = null;
        int hasPreviousViewVISIBLEViewGONE = 0;

        // Example: after only setDate, the flags are 0x2. Here 0x2 & 0x11 is 0, and so are the
        // 0x14 and 0x18 tests, so only the date view is touched.
        if ((dirtyFlags & 0x11L) != 0) {

            // read !hasNext
            boolean hasNext1 = !hasNext;
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasNext1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read !hasNext ? View.GONE : View.VISIBLE
            hasNextViewVISIBLEViewGONE = ((hasNext1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read !hasPrevious
            boolean hasPrevious1 = !hasPrevious;
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasPrevious1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read !hasPrevious ? View.GONE : View.VISIBLE
            hasPreviousViewVISIBLEViewGONE = ((hasPrevious1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // read title
            textViewJavaLangStringTitl = mTitle;
        }
        // The format pattern is read from the string resource each time the date bit or the
        // catch-all bit is set; it is not cached.
        if ((dirtyFlags & 0x12L) != 0) {

            // read @string/day_mon_year_date_format_alert_home
            dateTextViewAndroidStringDayMonYearDateFormat = getRoot().getResources().getString(R.string.day_mon_year_date_format_alert_home);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // left and previous share one visibility. A false hasPrevious makes both GONE, and a
            // true one makes both VISIBLE.
            this.left.setVisibility(hasPreviousViewVISIBLEViewGONE);
            this.previous.setVisibility(hasPreviousViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.setText(textViewJavaLangStringTitl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // DataBindingUtils.setDateString receives the view, the raw Date and the pattern, and
            // does all the formatting.
            DataBindingUtils.setDateString(this.date, date, dateTextViewAndroidStringDayMonYearDateFormat);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // next and right share the hasNext visibility: true shows both, false makes both GONE.
            this.next.setVisibility(hasNextViewVISIBLEViewGONE);
            this.right.setVisibility(hasNextViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default binding component. DataBindingUtil.inflate builds this class for
     * R.layout.item_home_alert and attaches it to root when attachToRoot is true.
     */
    public static HomeAlertItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAlertItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeAlertItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_alert, root, attachToRoot, bindingComponent);
    }
    public static HomeAlertItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAlertItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The view
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_home_alert, null, false), bindingComponent);
    }
    public static HomeAlertItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAlertItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_home_alert. Any other view, or one with no tag,
        // throws before any view is mapped.
        if (!"layout/item_home_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAlertItemDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNext
        flag 1 (0x2L): date
        flag 2 (0x4L): hasPrevious
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): !hasPrevious ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !hasPrevious ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !hasNext ? View.GONE : View.VISIBLE
        flag 8 (0x100L): !hasNext ? View.GONE : View.VISIBLE
    flag mapping end*/
}
