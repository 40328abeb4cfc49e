/*
 * Error for a missing required value; ColorUseCase throws it for a color without a hex value.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class MandatoryValueError extends BaseError {

    public MandatoryValueError(Object object) {
        super(object);
    }
}
