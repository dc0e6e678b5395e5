/*
 * Paged filter that narrows by shop, province, city, county or org tree path. Every criterion is a
 * nullable reference, so any of them may be left unset.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryShopUsedQuotaInfoAbilityService.qryShopUsedQuotaInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryShopUsedQuotaInfoAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 店铺id */
    private Long shopId;

    /** 省份id */
    private String provId;

    /** 地市id */
    private String cityId;

    /** 区县id */
    private String countyId;

    /** 机构树 */
    private String orgTreePath;
}
