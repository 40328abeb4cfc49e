/*
 * Error subclass that adds no data to BaseError; only its type tells it apart.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class NullQuantityError extends BaseError {

    public NullQuantityError(Object object) {
        super(object);
    }

}
