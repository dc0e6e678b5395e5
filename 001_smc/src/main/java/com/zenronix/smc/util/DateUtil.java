package com.zenronix.smc.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类。Dates are "yyyy-MM-dd" unless a pattern is given; "long" dates are
 * "yyyy-MM-dd HH:mm:ss". A null date gives a null text, and text that is null or does not fit the
 * pattern gives a null date, so callers can fall back to another pattern or to the current time.
 */
public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static final String DATE_TIME_COMPACT = "yyyyMMddHHmmss";

    private static final String DATE_COMPACT = "yyyyMMdd";

    /**
     * The date as "yyyy-MM-dd".
     */
    public static String dateToStr(Date date) {
        return dateToStr(date, DATE);
    }

    public static String dateToStr(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        // A new formatter per call, since SimpleDateFormat is not thread-safe and a shared one
        // would garble concurrent results.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateToStrLong(Date date) {
        return dateToStr(date, DATE_TIME);
    }

    /**
     * The date as "yyyyMMdd".
     */
    public static String dateToStrYYYYMMdd(Date date) {
        return dateToStr(date, DATE_COMPACT);
    }

    /**
     * The date as "yyyyMMddHHmmss".
     */
    public static String dateToStryyyyMMddHHmmss(Date date) {
        return dateToStr(date, DATE_TIME_COMPACT);
    }

    /**
     * Reads "yyyy-MM-dd".
     */
    public static Date strToDate(String str) {
        return strToDate(str, DATE);
    }

    public static Date strToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict parsing rejects "2024-02-30" instead of rolling it over to March 1.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(str, position);
        // The whole text must be consumed: "2024-03-05 10:00" read as "yyyy-MM-dd" gives null
        // rather than ignoring the time. A failed parse leaves the index at 0, giving null.
        return position.getIndex() == str.length() ? date : null;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss"; null when the text does not fit.
     */
    public static Date strToDateLong(String str) {
        return strToDate(str, DATE_TIME);
    }

    /**
     * Reads "yyyyMMddHHmmss"; null when the text does not fit.
     */
    public static Date strToDateyyyyMMddHHmmss(String str) {
        return strToDate(str, DATE_TIME_COMPACT);
    }

    /**
     * Rewrites a date text from one pattern to another, e.g. ("2024-03-05", "yyyy-MM-dd",
     * "yyyy-MM-dd HH:mm:ss") gives "2024-03-05 00:00:00". Null when the text does not fit.
     */
    public static String strTostr(String str, String fromPattern, String toPattern) {
        return dateToStr(strToDate(str, fromPattern), toPattern);
    }

    /**
     * The first moment of the given day: the date part ("yyyy-MM-dd", the first ten characters)
     * followed by " 00:00:00". Null for a blank text.
     */
    public static String getCurrentMinDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        String day = date.trim();
        // Example: "2024-03-05 08:30:00" gives "2024-03-05 00:00:00". The date part itself is not
        // checked.
        return (day.length() > 10 ? day.substring(0, 10) : day) + " 00:00:00";
    }

    /**
     * The last second of the given day: the date part followed by " 23:59:59". Null for a blank
     * text.
     */
    public static String getCurrentMaxDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        String day = date.trim();
        return (day.length() > 10 ? day.substring(0, 10) : day) + " 23:59:59";
    }

    /**
     * The same time of the day before today (yesterday).
     */
    public static Date getDateBeforeDay() {
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone and locale of the JVM.
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * The start (00:00:00) of the day three months before today, the default lower bound of the
     * bill list queries when no begin date is given.
     */
    public static Date getDateBeforeThree() {
        Calendar calendar = Calendar.getInstance();
        // The day is clamped to the target month: May 31 gives the last day of February.
        calendar.add(Calendar.MONTH, -3);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
