/*
 * Single checkStock operation on a query request, answering with the base response only.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 售后实例入库
 *
 **/
public interface SmcMagicBackInsureBusiService {

    SmcRspBaseBO checkStock(SmcMagicQueryReqBO reqBO);
}
