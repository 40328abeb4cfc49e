/*
 * Error thrown by DebitBaseUseCase when the first interval of a saved list does not start at
 * minute 0.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.error;

import com.lanrevo.homecare.diabetcare.applogic.common.error.BaseError;

public class FirstDebitBaseHourError extends BaseError {

    public FirstDebitBaseHourError(Object object) {
        super(object);
    }

}
