/*
 * Binds the fragment_calculator_glucid layout and renders one float, the glucid total, into its
 * text view through DataBindingUtils.setUnitInGrams. The static inflate and bind methods check the
 * root's layout tag; the constructor then maps the four views into an array by tag or by id.
 * setGlucidTotal stores the value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the mask and writes the text. The list and the calculator
 * image are only exposed as fields for the fragment to configure.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class CalculatorGlucidFragmentDataBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list id goes to slot 2 and the calculator image id to slot 3; slots 0 and 1, the root
     * and the total text view, are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.calculator, 3);
    }
    // views
    public final ImageView calculator;
    public final RecyclerView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView glucidTotalView;
    // variables
    private float mGlucidTotal;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CalculatorGlucidFragmentDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover every index read below; tagged views have their tags cleared once they
        // are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.calculator = (ImageView) bindings[3];
        this.listView = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.glucidTotalView = (TextView) bindings[1];
        this.glucidTotalView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass so the text view receives the default total 0.0 before the
        // fragment sets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it replaces the initial all-ones mask. Together
                // with 0x1 for the total, it is matched by the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setter writes under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 38 is the only variable id accepted; a null or non-Float value throws during the
            // cast instead of returning false.
            case 38 :
                setGlucidTotal((float) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGlucidTotal(float glucidTotal) {
        this.mGlucidTotal = glucidTotal;
        synchronized(this) {
            // Marks the total as changed; several calls before the scheduled pass produce one text
            // update with the last value.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public float getGlucidTotal() {
        return mGlucidTotal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and then clears the mask under the lock, so a setter call during this pass
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        float glucidTotal = mGlucidTotal;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setGlucidTotal(42.5f) sets bit 0x1, the 0x3 test passes, and setUnitInGrams
            // is handed 42.5 for the text view.
            DataBindingUtils.setUnitInGrams(this.glucidTotalView, glucidTotal);
        }
    }

    @NonNull
    public static CalculatorGlucidFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalculatorGlucidFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CalculatorGlucidFragmentDataBinding)DataBindingUtil.<CalculatorGlucidFragmentDataBinding>inflate(inflater, R.layout.fragment_calculator_glucid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CalculatorGlucidFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalculatorGlucidFragmentDataBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_calculator_glucid, null, false), bindingComponent);
    }
    @NonNull
    public static CalculatorGlucidFragmentDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalculatorGlucidFragmentDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including none, throws a
        // RuntimeException.
        if (!"layout/fragment_calculator_glucid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CalculatorGlucidFragmentDataBinding(bindingComponent, view);
    }
}
