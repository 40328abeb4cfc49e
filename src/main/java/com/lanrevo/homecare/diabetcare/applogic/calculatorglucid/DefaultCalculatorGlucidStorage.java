/*
 * Keeps DayMealAliment entries in memory in a HashMap keyed by identifier, assigning new
 * identifiers from a counter that starts at 0, so ids run 1, 2, 3 and begin again at 1 after
 * clear.
 */
package com.lanrevo.homecare.diabetcare.applogic.calculatorglucid;

import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultCalculatorGlucidStorage implements CalculatorGlucidStorage {

    private final Map<Integer, DayMealAliment> dayMealAlimentMap;

    private Integer currentMaxDayMealId;

    @Inject
    public DefaultCalculatorGlucidStorage() {
        this.dayMealAlimentMap = new HashMap<>();
        this.currentMaxDayMealId = 0;
    }

    @Override
    public DayMealAliment dayMealAlimentForId(Integer dayMealAlimentId) {
        return dayMealAlimentMap.get(dayMealAlimentId);
    }

    /**
     * An entry with an identifier is put under it as is; one without gets the counter plus one, so
     * counter 4 gives id 5, and a copy carrying that id is stored and returned, so callers must
     * use the return value.
     */
    @Override
    public DayMealAliment saveDayMealAliment(DayMealAliment dayMealAliment) {
        if (dayMealAliment.identifier() != null) {
            dayMealAlimentMap.put(dayMealAliment.identifier(), dayMealAliment);
        } else {
            Integer identifier = currentMaxDayMealId + 1;
            currentMaxDayMealId = identifier;
            DayMealAliment savedDayMealAliment = dayMealAliment.toBuilder().identifier(identifier).build();
            dayMealAlimentMap.put(identifier, savedDayMealAliment);
            dayMealAliment = savedDayMealAliment;
        }
        return dayMealAliment;
    }

    @Override
    public void deleteDayMealAliment(DayMealAliment dayMealAliment) {
        dayMealAlimentMap.remove(dayMealAliment.identifier());
    }

    /**
     * A new list each call, in no set order, so callers may change it without touching the map.
     */
    @Override
    public List<DayMealAliment> allDayMealAliments() {
        return Lists.newArrayList(dayMealAlimentMap.values());
    }

    @Override
    public void clear() {
        dayMealAlimentMap.clear();
        currentMaxDayMealId = 0;
    }
}
