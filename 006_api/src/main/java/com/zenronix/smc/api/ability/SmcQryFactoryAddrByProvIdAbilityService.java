/*
 * Declares one operation that looks up physical factory warehouse information from a goods
 * province code in the request.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 方法名：qryFactoryAndAddrByProv
 * 功能描述:根据商品省分编码查询实体工厂仓库信息
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryFactoryAddrByProvIdAbilityService {
    // Sister of qryFactoryAndAddr, which looks up by physical store code instead of by province.
    SmcQryFactoryAddrByProvIdAbilityRspBO qryFactoryAndAddrByProv(SmcQryFactoryAddrByProvIdAbilityReqBO smcQryFactoryAddrByProvIdAbilityReqBO);
}
