/*
 * Declares two remote paged queries. The first returns stock take info through dedicated request
 * and response BOs. The second, listRfidPage, takes SmcInventoryInfoReqBO and returns a toolkit
 * RspPageBaseBO of SmcInventoryInfoBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockTakeInfoPageAbilityService {
    /**
     * 查询网点库存信息(分页)
     *
     * @param smcQryStockTakeInfoPageAbilityReqBO
     * @return
     */
    SmcQryStockTakeInfoPageAbilityRspBO qryStockTakeInfoPage(SmcQryStockTakeInfoPageAbilityReqBO smcQryStockTakeInfoPageAbilityReqBO);

    /**
     * Unlike qryStockTakeInfoPage, this uses the generic RspPageBaseBO page wrapper, so items
     * arrive already typed as SmcInventoryInfoBO.
     */
    RspPageBaseBO<SmcInventoryInfoBO> listRfidPage(SmcInventoryInfoReqBO reqBO);
}
