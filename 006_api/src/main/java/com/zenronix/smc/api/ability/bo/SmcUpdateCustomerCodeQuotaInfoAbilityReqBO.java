/*
 * Request setting the upper quota for one customer code within a province. upperQuota is a String,
 * so it is not checked as a number here.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUpdateCustomerCodeQuotaInfoAbilityService.updateCustomerCodeQuotaInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUpdateCustomerCodeQuotaInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 集客id */
    private String scmCode;

    /** 上限额度 */
    private String upperQuota;

    /** 省份编码 */
    private String provId;
}
