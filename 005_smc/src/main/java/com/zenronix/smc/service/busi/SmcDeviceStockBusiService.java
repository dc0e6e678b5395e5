/*
 * Declares one resource change that takes the channel warehouse match request and returns the
 * toolkit's RspBaseBO.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;

/**
 * @Description 手机库存变动busi服务
 */
public interface SmcDeviceStockBusiService {

    RspBaseBO modifyResource(ScMatchChannelWarehouseAbilityReqBO reqBO);
}
