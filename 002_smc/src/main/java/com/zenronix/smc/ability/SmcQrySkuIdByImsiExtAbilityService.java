/*
 * Declares one remote lookup that resolves a SKU ID from an IMSI, using extended request and
 * response types made for this lookup.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQrySkuIdByImsiExtAbilityService {

    /**
     * 根据imsi查询skuId
     *
     * @param smcQrySkuIdByImsiExtAbilityReqBO
     * @return
     */
    SmcQrySkuIdByImsiExtAbilityRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiExtAbilityReqBO smcQrySkuIdByImsiExtAbilityReqBO);
}
