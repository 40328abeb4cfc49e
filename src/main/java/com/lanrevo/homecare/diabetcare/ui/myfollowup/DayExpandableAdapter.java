/*
 * RecyclerView adapter for one day, built on the expandable-list library: each parent row is a
 * meal-time follow-up header, and its children are rows supplied by a subclass. Subclasses choose
 * the child binding, fill it, and count the items shown on each header. The adapter tracks the
 * header expanded last, so that header alone draws the selected icon and opened state. Every
 * expand or collapse is reported to an optional listener with the day, the follow-up and the
 * header's index among parents.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.Model.ParentWrapper;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableChildItem;
import com.lanrevo.homecare.diabetcare.ui.common.ExpandableParentItem;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.MealTimeFollowUpItemDataBinding;

import java.util.List;

public abstract class DayExpandableAdapter<T> extends ExpandableRecyclerAdapter<DayExpandableAdapter.HeaderViewHolder, DayExpandableAdapter.ItemViewHolder> {

    public static final int NEW_ITEM = 1;
    public static final int DAY_ITEM = 2;

    /**
     * Flat adapter position of the header expanded last, or -1 when there is none; it is compared
     * with the bind position to pick the icon and opened state.
     */
    private int lastExpandedPosition = -1;

    protected Day day;
    protected FollowUpUseCase userCase;
    protected OnSelectItemListener onSelectItemListener;

    public DayExpandableAdapter(Day day, FollowUpUseCase userCase, List<ExpandableParentItem> items, OnSelectItemListener onSelectItemListener) {
        super(items);
        this.day = day;
        this.userCase = userCase;
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public HeaderViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        MealTimeFollowUpItemDataBinding dataBinding = MealTimeFollowUpItemDataBinding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);
        return new HeaderViewHolder<MealTimeFollowUpItemDataBinding>(dataBinding);
    }

    @Override
    public ItemViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        ViewDataBinding dataBinding = createChildDataBinding(childViewGroup);
        return new ItemViewHolder<ViewDataBinding>(dataBinding);
    }

    @Override
    public void onBindParentViewHolder(HeaderViewHolder hwv, int position, ParentListItem parentListItem) {

        // The casts assume the holder came from onCreateParentViewHolder and that the parent list
        // holds ExpandableParentItem entries wrapping a MealTimeFollowUp.
        MealTimeFollowUpItemDataBinding mealTimeFollowUpDataBinding = (MealTimeFollowUpItemDataBinding) hwv.dataBinding;
        ExpandableParentItem<MealTimeFollowUp> parentItem = (ExpandableParentItem) parentListItem;
        MealTimeFollowUp mealTimeFollowUp = parentItem.value;
        Meal meal = userCase.meal(mealTimeFollowUp.mealTime().mealIdentifier());

        // A BEFORE time gives the before label, a space, then the meal title; AFTER uses the after
        // label; any other time leaves only the meal title.
        String mealTimeTitle = timeTitle(hwv.itemView.getContext(), mealTimeFollowUp.mealTime().time());
        if (null != mealTimeTitle) {
            mealTimeFollowUpDataBinding.setTitle(mealTimeTitle + " " + meal.title());
        } else {
            mealTimeFollowUpDataBinding.setTitle(meal.title());
        }

        mealTimeFollowUpDataBinding.setNumberItem(nbDayItem(mealTimeFollowUp));

        // Only the header at lastExpandedPosition gets the selected icon, so a header that is
        // still expanded but was not expanded last draws the normal icon.
        mealTimeFollowUpDataBinding.setImageKey(lastExpandedPosition == position ? mealTimeFollowUp.mealTime().iconSelectedImageKey() : mealTimeFollowUp.mealTime().iconImageKey());

        mealTimeFollowUpDataBinding.setOpened(lastExpandedPosition == position);
    }

    protected abstract ViewDataBinding createChildDataBinding(ViewGroup childViewGroup);

    @Override
    public void onBindChildViewHolder(ItemViewHolder ciw, int position, Object childListItem) {

        ExpandableChildItem childItem = (ExpandableChildItem) childListItem;
        // Children reach bindChild as the ExpandableChildItem they were added as, together with
        // the binding made by createChildDataBinding.
        bindChild(ciw.dataBinding, childItem);
    }

    protected abstract void bindChild(ViewDataBinding dataBinding, ExpandableChildItem childItem);

    @Override
    public void onParentListItemExpanded(int position) {
        // Rebinds the header expanded before this one so it drops the selected icon; this is
        // skipped when none was expanded or the same header is tapped again.
        if (lastExpandedPosition != -1 && lastExpandedPosition != position) {
            notifyItemChanged(lastExpandedPosition);
        }
        // The library expands the header before the position is recorded and the row refreshed, so
        // the rebind sees this header as the latest.
        super.onParentListItemExpanded(position);
        lastExpandedPosition = position;
        notifyItemChanged(position);
        // A tap reports the header by its parent index, the index expand takes back.
        ExpandableParentItem headerItem = (ExpandableParentItem) ((ParentWrapper) getListItem(position)).getParentListItem();
        headerItem.isExpanded = true;
        if (null != onSelectItemListener) {
            // For example, with header 0 expanded and showing two children, the header at flat
            // position 3 is parent index 1.
            onSelectItemListener.onSelectHeaderItem(day, (MealTimeFollowUp) headerItem.value, true, getParentItemList().indexOf(headerItem));
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        super.onParentListItemCollapsed(position);
        // Collapsing any header clears the tracked position, even one that was not expanded last,
        // so afterwards no header shows the selected icon.
        lastExpandedPosition = -1;
        notifyItemChanged(position);
        ExpandableParentItem headerItem = (ExpandableParentItem) ((ParentWrapper) getListItem(position)).getParentListItem();
        headerItem.isExpanded = false;
        if (null != onSelectItemListener) {
            onSelectItemListener.onSelectHeaderItem(day, (MealTimeFollowUp) headerItem.value, false, getParentItemList().indexOf(headerItem));
        }
    }

    protected abstract int nbDayItem(MealTimeFollowUp mealTimeFollowUp);

    private String timeTitle(Context c, MealTime.Time time) {
        // time must not be null: a switch on a null enum throws NullPointerException.
        String result;
        switch (time) {
            case BEFORE:
                result = c.getString(R.string.meal_time_before);
                break;
            case AFTER:
                result = c.getString(R.string.meal_time_after);
                break;
            default:
                result = null;
                break;
        }

        return result;
    }

    /**
     * Both holders use the binding's root as their item view and keep the binding so the bind
     * methods can set variables on it.
     */
    public class HeaderViewHolder<DataBinding extends ViewDataBinding> extends ParentViewHolder {

        public DataBinding dataBinding;

        public HeaderViewHolder(DataBinding d) {
            super(d.getRoot());
            dataBinding = d;
        }
    }

    public class ItemViewHolder<DataBinding extends ViewDataBinding> extends ChildViewHolder {

        public DataBinding dataBinding;

        public ItemViewHolder(DataBinding d) {
            super(d.getRoot());
            dataBinding = d;
        }
    }

    public void expand(int position) {
        // position here is an index into the parent list, not a flat adapter position, and the
        // listener receives that same index.
        ExpandableParentItem headerItem = (ExpandableParentItem) getParentItemList().get(position);
        expandParent(position);
        headerItem.isExpanded = true;
        if (null != onSelectItemListener) {
            onSelectItemListener.onSelectHeaderItem(day, (MealTimeFollowUp) headerItem.value, headerItem.isExpanded, position);
        }
    }

    /**
     * Callbacks for a header expanding or collapsing, for picking an existing day item, and for
     * asking for a new one; this class itself only calls onSelectHeaderItem.
     */
    public interface OnSelectItemListener<T> {

        void onSelectHeaderItem(Day day, MealTimeFollowUp mealTimeFollowUp, boolean expanded, int position);

        void onSelectDayItem(Day day, MealTimeFollowUp mealTimeFollowUp, T dayItem);

        void onSelectNewItem(Day day, MealTimeFollowUp mealTimeFollowUp);
    }
}
