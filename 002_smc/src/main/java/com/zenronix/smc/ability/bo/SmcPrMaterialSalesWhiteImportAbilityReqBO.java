/*
 * Names an uploaded file; the same request type serves imports of the material sales whitelist and
 * of oversell quantities.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 导入入参（物料销售白名单、超卖数量）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcPrMaterialSalesWhiteImportAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;
}
