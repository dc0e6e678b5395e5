/*
 * Request for updating shop quotas from an import file. Its only field of its own is the file
 * name; the rest comes from SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUpdateImportShopQuotaInfoAbilityService.updateImportShopQuotaInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUpdateImportShopQuotaInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;
}
