package com.zenronix.newretail.toolkit.util;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the framework toolkit's code helper: fixed-length codes padded on the left with
 * zeros.
 */
public final class TkRandomUtils {

    private TkRandomUtils() {
    }

    /**
     * The number as text of the given length, padded on the left with '0' (a longer number is
     * left as it is).
     */
    public static String toFixdLengthString(long num, int fixdLength) {
        return toFixdLengthString(String.valueOf(num), fixdLength);
    }

    /**
     * The text padded on the left with '0' to the given length (a longer text is left as it is).
     */
    public static String toFixdLengthString(String str, int fixdLength) {
        return StringUtils.leftPad(str, fixdLength, '0');
    }
}
