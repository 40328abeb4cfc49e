/*
 * Binds the activity_edit_sport layout: it finds the views, holds the sport name and Hour
 * variables and copies them into the views. Each setter stores its value, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings takes the bits and updates only the views whose inputs
 * changed. The static inflate and bind methods build the object from a new or already inflated
 * view.
 */
package com.lanrevo.homecare.diabetcare.ui.sport;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class EditSportActivityDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to binding slots 3 to 6; slots 0 to 2 are found by the tags mapBindings reads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.container_sport, 4);
        viewsWithIds.put(R.id.text_sport, 5);
        viewsWithIds.put(R.id.img_alert_arrow, 6);
    }

    /**
     * Bit 0x1 means sport changed, 0x2 hour changed and 0x4 rebind everything; the start value of
     * -1 has every bit set.
     */
    private long dirtyFlags = -1;

    public final RelativeLayout containerSport;
    public final ImageView imgAlertArrow;
    public final EditText inputDuration;

    private final CoordinatorLayout boundView0;

    public final TextView textSelectedSport;
    public final TextView textSport;
    public final Toolbar toolbar;

    private String sport;

    private Hour hour;

    public EditSportActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the sport text, the duration field and the four views listed in
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.containerSport = (RelativeLayout) bindings[4];
        this.imgAlertArrow = (ImageView) bindings[6];
        this.inputDuration = (EditText) bindings[2];
        // Tags are reset once mapping is done, so the views no longer carry layout tags.
        this.inputDuration.setTag(null);
        this.boundView0 = (CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textSelectedSport = (TextView) bindings[1];
        this.textSelectedSport.setTag(null);
        this.textSport = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings checks, so every view is
                // refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is still set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // hour
            case 49 :
                setHour((Hour) variable);
                return true;
            // sport
            case 104 :
                setSport((String) variable);
                return true;
            default :
                // Any other variable id is rejected with false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSport(String sport) {
        this.sport = sport;
        synchronized(this) {
            // The lock guards the bits against executeBindings, which reads and resets them under
            // the same lock.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getSport() {
        return this.sport;
    }
    public void setHour(Hour hour) {
        this.hour = hour;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public Hour getHour() {
        return this.hour;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound variable is observable, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are reset inside the lock, so a setter called while the views are updating
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String sport = this.sport;
        com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour hour = this.hour;
        // Mask 0x6 means hour changed or everything. After setSport alone the flags are 0x1: 0x1 &
        // 0x6 = 0, so the duration is skipped, and 0x1 & 0x5 = 1, so the sport text is set.
        if ((dirtyFlags & 0x6L) != 0) {
                DataBindingUtils.setHour(this.inputDuration, hour);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textSelectedSport.setText(sport);
        }
    }

    public static EditSportActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditSportActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditSportActivityDataBinding>inflate(inflater, R.layout.activity_edit_sport, root, attachToRoot, bindingComponent);
    }
    public static EditSportActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditSportActivityDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_edit_sport, null, false), bindingComponent);
    }
    public static EditSportActivityDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditSportActivityDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag "layout/activity_edit_sport_0"; any other view
        // throws a RuntimeException.
        if (!"layout/activity_edit_sport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditSportActivityDataBinding(bindingComponent, view);
    }
}
