/*
 * Error carrying the offending object and both bounds of the allowed range, all typed as Object.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class RangeBoundError extends BaseError {

    public final Object fromValue;
    public final Object toValue;

    public RangeBoundError(Object object, Object fromValue, Object toValue) {
        super(object);
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

}
