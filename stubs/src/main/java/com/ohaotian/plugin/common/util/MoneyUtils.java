package com.ohaotian.plugin.common.util;

import java.math.BigDecimal;

/**
 * Stand-in for the framework's money helper: amounts are kept as a whole number of fen (cents).
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    /**
     * The amount in fen as yuan with two decimals, e.g. 1234 gives 12.34.
     */
    public static BigDecimal Long2BigDecimal(Long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2);
    }
}
