/*
 * Typed list item for an expandable list that also keeps a reference to the parent item it appears
 * under.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

public class ExpandableChildItem<Value> extends Item<Value> {

    public final ExpandableParentItem parentItem;

    public ExpandableChildItem(int type, Value value, ExpandableParentItem parentItem) {
        super(type, value);
        this.parentItem = parentItem;
    }

}
