/*
 * Binds the activity_edit_rendez_vous layout to one integer, the selected tab, and exposes the
 * layout's views as public fields. The constructor maps the view tree into a 24-slot array, copies
 * each slot into a field, and then marks everything dirty so that a first pass is queued.
 * setSelectionTab and invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, and when either low bit is set it makes the
 * selected tab's marker views visible and sets the others to GONE. The static inflate and bind
 * methods create instances.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class EditRendezVousDataBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the id'd views fill slots 7 to 23,
     * while the constructor reads slots 0 to 6 as the root and the six views whose visibility is
     * set.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_rendez_vous_diabeto, 7);
        sViewsWithIds.put(R.id.tab_rendez_vous_homecare, 8);
        sViewsWithIds.put(R.id.tab_bilan_annuel, 9);
        sViewsWithIds.put(R.id.tab_autres_rendez_vous, 10);
        sViewsWithIds.put(R.id.content_rdv, 11);
        sViewsWithIds.put(R.id.content_rdv_name_rdv_label, 12);
        sViewsWithIds.put(R.id.content_rdv_input_name, 13);
        sViewsWithIds.put(R.id.content_rdv_hour_label, 14);
        sViewsWithIds.put(R.id.content_rdv_input_hour, 15);
        sViewsWithIds.put(R.id.clear_hour, 16);
        sViewsWithIds.put(R.id.content_rdv_comments_label, 17);
        sViewsWithIds.put(R.id.content_rdv_input_comments, 18);
        sViewsWithIds.put(R.id.edit_rdv_switch_calendar_sync, 19);
        sViewsWithIds.put(R.id.content_edit_rdv_two_buttons, 20);
        sViewsWithIds.put(R.id.edit_rdv_button_remind_rdv, 21);
        sViewsWithIds.put(R.id.edit_rdv_button_remove_rdv, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
    }

    public final ImageView clearHour;
    public final LinearLayout contentEditRdvTwoButtons;
    public final LinearLayout contentRdv;
    public final TextView contentRdvCommentsLabel;
    public final TextView contentRdvHourLabel;
    public final EditText contentRdvInputComments;
    public final EditText contentRdvInputHour;
    public final EditText contentRdvInputName;
    public final TextView contentRdvNameRdvLabel;
    public final Button editRdvButtonRemindRdv;
    public final Button editRdvButtonRemoveRdv;
    public final SwitchCompat editRdvSwitchCalendarSync;
    /**
     * Bit 0x1 means the selected tab changed and bit 0x2 means a full refresh; starting at -1 sets
     * every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;
    private final View mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;
    private final RelativeLayout mboundView5;
    private final View mboundView6;
    public final RelativeLayout tabAutresRendezVous;
    public final RelativeLayout tabBilanAnnuel;
    public final RelativeLayout tabRendezVousDiabeto;
    public final RelativeLayout tabRendezVousHomecare;
    public final Toolbar toolbar;

    /**
     * No observable fields are tracked (count 0), which matches onFieldChange always returning
     * false.
     */
    public EditRendezVousDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree from root once and returns 24 slots; each cast below assumes the layout
        // has a view of that type in that slot, otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.clearHour = (ImageView) bindings[16];
        this.contentEditRdvTwoButtons = (LinearLayout) bindings[20];
        this.contentRdv = (LinearLayout) bindings[11];
        this.contentRdvCommentsLabel = (TextView) bindings[17];
        this.contentRdvHourLabel = (TextView) bindings[14];
        this.contentRdvInputComments = (EditText) bindings[18];
        this.contentRdvInputHour = (EditText) bindings[15];
        this.contentRdvInputName = (EditText) bindings[13];
        this.contentRdvNameRdvLabel = (TextView) bindings[12];
        this.editRdvButtonRemindRdv = (Button) bindings[21];
        this.editRdvButtonRemoveRdv = (Button) bindings[22];
        this.editRdvSwitchCalendarSync = (SwitchCompat) bindings[19];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tagged views have their tags cleared once they are mapped, so the tags used to find
        // them do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.tabAutresRendezVous = (RelativeLayout) bindings[10];
        this.tabBilanAnnuel = (RelativeLayout) bindings[9];
        this.tabRendezVousDiabeto = (RelativeLayout) bindings[7];
        this.tabRendezVousHomecare = (RelativeLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[23];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Queues the first pass, which applies the visibility for the default tab 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit and replaces any pending bits; executeBindings treats
            // 0x2 like 0x1 because both fall inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set on another thread is seen
        // here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 99 is handled; the value is cast to Integer and unboxed, so null
            // throws NullPointerException and a non-Integer throws ClassCastException. Any other
            // id returns false to show it was not consumed.
            case 99 :
                setSelectionTab((Integer) variable);
                return true;
        }
        return false;
    }

    public void setSelectionTab(int SelectionTab) {
        // The field is written outside the lock, while the dirty bit is ORed in under it so that a
        // pending 0x2 is kept.
        this.mSelectionTab = SelectionTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public int getSelectionTab() {
        return mSelectionTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Defaults to 0, so tab 0 is shown until setSelectionTab is called.
     */
    private int mSelectionTab;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) 
        {
            // Takes the pending bits and clears them in one locked step, so a change made during
            // this pass leaves fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tab0Visibility = 0;
        int tab1Visibility = 0;
        int tab2Visibility = 0;
        int tab3Visibility = 0;
        boolean notTab0 = false;
        boolean notTab1 = false;
        boolean notTab2 = false;
        boolean notTab3 = false;

        // Reads the tab once so that every view in this pass uses the same value.
        int selectionTab = mSelectionTab;

        // Does nothing when neither bit is set; each of the four booleans is true for every tab
        // index that is not the selected one.
        if ((dirtyFlags & 0x3L) != 0) {

            notTab1 = (selectionTab) != (1);

            notTab0 = (selectionTab) != (0);

            notTab3 = (selectionTab) != (3);

            notTab2 = (selectionTab) != (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(notTab1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notTab0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notTab3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notTab2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Each tab's indicator views are shown only while that tab is selected
            if (notTab1) {
                // With selectionTab 2, only notTab2 is false, so tab2Visibility is VISIBLE and the
                // other three are GONE; a value outside 0 to 3 leaves all four GONE.
                tab1Visibility = View.GONE;
            } else {
                tab1Visibility = View.VISIBLE;
            }
            if (notTab0) {
                tab0Visibility = View.GONE;
            } else {
                tab0Visibility = View.VISIBLE;
            }
            if (notTab3) {
                tab3Visibility = View.GONE;
            } else {
                tab3Visibility = View.VISIBLE;
            }
            if (notTab2) {
                tab2Visibility = View.GONE;
            } else {
                tab2Visibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 to 3 follow tabs 0 to 2, one view each, while views 4, 5 and 6 all follow
            // tab 3. For example, selectionTab 3 hides views 1 to 3 and shows views 4, 5 and 6
            // together.
            this.mboundView1.setVisibility(tab0Visibility);
            this.mboundView2.setVisibility(tab1Visibility);
            this.mboundView3.setVisibility(tab2Visibility);
            this.mboundView4.setVisibility(tab3Visibility);
            this.mboundView5.setVisibility(tab3Visibility);
            this.mboundView6.setVisibility(tab3Visibility);
        }
    }
    public static EditRendezVousDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditRendezVousDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for activity_edit_rendez_vous.
        return (EditRendezVousDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_rendez_vous,root, attachToRoot, bindingComponent);
    }
    public static EditRendezVousDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditRendezVousDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, and then
        // goes through bind so that the tag is checked.
        return bind(inflater.inflate(R.layout.activity_edit_rendez_vous, null, false), bindingComponent);
    }
    public static EditRendezVousDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditRendezVousDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout expects; a view from another layout, or one with
        // a null tag, fails here with a RuntimeException that names the tag found.
        if (!"layout/activity_edit_rendez_vous_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditRendezVousDataBinding(bindingComponent, view);
    }
}
