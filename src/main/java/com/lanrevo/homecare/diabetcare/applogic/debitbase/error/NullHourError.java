/*
 * Error thrown by DebitBaseUseCase when an interval lacks its start or end hour; it carries that
 * interval.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.error;

import com.lanrevo.homecare.diabetcare.applogic.common.error.BaseError;

public class NullHourError extends BaseError {

    public NullHourError(Object object) {
        super(object);
    }

}
