/*
 * Declares a paged query, a batch save, an import and import-template retrieval for material sales
 * whitelist records. The import and the template methods both return
 * MaterialSalesWhiteImportRspBO, so one response type carries both import results and the
 * template. getImpoetTemp takes no arguments.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.MaterialSalesWhiteImportRspBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * Title: SmcPrMaterialSalesWhiteBusiService.java
 * Description: SMC-物料销售白名单
 */
public interface SmcPrMaterialSalesWhiteBusiService {

    SmcRspPageBaseBO<SmcPrMaterialSalesWhiteListBO> qrySmcPrMaterialSalesWhitePage(SmcPrMaterialSalesWhiteListReqBO smcPrMaterialSalesWhiteListReqBO);

    SmcPrMaterialSalesWhiteRspBO saveSmcPrMaterialSalesWhiteBatch(SmcPrMaterialSalesWhiteReqBO smcPrMaterialSalesWhiteReqBO);

    MaterialSalesWhiteImportRspBO importMaterialSalesWhite(SmcPrMaterialSalesWhiteImportAbilityReqBO smcPrMaterialSalesWhiteImportAbilityReqBO);

    MaterialSalesWhiteImportRspBO getImpoetTemp();
}
