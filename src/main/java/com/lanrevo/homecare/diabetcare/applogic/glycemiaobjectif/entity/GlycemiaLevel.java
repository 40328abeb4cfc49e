/*
 * Fourteen level constants: NONE, then very low, low, OK, high and very high, with each band
 * except OK split into LESS, plain and MORE steps.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity;

public enum GlycemiaLevel {
    NONE,

    VERY_LOW_LESS,
    VERY_LOW,
    VERY_LOW_MORE,

    LOW_LESS,
    LOW,
    LOW_MORE,

    OK,

    HIGH_LESS,
    HIGH,
    HIGH_MORE,

    VERY_HIGH_LESS,
    VERY_HIGH,
    VERY_HIGH_MORE
}
