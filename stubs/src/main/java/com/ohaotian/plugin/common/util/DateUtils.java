package com.ohaotian.plugin.common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the framework's date helper. Dates are "yyyy-MM-dd" unless a pattern is given;
 * "long" dates are "yyyy-MM-dd HH:mm:ss". Reading text that does not fit the pattern answers null.
 */
public final class DateUtils {

    private static final String DATE = "yyyy-MM-dd";

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static String dateToStr(Date date) {
        return dateToStr(date, DATE);
    }

    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The date as "yyyyMMdd".
     */
    public static String dateToStrYYYYMMdd(Date date) {
        return dateToStr(date, "yyyyMMdd");
    }

    public static Date strToDate(String str) {
        return strToDate(str, DATE);
    }

    public static Date strToDate(String str, String pattern) {
        return new SimpleDateFormat(pattern).parse(str, new ParsePosition(0));
    }

    public static Date strToDateLong(String str) {
        return strToDate(str, DATE_TIME);
    }
}
