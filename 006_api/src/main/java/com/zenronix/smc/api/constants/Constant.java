/*
 * Shared constants for SKU specification ids, yes/no flags for interactive and smart-card
 * features, and labels for how city data is collected.
 */
package com.zenronix.smc.api.constants;

 public class Constant {

    /**
     * These are boxed Long values, so compare them with equals; == on Long is only reliable within
     * the small cached range.
     */
    public static final Long SKU_SPEC_YS = 900991233L;    //云设备
    public static final Long SKU_SPEC_PP = 900991231L;    //配件
    public static final Long SKU_SPEC_XH = 900991232L;    //小号
    public static final Long SKU_SPEC_NC = 900991234L;    //内存设备

    public static final  String SKU_HAS_INTERACTIVE_NO = "0";  //商品不具备互动功能
    public static final  String SKU_HAS_INTERACTIVE = "1";    //商品具备互动功能
    public static final  String SKU_HAS_WISDOM_NO = "0";   //商品不具备智卡功能
    public static final  String SKU_HAS_WISDOM = "1";     //商品具备智卡功能


    /**
     * ALL is the integer code whose display text is ALL_STR; PROV_STR has no integer code here.
     */
    public static final Integer ALL = 1;    //城市：总部采集
    /**
     * Chinese yes/no display labels, distinct from the "1"/"0" flag codes above.
     */
    public static final String IS = "是";
    public static final String NO = "否";
    public static final String ALL_STR = "总部采集";    //城市：总部采集
    public static final String PROV_STR = "省份自采";    //城市：省份自采

}
