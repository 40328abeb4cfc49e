/*
 * List header that holds its child rows inline: opening copies the given items in, and closing
 * empties the list.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import java.util.ArrayList;
import java.util.List;

public class HeaderItem<Value> extends Item<Value> {

    public final List<Item> items;

    public HeaderItem(int type, Value value) {
        super(type, value);
        items = new ArrayList<>();
    }

    public boolean isOpened() {
        return !items.isEmpty();
    }

    public void open(List<Item> theItems) {
        // Opening an already opened header does nothing, and opening with an empty list leaves the
        // header closed.
        if (!isOpened())
            this.items.addAll(theItems);
    }

    public void close() {
        if (isOpened())
            this.items.clear();
    }

}
