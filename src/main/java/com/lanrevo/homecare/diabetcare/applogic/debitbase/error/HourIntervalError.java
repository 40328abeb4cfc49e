/*
 * Error for two neighbouring intervals that do not meet: the first one's end differs from the next
 * one's start. The base error's object holds the earlier interval, returned by current(), and next
 * holds the later one.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.error;

import com.lanrevo.homecare.diabetcare.applogic.common.error.BaseError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;

public class HourIntervalError extends BaseError {

    public final DebitBase next;

    public HourIntervalError(DebitBase debitBase, DebitBase next) {
        super(debitBase);
        this.next = next;
    }

    public DebitBase current() {
        return (DebitBase) object;
    }
}
