/*
 * Starts a Guava comparison chain that orders null or empty strings before all others, then
 * compares the rest case-insensitively through their upper-cased forms. Callers can chain further
 * comparisons before calling result().
 */
package com.lanrevo.homecare.diabetcare.applogic.common;

import com.google.common.base.Strings;
import com.google.common.collect.ComparisonChain;

public class ComparisonChains {

    public static ComparisonChain alphabet(String first, String second) {
        return ComparisonChain.start()
                // place null or empty strings first
                .compareTrueFirst(Strings.isNullOrEmpty(first), Strings.isNullOrEmpty(second))
                // then alphabet ordering
                        .compare(Strings.nullToEmpty(first).toUpperCase(), Strings.nullToEmpty(second).toUpperCase());
    }

}
