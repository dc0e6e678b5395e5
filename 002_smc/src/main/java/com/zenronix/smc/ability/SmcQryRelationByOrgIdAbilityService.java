/*
 * Declares a remote query that finds which warehouse holds a given IMSI. It takes the store-SKU
 * IMSI query request and returns StockhouseinfoBO rows wrapped in the generic page response.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcStoreSkuQryImsiAbilityReqBO;
import com.zenronix.smc.ability.bo.StockhouseinfoBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryRelationByOrgIdAbilityService {

    /**
     * IMSI查询当前IMSI所在仓库
     */
    SmcRspPageBaseBO<StockhouseinfoBO> qryRelationByOrgId(SmcStoreSkuQryImsiAbilityReqBO smcStoreSkuQryImsiAbilityReqBO);
}
