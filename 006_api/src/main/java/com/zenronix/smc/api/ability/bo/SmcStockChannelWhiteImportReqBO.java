/*
 * Import request shared by the black-list, white-list and stock-requirement imports. The file is
 * named by fileName, and ruleType is a free String carried alongside it.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcStockChannelWhiteImportAbilityService.smcStockChannelBlackImport,
 * SmcStockChannelWhiteImportAbilityService.smcStockChannelWhiteImport,
 * StockRequireManageAbilityService.requireInfoImport: 根据文件名,批量导入配库需求.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockChannelWhiteImportReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;

    private String ruleType;
}
