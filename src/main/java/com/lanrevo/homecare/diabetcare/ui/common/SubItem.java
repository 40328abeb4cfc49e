/*
 * An Item that also holds a final HeaderItem reference, given with type and value.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

public class SubItem<Value> extends Item<Value> {

    public final HeaderItem headerItem;

    public SubItem(int itemType, Value value, HeaderItem headerItem) {
        super(itemType, value);
        this.headerItem = headerItem;
    }

}
