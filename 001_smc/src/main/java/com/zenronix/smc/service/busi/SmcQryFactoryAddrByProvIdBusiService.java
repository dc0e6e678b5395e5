/*
 * Single query contract whose request and response BOs are shared with the ability layer rather
 * than being busi-specific ones.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityRspBO;

/**
 * 根据省份编码查询厂商及地址
 */
public interface SmcQryFactoryAddrByProvIdBusiService {

    SmcQryFactoryAddrByProvIdAbilityRspBO qryFactoryAndAddrByProv(SmcQryFactoryAddrByProvIdAbilityReqBO reqBO);
}
