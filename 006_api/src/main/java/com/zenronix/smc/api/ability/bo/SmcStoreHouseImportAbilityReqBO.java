/*
 * Import request shared by batch distribution, logical batch distribution and level import. All
 * three calls receive only fileName plus the user and organisation fields inherited from
 * SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of BatchDistributionAbilityService.batchDistribution,
 * BatchDistributionAbilityService.logicalBatchDistribution,
 * SmcLevelManegeAbilityService.importLevel: 功能描述:等级管理/导入机型.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStoreHouseImportAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;
}
