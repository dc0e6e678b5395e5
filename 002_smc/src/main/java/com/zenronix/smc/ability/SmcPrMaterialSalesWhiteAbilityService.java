/*
 * Declares remote management of the material sales whitelist: paged query, batch save, import, and
 * retrieval of the import template. Import and template retrieval share the
 * MaterialSalesWhiteImportRspBO response type. The paged query wraps SmcPrMaterialSalesWhiteListBO
 * rows in the generic page response, while the batch save returns its own response type.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.MaterialSalesWhiteImportRspBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Service metadata for remote invocation, the same as the other ability services in this package:
 * version 1.0.0, group XLS_DEV and HSF as the invoke type.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcPrMaterialSalesWhiteAbilityService {

    /**
     * 物资销售白名单分页查询
     *
     * @param smcPrMaterialSalesWhiteListReqBO 入参
     * @return 出参
     */
    SmcRspPageBaseBO<SmcPrMaterialSalesWhiteListBO> qrySmcPrMaterialSalesWhitePage(SmcPrMaterialSalesWhiteListReqBO smcPrMaterialSalesWhiteListReqBO);

    /**
     * 批量保存物资销售白名单
     *
     * @param smcPrMaterialSalesWhiteReqBO 入参
     * @return 出参
     */
    SmcPrMaterialSalesWhiteRspBO saveSmcPrMaterialSalesWhiteBatch(SmcPrMaterialSalesWhiteReqBO smcPrMaterialSalesWhiteReqBO);

    /**
     * 导入物资销售白名单
     *
     * @param smcPrMaterialSalesWhiteImportAbilityReqBO 入参
     * @return 出参
     */
    MaterialSalesWhiteImportRspBO importMaterialSalesWhite(SmcPrMaterialSalesWhiteImportAbilityReqBO smcPrMaterialSalesWhiteImportAbilityReqBO);

    /**
     * 获取物资销售白名单导入模板
     *
     * @return 出参
     */

    MaterialSalesWhiteImportRspBO getImpoetTemp();
}
