/*
 * Order shipping-type codes, plus key strings for warehouses, a province and the receiving
 * address.
 */
package com.zenronix.smc.api.constants;

public class SmcOrdConstants {

    /**
     * Shipping types run from "01" to "06" as two-digit strings, and the names ending in _02 and
     * _06 embed their code, so renumbering would make those names misleading.
     */
    public static final String ORD_SHIP_TYPE_DISTRIBUTOR = "01";//分销商自配送
    public static final String ORD_SHIP_TYPE_INT_PR_02 = "02";//分销商+中心库发
    public static final String ORD_SHIP_TYPE_INT_CENTER = "03";//中心库自发货
    public static final String ORD_SHIP_TYPE_PR = "04";//分销商自发货
    public static final String ORD_SHIP_TYPE_INT_CENTER_AND_PR = "05";//中心库+渠道
    public static final String ORD_SHIP_TYPE_INT_PRO_06 = "06";//中心库+省份

    //商品带出配送方式的物资线上购买的仓库编码
    public static final String CENTER_HOUSE = "CENTER_HOUSE";
    //商品带出配送方式的物资线上购买的仓库编码
    public static final String INTERNET_HOUSE = "INTERNET_HOUSE";
    //省份
    public static final String JAINGSU = "JAINGSU";

    //收货地址编码
    public static final String RECEIVING_ADDRESS_CODE = "RECEIVING_ADDRESS_CODE";




}
