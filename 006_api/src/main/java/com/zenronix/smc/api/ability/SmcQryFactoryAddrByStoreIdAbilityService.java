/*
 * Declares one operation that finds a factory name and code from a physical warehouse code in the
 * request.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 方法名：qryFactoryAndAddr
 * 功能描述:根据物理仓库编码查询工厂名称及编码
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryFactoryAddrByStoreIdAbilityService {
    // Sister of qryFactoryAndAddrByProv, which looks up by province code instead of store code.
    SmcQryFactoryAddrByStoreIdAbilityRspBO qryFactoryAndAddr(SmcQryFactoryAddrByStoreIdAbilityReqBO smcQryFactoryAddrByStoreIdCtmsAbilityReqBO);
}
