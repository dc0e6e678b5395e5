/*
 * Sellable-quantity query for a list of materials, scoped by platform, merchant and channel
 * dealer, the channel's province, city and district, and the delivery province, city and district.
 * Pickup and drop-ship flags are String codes, with "01" marking pickup. It extends no base
 * request, so it carries no inherited caller context.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 可售数量查询入参
 */
@Data
public class SelectAvailableStockReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 系统平台ID */
    private String systemCode;

    /** B2B商家ID */
    private String bMerchId;

    /** 渠道商ID */
    private String chaBusin;

    /** 省份编码 */
    private String provinceCode;

    /** 地市编码 */
    private String cityCode;

    /** 区县编码 */
    private String districtCode;

    /** 是否自提，"01"自提 */
    private String takeOrNot;

    /** 是否一件代发 */
    private String dfOrNot;

    /** 收货省份编码 */
    private String reciveProvinceCode;

    /** 收货地市编码 */
    private String reciveCityCode;

    /** 收货区县编码 */
    private String reciveDistrictCode;

    /** 物料集合 */
    private List<ProductIdBO> goods;
}
