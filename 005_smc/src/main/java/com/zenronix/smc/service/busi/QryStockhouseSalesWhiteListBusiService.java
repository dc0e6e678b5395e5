/*
 * Declares one paged list query that returns a raw, untyped SmcRspPageBaseBO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface QryStockhouseSalesWhiteListBusiService {

    SmcRspPageBaseBO qryStockhouseSalesWhiteList(QryStockhouseSalesWhiteListReqBO reqBO);
}
