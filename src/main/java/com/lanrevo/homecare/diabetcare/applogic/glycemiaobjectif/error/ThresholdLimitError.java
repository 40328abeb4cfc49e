/*
 * A BaseError subtype whose only behaviour is passing its data payload to the parent constructor.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.error;

import com.lanrevo.homecare.diabetcare.applogic.common.error.BaseError;

public class ThresholdLimitError extends BaseError {
    public ThresholdLimitError(Object data) {
        super(data);
    }
}
