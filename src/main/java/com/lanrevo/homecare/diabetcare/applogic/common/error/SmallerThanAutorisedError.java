/*
 * Error carrying the offending object plus the minimum value it fell below, both typed as Object.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class SmallerThanAutorisedError extends BaseError {

    public final Object autorisedMinValue;

    public SmallerThanAutorisedError(Object object, Object autorisedMinValue) {
        super(object);
        this.autorisedMinValue = autorisedMinValue;
    }

}
