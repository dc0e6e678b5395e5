/*
 * Response shared by several template-download calls. Beyond respCode and respDesc from
 * SmcRspBaseBO, it returns filePath, the path of the template file.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of GetImpoetTempAbilityService.getImpoetTemp,
 * SmcLevelManegeAbilityService.getImpoetTemp,
 * SmcStockOverSoldNumUpdateAbilityService.getstockOverSoldTemp: 功能描述:等级管理/模板下载.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStoreHouseImportAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 文件路径 */
    private String filePath;
}
