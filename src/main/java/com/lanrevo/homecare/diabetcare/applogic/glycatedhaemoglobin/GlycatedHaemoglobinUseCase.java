/*
 * Validates glycated haemoglobin readings before handing them to the injected storage, and orders
 * stored readings by withdrawal date. lastGlycatedHaemoglobin builds on
 * sortedGlycatedHaemoglobins, while single-date lookups go straight to storage.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin;

import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NullQuantityError;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GlycatedHaemoglobinUseCase {

    private final GlycatedHaemoglobinStorage glycatedHaemoglobinStorage;

    @Inject
    public GlycatedHaemoglobinUseCase(final GlycatedHaemoglobinStorage glycatedHaemoglobinStorage) {
        this.glycatedHaemoglobinStorage = glycatedHaemoglobinStorage;
    }

    /**
     * Checks run in order: a missing date or a missing percent both raise NullQuantityError, then
     * the upper bound is checked; storage is reached only if all pass.
     */
    public void saveGlycatedHaemoglobin(final GlycatedHaemoglobin glycatedHaemoglobin) throws NullQuantityError, GreaterThanAutorisedError {
        if (glycatedHaemoglobin.withdrawalDate() == null) {
            throw new NullQuantityError(glycatedHaemoglobin);
        }
        if (glycatedHaemoglobin.percent() == null) {
            throw new NullQuantityError(glycatedHaemoglobin);
        }
        // The bound is inclusive: 20.0 is saved, while 20.1 throws GreaterThanAutorisedError with
        // limit 20.
        if (glycatedHaemoglobin.percent() > 20.0F) {
            throw new GreaterThanAutorisedError(glycatedHaemoglobin, 20);
        }
        glycatedHaemoglobinStorage.saveGlycatedHaemoglobin(glycatedHaemoglobin);
    }

    public List<GlycatedHaemoglobin> sortedGlycatedHaemoglobins() {
        final List<GlycatedHaemoglobin> glycatedHaemoglobins = glycatedHaemoglobinStorage.glycatedHaemoglobins();
        // Sorts the list returned by storage in place, oldest withdrawal date first.
        Collections.sort(glycatedHaemoglobins, new Comparator<GlycatedHaemoglobin>() {
            @Override
            public int compare(final GlycatedHaemoglobin o1, final GlycatedHaemoglobin o2) {
                return (o1.withdrawalDate().compareTo(o2.withdrawalDate()));
            }
        });
        return (glycatedHaemoglobins);
    }

    public GlycatedHaemoglobin lastGlycatedHaemoglobin() {
        final List<GlycatedHaemoglobin> glycatedHaemoglobins = sortedGlycatedHaemoglobins();
        // Ascending order puts the newest reading last: readings dated day 1, 5 and 3 sort to 1,
        // 3, 5, and the day-5 one is returned; an empty list gives null.
        return ((glycatedHaemoglobins == null) || (glycatedHaemoglobins.isEmpty()) ? null : glycatedHaemoglobins.get(glycatedHaemoglobins.size() - 1));
    }

    public GlycatedHaemoglobin glycatedHaemoglobin(final Date withdrawDate) {
        return (glycatedHaemoglobinStorage.glycatedHaemoglobin(withdrawDate));
    }
}
