/*
 * Checks and stores the glycemia objective and grades measured glycemia against it. Saving checks
 * the before-meal, after-meal and bed-time ranges and the threshold, then hands the objective to
 * the storage; the first error found stops the save. Grading, threshold checking and the vigilance
 * bounds read the objective from storage again on each call, so they reflect the latest save. The
 * domain constants tag each error with the check that failed.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif;

import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NoRangeError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NullQuantityError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.RangeBoundError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.SmallerThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.error.ThresholdLimitError;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlycemiaObjectifUseCase {
    /**
     * The limits are inclusive: a lower bound below the min or an upper bound above the max is
     * rejected, and a value equal to either limit passes.
     */
    private static final float MIN_BEFORE_MEAL = 0;
    private static final float MAX_BEFORE_MEAL = 6;
    private static final float MIN_AFTER_MEAL = 0;
    private static final float MAX_AFTER_MEAL = 6;
    private static final float MIN_IN_BED = 0;
    private static final float MAX_IN_BED = 6;
    public static final float MIN_THRESHOLD = 0;
    public static final float MAX_THRESHOLD = 6;
    /**
     * Domain codes passed into every error so callers can tell which range, or the threshold,
     * failed.
     */
    public static final int BEFORE_MEAL_DOMAIN = 0;
    public static final int AFTER_MEAL_DOMAIN = 1;
    public static final int BED_TIME_DOMAIN = 2;
    public static final int THRESHOLD_DOMAIN = 3;


    /**
     * Only source of the objective; every read in this class goes through it and nothing is
     * cached.
     */
    private final GlycemiaObjectifStorage glycemiaObjectifStorage;

    @Inject public GlycemiaObjectifUseCase(GlycemiaObjectifStorage glycemiaObjectifStorage) {
        this.glycemiaObjectifStorage = glycemiaObjectifStorage;
    }

    /**
     * Checks run in the order shown, and the first error other than NullQuantityError propagates
     * before storage is called. For example, a before-meal range of 5 to 4 throws RangeBoundError
     * and nothing is saved.
     */
    public void glycemiaObjectif(GlycemiaObjectif glycemiaObjectif) throws NoRangeError, RangeBoundError, GreaterThanAutorisedError, SmallerThanAutorisedError {
        // an empty domain skips only its own check and the value is still saved
        try {
            // beforeMealFrom / beforeMealTo
            verify(BEFORE_MEAL_DOMAIN,
                    glycemiaObjectif.beforeMealFrom(), glycemiaObjectif.beforeMealTo(),
                    MIN_BEFORE_MEAL, MAX_BEFORE_MEAL);
        } catch (NullQuantityError e) { }

        try {
            // afterMealFrom / afterMealTo
            verify(AFTER_MEAL_DOMAIN,
                    glycemiaObjectif.afterMealFrom(), glycemiaObjectif.afterMealTo(),
                    MIN_AFTER_MEAL, MAX_AFTER_MEAL);
        } catch (NullQuantityError e) { }

        try {
            // bedTimeFrom / bedTimeTo
            verify(BED_TIME_DOMAIN,
                    glycemiaObjectif.bedTimeFrom(), glycemiaObjectif.bedTimeTo(),
                    MIN_IN_BED, MAX_IN_BED);
        } catch (NullQuantityError e) { }

        try {
            // threshold
            verify(THRESHOLD_DOMAIN, glycemiaObjectif.threshold(), MIN_THRESHOLD, MAX_THRESHOLD);
        } catch (NullQuantityError e) { }

        // we save value if there isn't exceptions
        glycemiaObjectifStorage.glycemiaObjectif(glycemiaObjectif);
    }

    /**
     * The order of checks matters: both null marks an empty domain, one null is a half range, then
     * the min is checked on from, the max on to, and last the order of the two. For from 5 and to
     * 4 both limits pass and RangeBoundError is thrown; for from -1 and to 9 the min check fires
     * first. A from of 7 with a to of 5 is caught by the from > to check.
     */
    private void verify(Object domain, Float from, Float to, float minAuthorized, float maxAuthorized) throws SmallerThanAutorisedError, GreaterThanAutorisedError, RangeBoundError, NoRangeError, NullQuantityError {
        if(from == null && to == null) {
            throw new NullQuantityError(domain) ;
        }

        if(from == null) {
            throw new NoRangeError(domain);
        }
        if(to == null) {
            throw new NoRangeError(domain);
        }
        if(from < minAuthorized) {
            throw new SmallerThanAutorisedError(domain, minAuthorized);
        }
        if(to > maxAuthorized) {
            throw new GreaterThanAutorisedError(domain, maxAuthorized);
        }
        if(from > to) {
            throw new RangeBoundError(domain, from, to);
        }
    }

    /**
     * Single-value variant used for the threshold: null means empty, and the bounds are inclusive,
     * so exactly 0 or 6 passes.
     */
    private void verify(Object domain, Float value, float minAuthorized, float maxAuthorized) throws NullQuantityError, SmallerThanAutorisedError, GreaterThanAutorisedError {
        if(value == null) {
            throw new NullQuantityError(domain);
        }
        if (value < minAuthorized) {
            throw new SmallerThanAutorisedError(domain, minAuthorized);
        }
        if(value > maxAuthorized) {
            throw new GreaterThanAutorisedError(domain, maxAuthorized);
        }
    }


    /**
     * Returns NONE when the meal time, the value, the stored objective or either bound for that
     * time is missing.
     */
    public GlycemiaLevel glycemiaLevelOf(MealTime.Time timeOfMeal, Float glycemia) {
        if(timeOfMeal == null || glycemia == null) {
            return GlycemiaLevel.NONE;
        }
        GlycemiaObjectif glycemiaObjectif = glycemiaObjectif();
        if(glycemiaObjectif == null) {
            return GlycemiaLevel.NONE;
        }

        Float from = null, to = null;
        switch (timeOfMeal) {
            case BEFORE: from = glycemiaObjectif.beforeMealFrom(); to = glycemiaObjectif.beforeMealTo(); break;
            case AFTER: from = glycemiaObjectif.afterMealFrom(); to = glycemiaObjectif.afterMealTo(); break;

            // DURING reads the bed-time bounds; any other time leaves both bounds null, which
            // yields NONE.
            case DURING: from = glycemiaObjectif.bedTimeFrom(); to = glycemiaObjectif.bedTimeTo(); break;

            default: break;
        }
        if(from != null && to != null) {
            // Bands below the target are fractions of from, and bands above it are multiples of
            // to. With from 3 and to 6 the lower cut-offs are 1.998, 2.199, 2.4, 2.598 and 2.799,
            // and the upper ones are 6.396, 6.798, 7.2, 7.596 and 7.998. A reading of 2.5 falls
            // between 2.4 and 2.598 and is LOW_LESS; a reading of 7.0 falls between 6.798 and 7.2
            // and is HIGH_MORE.
            double veryLowLessFrom = 0.666 * from; //  66.6% of from
            double veryLowFrom = 0.733 * from; //      73.3% of from
            double veryLowMoreFrom = 0.8 * from; //    80%   of from
            double lowLessFrom = 0.866 * from; //      86.6% of from
            double lowFrom = 0.933 * from; //          93.3% of from
            float lowMoreFrom = from;               // is now the from

            float okFrom = from;
            float okTo = to;

            double lowTo = 1.066 * to; //             106.6% of to
            double lowMoreTo = 1.133 * to; //         113.3% of to
            double VeryLowLessTo = 1.2 * to; //       120%   of to
            double VeryLowTo = 1.266 * to; //         126.6% of to
            double VeryLowMoreTo = 1.333 * to; //     133.3% of to

            // Branches are tested top-down, and each upper edge is the next branch's lower edge,
            // so the chain leaves no gaps. Anything above VeryLowMoreTo falls through to
            // VERY_HIGH_MORE.
            if(glycemia <= veryLowLessFrom) {
                return GlycemiaLevel.VERY_LOW_LESS;
            } else if(veryLowLessFrom < glycemia && glycemia <= veryLowFrom) {
                return GlycemiaLevel.VERY_LOW;
            } else if(veryLowFrom < glycemia && glycemia < veryLowMoreFrom) {
                return GlycemiaLevel.VERY_LOW_MORE;
            } else if(veryLowMoreFrom <= glycemia && glycemia <= lowLessFrom) {
                return GlycemiaLevel.LOW_LESS;
            } else if(lowLessFrom < glycemia && glycemia <= lowFrom) {
                return GlycemiaLevel.LOW;
            } else if(lowFrom < glycemia && glycemia < lowMoreFrom) {
                return GlycemiaLevel.LOW_MORE;
            } else if( okFrom <= glycemia && glycemia <= okTo) {
                return GlycemiaLevel.OK;
            } else if(okTo < glycemia && glycemia <= lowTo) {
                return GlycemiaLevel.HIGH_LESS;
            } else if( lowTo < glycemia && glycemia <= lowMoreTo) {
                return GlycemiaLevel.HIGH;
            } else if ( lowMoreTo < glycemia && glycemia <= VeryLowLessTo) {
                return GlycemiaLevel.HIGH_MORE;
            } else if( VeryLowLessTo < glycemia && glycemia <= VeryLowTo) {
                return GlycemiaLevel.VERY_HIGH_LESS;
            } else if ( VeryLowTo < glycemia && glycemia<= VeryLowMoreTo) {
                return GlycemiaLevel.VERY_HIGH;
            } else {
                return GlycemiaLevel.VERY_HIGH_MORE;
            }

        } else {
            return GlycemiaLevel.NONE;
        }

    }

    public GlycemiaObjectif glycemiaObjectif() {
        return glycemiaObjectifStorage.glycemiaObjectif();
    }

    /**
     * Does nothing when the value, the objective or its threshold is null. A value equal to the
     * threshold passes; only a strictly greater one throws, for example 5.1 against a threshold of
     * 5.
     */
    public void check(Float glycemiaValue) throws ThresholdLimitError {
        if(glycemiaValue == null) {
            return;
        }

        GlycemiaObjectif glycemiaObjectif = glycemiaObjectif();
        if(glycemiaObjectif == null || glycemiaObjectif.threshold() == null) {
            return;
        }

        if(glycemiaValue > glycemiaObjectif.threshold()) {
            throw new ThresholdLimitError(glycemiaObjectif);
        }
    }

    /**
     * The hypo zone runs from 80% of the lower before-meal bound up to that bound. With no
     * objective or no bound, the default of 2 gives 1.6 to 2.
     */
    public Float hypoVigilanceMin() {
        return objectifFrom() * 0.8F;
    }

    public Float hypoVigilanceMax() {
        return objectifFrom();
    }

    /**
     * The hyper zone runs from the upper before-meal bound up to 120% of it. The default of 4.5
     * gives 4.5 to 5.4.
     */
    public Float hyperVigilanceMin() {
        return objectifTo();
    }

    public Float hyperVigilanceMax() {
        return objectifTo() * 1.2F;
    }

    /**
     * Each helper reads storage again, so calling both the min and the max method causes two
     * storage reads.
     */
    private Float objectifFrom() {
        GlycemiaObjectif objectif = glycemiaObjectif();
        return objectif == null || objectif.beforeMealFrom() == null ? 2f : objectif.beforeMealFrom();
    }

    private Float objectifTo() {
        GlycemiaObjectif objectif = glycemiaObjectif();
        return objectif == null || objectif.beforeMealTo() == null ? 4.5f : objectif.beforeMealTo();
    }
}
