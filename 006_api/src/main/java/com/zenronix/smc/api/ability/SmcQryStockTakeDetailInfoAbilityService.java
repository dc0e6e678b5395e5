/*
 * Declares one remote query for stock take detail information, using a dedicated request BO and
 * response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockTakeDetailInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeDetailInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The interface holds only qryStockTakeDetailInfo, so its entire contract is that one method and
 * its two BOs.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockTakeDetailInfoAbilityService {
    /**
     * 查询库存盘点详单信息
     *
     * @param smcQryStockTakeDetailInfoAbilityReqBO
     * @return
     */
    SmcQryStockTakeDetailInfoAbilityRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoAbilityReqBO smcQryStockTakeDetailInfoAbilityReqBO);

}
