/*
 * Two-digit string codes that tell activity types apart, such as seckill.
 */
package com.zenronix.smc.api.constants;

public class SmcActConstants {

    /**
     * 员工内购
     */
    public static final String ACT_TYPE_STAFF_PRICE = "03";

    public static final String ACT_TYPE_SECKILL = "01";

}
