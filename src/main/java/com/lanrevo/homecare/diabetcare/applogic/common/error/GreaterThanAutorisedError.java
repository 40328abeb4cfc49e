/*
 * Error carrying the offending object plus the maximum value it exceeded, both typed as Object.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class GreaterThanAutorisedError extends BaseError {

    public final Object autorisedMaxValue;

    public GreaterThanAutorisedError(Object object, Object autorisedMaxValue) {
        super(object);
        this.autorisedMaxValue = autorisedMaxValue;
    }
}
