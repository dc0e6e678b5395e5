package com.zenronix.newretail.report.constant;

/**
 * Stand-in for the report centre's constants.
 */
public class ReportCommConstant {

    /** Cache key of the authority centre's areas: a map of area code to area name. */
    public static final String AUTHORITY_AREA_KEY = "AUTHORITY_AREA";

    private ReportCommConstant() {
    }
}
