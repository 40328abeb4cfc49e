/*
 * Error thrown by DebitBaseUseCase when the last interval of a saved list does not end at minute
 * 1440 (24*60).
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.error;

import com.lanrevo.homecare.diabetcare.applogic.common.error.BaseError;

public class LastDebitBaseHourError extends BaseError {

    public LastDebitBaseHourError(Object object) {
        super(object);
    }

}
