/*
 * Declares a paged query of change records: one request BO goes in, and a SmcRspPageBaseBO of
 * StockBossChangeRecordAbilityBO rows comes out.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockBossRecordAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockBossChangeRecordAbilityBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ClassName: SmcStockBossChangeRecordAbilityService
 * Description: 老板机变更记录
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockBossChangeRecordAbilityService {

   // Paging travels in the shared SmcRspPageBaseBO wrapper, so callers read the records and the
   // page data from the same response object.
   SmcRspPageBaseBO<StockBossChangeRecordAbilityBO> queryBossRecord(SmcStockBossRecordAbilityReqBO smcStockBossRecordAbilityReqBO);

}
