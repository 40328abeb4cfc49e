/*
 * Error that carries only the object concerned, adding nothing beyond BaseError.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class NoRangeError extends BaseError {

    public NoRangeError(Object object) {
        super(object);
    }

}
