/*
 * Parent row for an expandable RecyclerView list, holding a value and the child items the library
 * shows beneath it.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class ExpandableParentItem<Value> implements ParentListItem {

    public final Value value;
    public List<ExpandableChildItem> items;
    public boolean isExpanded;

    public ExpandableParentItem(Value value, List<ExpandableChildItem> items) {
        this.value = value;
        this.items = items;
        this.isExpanded = false;
    }

    @Override
    public List<ExpandableChildItem> getChildItemList() {
        return items;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every parent starts collapsed when the list is built.
        return false;
    }

    public void load(List<ExpandableChildItem> items) {
        this.items = items;
    }

    /**
     * True only when children are loaded, so a null or empty list counts as not opened.
     */
    public boolean isOpened() {
        return items != null && !items.isEmpty();
    }
}
