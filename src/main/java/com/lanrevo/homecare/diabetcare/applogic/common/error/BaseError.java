/*
 * Checked error base that carries the offending object for callers to inspect.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.error;

public class BaseError extends Throwable {

    public final Object object;

    public BaseError(Object object) {
        this.object = object;
    }

}
