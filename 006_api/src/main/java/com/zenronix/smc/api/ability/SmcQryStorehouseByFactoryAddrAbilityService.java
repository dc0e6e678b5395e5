/*
 * Declares one remote query that looks up storehouses by factory address, using a request BO and a
 * response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStorehouseByFactoryAddrAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStorehouseByFactoryAddrAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStorehouseByFactoryAddrAbilityService {
    /**
     * The method name qryStoreByFactoryAddr is shorter than the interface name, and callers must
     * use this exact name.
     */
    SmcQryStorehouseByFactoryAddrAbilityRspBO qryStoreByFactoryAddr(SmcQryStorehouseByFactoryAddrAbilityReqBO reqBO);
}
