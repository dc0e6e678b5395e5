/*
 * Returns the path of the generated stock-take PDF, alongside the inherited response status.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 盘库明细pdf导出出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcExportStockTakeDetailInfoPdfAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** pdf文件地址 */
    private String filePath;
}
