/*
 * Sits between callers and DebitBaseStorage. Reads return the stored intervals sorted by start
 * time. Writes check that the list covers one whole day with no gaps or overlaps before handing it
 * to storage. Checking stops at the first problem and throws a specific error carrying the
 * offending interval, so nothing is stored unless the whole list passes. The write path checks the
 * list in the order given, so callers must pass it already sorted by start.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase;

import com.google.common.collect.ComparisonChain;
import com.lanrevo.homecare.diabetcare.applogic.common.error.GreaterThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.NullQuantityError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.RangeBoundError;
import com.lanrevo.homecare.diabetcare.applogic.common.error.SmallerThanAutorisedError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.FirstDebitBaseHourError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.HourIntervalError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.LastDebitBaseHourError;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.NullHourError;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DebitBaseUseCase {

    private final  DebitBaseStorage debitBaseStorage;

    @Inject
    public DebitBaseUseCase(DebitBaseStorage debitBaseStorage) {
        this.debitBaseStorage = debitBaseStorage;
    }

    public List<DebitBase> debitBases() {
        final List<DebitBase> debitBaseList =  debitBaseStorage.debitBases();
        // Sorts in place by start hour, then by start minute when the hours are equal. For
        // example, 08:30 comes before 09:00 because 8 < 9, and 09:15 comes after 09:00 because the
        // minutes decide.
        Collections.sort(debitBaseList, new Comparator<DebitBase>() {
            @Override
            public int compare(DebitBase debitBase, DebitBase t1) {
                return ComparisonChain.start()
                        .compare(debitBase.from().hours(), t1.from().hours())
                        .compare(debitBase.from().minutes(), t1.from().minutes())
                        .result();
            }
        });
        return debitBaseList;
    }

    public void debitBases(List<DebitBase> debitBases) throws NullQuantityError, RangeBoundError, HourIntervalError, FirstDebitBaseHourError, LastDebitBaseHourError, NullHourError, SmallerThanAutorisedError, GreaterThanAutorisedError
    {
        // An empty list skips every check and is passed to storage as it is. [00:00–06:00,
        // 06:00–24:00] passes: it starts at 0, 360 equals the next start of 360, and the last
        // interval ends at 1440. [00:00–06:00, 07:00–24:00] throws HourIntervalError at i=0
        // because 360 != 420.
        for(int i = 0; i < debitBases.size(); i++) {
            final DebitBase debitBase = debitBases.get(i);
            if(debitBase.from() == null)
                throw new NullHourError(debitBase);
            if(debitBase.to() == null)
                throw new NullHourError(debitBase);
            if(debitBase.numberOfUnit() == null)
                throw new NullQuantityError(debitBase);
            // Rejects zero-length and reversed intervals. For example, from 600 to 600 fails.
            if(debitBase.to().timeInMinutes() <= debitBase.from().timeInMinutes())
                throw new RangeBoundError(debitBase, debitBase.from(), debitBase.to());
            if(i == 0 && debitBase.from().timeInMinutes() != 0)
                throw new FirstDebitBaseHourError(debitBase);
            // A single-interval list is both first and last, so it must run exactly from 0 to
            // 1440.
            if(i == debitBases.size() - 1 && debitBase.to().timeInMinutes() != 24*60)
                throw new LastDebitBaseHourError(debitBase);
            if(i + 1 < debitBases.size()) {
                DebitBase next = debitBases.get(i + 1);
                // The next interval's start is read before its own loop turn checks it, so it is
                // null-checked here to avoid a NullPointerException. Its end is checked on the
                // next iteration.
                if(next.from() == null)
                    throw new NullHourError(next);
                if(debitBase.to().timeInMinutes() != next.from().timeInMinutes())
                    throw new HourIntervalError(debitBase, next);
            }
        }
        // Reached only when every interval has passed every check.
        debitBaseStorage.debitBases(debitBases);
    }

    public Date updateAt() {
        return debitBaseStorage.updateAt();
    }
}
