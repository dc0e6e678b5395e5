/*
 * Names a shop by a Long id and carries the quota change as a String rather than a number, so this
 * type does no check of its format; a remark rides along.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcChangeShopUsedQuotaAbilityService.changeShopUsedQuota: 一级代理商修改门店可用额度.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcChangeShopUsedQuotaAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 门店id */
    private Long shopId;

    /** 调整额度（元） */
    private String changeQuota;

    /** 备注 */
    private String remark;
}
