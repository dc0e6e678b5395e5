/*
 * Request for editing oversold quantities; beyond the inherited user fields it carries only the
 * name of an import file.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcStockOverSoldNumUpdateAbilityService.stockOverSoldNumUpdate: 超卖数量编辑.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockOverSoldNumUpdateReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;
}
