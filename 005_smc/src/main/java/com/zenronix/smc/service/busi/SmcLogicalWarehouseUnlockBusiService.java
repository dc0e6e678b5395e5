/*
 * Declares two unlock operations: smcLogicalWarehouseUnlock with its own request type, and
 * smcUnlockAll, which takes the channel warehouse match request. Both return
 * SmcLogicalWarehouseUnlockAbilityRspBO, so the results of either unlock are read the same way.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityRspBO;

/**
 * Title: SmcLogicalWarehouseUnlockBusiService.java
 * Description: SMC-高性能批量库存截单一键解锁接口(B2B商城库存管控场景)
 */
public interface SmcLogicalWarehouseUnlockBusiService {

	SmcLogicalWarehouseUnlockAbilityRspBO smcLogicalWarehouseUnlock(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO);

    /**
     * 功能描述:一键解锁所有快照库存
     *
     * @param reqBO 解锁对象
     * @return com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityRspBO
     */
    SmcLogicalWarehouseUnlockAbilityRspBO smcUnlockAll(ScMatchChannelWarehouseAbilityReqBO reqBO);

}
