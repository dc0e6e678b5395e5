package com.zenronix.newretail.toolkit.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the framework toolkit's date helper.
 */
public final class TkDateUtils {

    private TkDateUtils() {
    }

    /**
     * The date as "yyyy-MM-dd".
     */
    public static String dateToDateStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" date and time; null when the text is not one.
     */
    public static Date datetimeStrToDate(String datetime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime, new ParsePosition(0));
    }
}
