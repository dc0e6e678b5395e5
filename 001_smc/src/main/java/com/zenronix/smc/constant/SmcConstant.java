/*
 * Holds shared date-format pattern strings, one with a 24-hour time of day and one date-only.
 */
package com.zenronix.smc.constant;

public class SmcConstant {

    public final static String DATA_PATTERN_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public final static String DATA_PATTERN_YYYY_MM_DD = "yyyy-MM-dd";
}
