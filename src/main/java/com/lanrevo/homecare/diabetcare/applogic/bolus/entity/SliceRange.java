/*
 * Pairs one Range with every category and slice that share it, as built by
 * BolusUseCase.sliceRanges to group slices across categories; each CategorySlice ties a Slice to
 * the Category it was found in.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import com.google.auto.value.AutoValue;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;

import java.util.List;

@AutoValue
public abstract class SliceRange {

    @AutoValue
    public abstract static class CategorySlice {
        public static CategorySlice of(Category category, Slice slice) {
            return new AutoValue_SliceRange_CategorySlice(category, slice);
        }

        public abstract Category category();

        public abstract Slice slice();
    }


    public static SliceRange of(Range range, List<CategorySlice> categorySlices) {
        return new AutoValue_SliceRange(range, categorySlices);
    }

    public abstract Range range();

    public abstract List<CategorySlice> categorySlices();
}
