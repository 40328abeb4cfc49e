/*
 * Manages the bolus kept in BolusStorage: initBolusIfNot seeds a bolus from the stored meal times
 * when none exists, bolus(Bolus) checks every slice range against fixed limits before saving, and
 * sliceRanges regroups the stored slices by shared range. The class holds no state beyond the
 * storage reference.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.usecase;

import com.google.common.collect.ComparisonChain;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Slice;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.SliceRange;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NoRangeError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NullQuantityError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.RangeBoundError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.SmallerThanAutorisedError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BolusUseCase {

    private final BolusStorage bolusStorage;

    @Inject
    public BolusUseCase(BolusStorage bolusStorage) {
        this.bolusStorage = bolusStorage;
    }

    /**
     * Only when the storage returns null does it build one Category per meal time, in meal-time
     * order, from its title and icon key, and save the result; an existing bolus is left
     * untouched.
     */
    public void initBolusIfNot() {
        Bolus bolus = bolus();
        if (bolus == null) {
            List<MealTime> mealTimes = bolusStorage.mealTimes();
            List<Category> categories = new ArrayList<>();
            for (MealTime mealTime : mealTimes) {
                categories.add(Category.of(mealTime.title(), mealTime.iconKey()));
            }
            bolus = Bolus.of(categories);
            bolusStorage.bolus(bolus);
        }
    }

    public Bolus bolus() {
        return bolusStorage.bolus();
    }

    /**
     * Every slice is checked against 0 to 6 before anything is saved, so the first failing slice
     * throws and storage stays unchanged. Example: a range 2 to 1 throws RangeBoundError, while -1
     * to 8 throws SmallerThanAutorisedError because the lower bound is tested first.
     */
    public void bolus(Bolus bolus) throws SmallerThanAutorisedError, GreaterThanAutorisedError, NoRangeError, RangeBoundError {
        for (Category category : bolus.categories()) {
            Slice slice = null;
            for (Slice s : category.slices()) {
                slice = s;
                try {
                    verify(slice, Float.valueOf(slice.range().from()), Float.valueOf(slice.range().to()), 0.0f, 6.0f);
                } catch (NullQuantityError nullQuantityError) {
                    //Has no range
                }
            }
        }
        bolusStorage.bolus(bolus);
    }

    /**
     * The first failing test wins, in this order: both bounds null, one bound null, lower bound
     * under the minimum, upper bound over the maximum, reversed range. A bound equal to a limit
     * passes, since the tests are strict.
     */
    private void verify(Object slice, Float from, Float to, float minAuthorized, float maxAuthorized) throws SmallerThanAutorisedError, GreaterThanAutorisedError, RangeBoundError, NoRangeError, NullQuantityError {
        if (from == null && to == null) {
            throw new NullQuantityError(slice);
        }
        if (from == null) {
            throw new NoRangeError(slice);
        }
        if (to == null) {
            throw new NoRangeError(slice);
        }
        if (from < minAuthorized) {
            throw new SmallerThanAutorisedError(slice, minAuthorized);
        }
        if (to > maxAuthorized) {
            throw new GreaterThanAutorisedError(slice, maxAuthorized);
        }
        if (from > to) {
            throw new RangeBoundError(slice, from, to);
        }
    }

    private void verify(Object slice, Float value, float minAuthorized, float maxAuthorized) throws NullQuantityError, SmallerThanAutorisedError, GreaterThanAutorisedError {
        if (value == null) {
            throw new NullQuantityError(slice);
        }
        if (value < minAuthorized) {
            throw new SmallerThanAutorisedError(slice, minAuthorized);
        }
        if (value > maxAuthorized) {
            throw new GreaterThanAutorisedError(slice, maxAuthorized);
        }
    }

    /**
     * Groups slices from all categories by equal Range, keeping first-seen order, then sorts by
     * lower and then upper bound. Example: A with 2-4 and 0-2 and B with 2-4 give 0-2 holding A's
     * slice, then 2-4 holding A's and B's. A null stored bolus throws NullPointerException, so
     * call initBolusIfNot first.
     */
    public List<SliceRange> sliceRanges() {
        Bolus bolus = bolus();
        List<SliceRange> sliceRanges = new ArrayList<>();
        Map<Range, SliceRange> map = new HashMap<>();
        for (Category category : bolus.categories()) {
            for (Slice slice : category.slices()) {
                SliceRange sliceRange = map.get(slice.range());
                if (sliceRange == null) {
                    // The list is filled after this SliceRange is built, so the grouping relies on
                    // categorySlices returning this same list.
                    sliceRange = SliceRange.of(slice.range(), new ArrayList<SliceRange.CategorySlice>());
                    map.put(slice.range(), sliceRange);
                    sliceRanges.add(sliceRange);
                }
                sliceRange.categorySlices().add(SliceRange.CategorySlice.of(category, slice));
            }
        }
        Collections.sort(sliceRanges, new Comparator<SliceRange>() {
            @Override
            public int compare(SliceRange s1, SliceRange s2) {
                return ComparisonChain.start().compare(s1.range().from(), s2.range().from()).compare(s1.range().to(), s2.range().to()).result();
            }
        });
        return sliceRanges;
    }

    public Date updateAt() {
        return bolusStorage.updateAt();
    }
}
