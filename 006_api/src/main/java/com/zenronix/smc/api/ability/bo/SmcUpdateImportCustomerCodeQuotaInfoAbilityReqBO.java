/*
 * Request that carries only the name of an import file beside the inherited user fields, unlike
 * the single code and quota in SmcUpdateCustomerCodeQuotaInfoAbilityReqBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUpdateImportCustomerCodeQuotaInfoAbilityService.updateImportCustomerCodeQuotaInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;
}
