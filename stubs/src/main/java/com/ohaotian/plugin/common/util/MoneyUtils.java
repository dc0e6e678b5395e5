package com.ohaotian.plugin.common.util;

import java.math.BigDecimal;

/**
 * Stand-in for the framework's money helper: amounts are kept as a whole number of
 * 1/10000 yuan, as the quota and commodity prices are stored.
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    /**
     * The amount in 1/10000 yuan as yuan with four decimals, e.g. 123400 gives 12.3400.
     */
    public static BigDecimal Long2BigDecimal(Long amount) {
        return BigDecimal.valueOf(amount).movePointLeft(4);
    }
}
