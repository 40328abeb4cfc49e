/*
 * Groups Sport entries under one Character; of(value) starts each group with an empty, mutable
 * list that is filled through sports().
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class SportIndexer {
    public abstract Character character();
    public abstract List<Sport> sports();

    public static SportIndexer of(Character value) {
        return new AutoValue_SportIndexer(value, new ArrayList<Sport>());
    }
}
