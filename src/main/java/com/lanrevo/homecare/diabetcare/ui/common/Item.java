/*
 * Pairs a view-type int with the value that a list row displays.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

public class Item<Value> {

    public final int type;
    public final Value value;

    public Item(int type, Value value) {
        this.type = type;
        this.value = value;

    }

}
