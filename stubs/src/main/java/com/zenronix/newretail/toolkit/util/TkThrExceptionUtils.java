package com.zenronix.newretail.toolkit.util;

import com.ohaotian.plugin.base.exception.BusinessException;

/**
 * Stand-in for the framework toolkit's exception helper: throws business exceptions with the
 * framework's codes, "0001" for a missing value and "0002" for a query that found nothing.
 */
public final class TkThrExceptionUtils {

    /** Code of a missing (empty) value. */
    public static final String EMPTY_CODE = "0001";

    /** Code of a query that answered nothing. */
    public static final String QRY_RSP_EMPTY_CODE = "0002";

    private TkThrExceptionUtils() {
    }

    public static void thrEmptyExce(String message) {
        throw new BusinessException(EMPTY_CODE, message);
    }

    public static void thrQryRspEmptyExce(String message) {
        throw new BusinessException(QRY_RSP_EMPTY_CODE, message);
    }
}
