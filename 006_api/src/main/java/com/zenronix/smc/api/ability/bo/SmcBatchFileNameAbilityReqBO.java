/*
 * Holds two strings, fileName and flag, over the SmcReqBaseBO fields. Each of the service methods
 * listed below shares this one type, so a field added here reaches all of them.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcLogisticsLimitBatchAbilityService.logisticsLimit,
 * SmcLogisticsLimitBatchAbilityService.logisticsLimitDevOps,
 * SmcStockLimitAutomaticDistributionAbilityService.stockHouseAutomaticDistribution: 物流限制进度查询——批次导入.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcBatchFileNameAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;

    private String flag;
}
