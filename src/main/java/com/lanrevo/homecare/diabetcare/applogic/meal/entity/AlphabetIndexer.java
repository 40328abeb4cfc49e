/*
 * Pairs a character with a list of day meal aliments; of() gives each indexer its own empty,
 * mutable ArrayList, which dayMealAliments() returns as is.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AlphabetIndexer {
    public abstract Character character();
    public abstract List<DayMealAliment> dayMealAliments();

    public static AlphabetIndexer of(Character character) {
        return new AutoValue_AlphabetIndexer(character, new ArrayList<>());
    }
}
