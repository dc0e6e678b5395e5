/*
 * Declares three stock-take queries offered over HSF. One detail lookup uses its own request and
 * response objects. Two paged lookups return RspPageBaseBO pages of inventory detail entries or
 * total-and-detail entries. The interface holds no state.
 */
package com.zenronix.smc.ability;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryDetailBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Publishes the interface as version 1.0.0 in group XLS_DEV, with HSF as the only listed invoke
 * type.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryStockTakeDetailInfoExtAbilityService {

    // Unlike the two paged lookups below it, this returns a single response object rather than an
    // RspPageBaseBO page.
    SmcQryStockTakeDetailInfoExtAbilityRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoExtAbilityReqBO reqBO);

    /**
     * 入参：
     * smcInventoryInfoDTO.smcInventoryList[0].realWhId
     * smcInventoryInfoDTO.smcInventoryList[0].rfidWhId
     * smcInventoryInfoDTO.smcInventoryList[0].inventoryId
     */
    RspPageBaseBO<SmcInventoryDetailBO> listRfidDetailsPage(SmcInventoryInfoReqBO reqBO);

    /**
     * 提交前对盘点清单做分页查询，用于盘点时使用
     * <p>
     * 通过前端传入的未分页SKU信息，
     * 排序，分页，并查询出该页面的具体信息
     */
    RspPageBaseBO<SmcStockTakeTotalDetailInfoBO> queryTotalAndDetailInfo(SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO reqBO);
}
