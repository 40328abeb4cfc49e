/*
 * Pair of float bounds created through of(), backed by the immutable AutoValue_Range.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.entity;

public abstract class Range {

    public static Range of(float from, float to) {
        return new AutoValue_Range(from, to);
    }

    public abstract float from();

    public abstract float to();

}
