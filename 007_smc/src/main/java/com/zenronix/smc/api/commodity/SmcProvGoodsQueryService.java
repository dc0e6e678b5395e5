/*
 * Service contract with one goods query that maps a request object to a response object.
 */
package com.zenronix.smc.api.commodity;

import com.zenronix.smc.bo.commodity.SmcProvGoodsQueryReqBO;
import com.zenronix.smc.bo.commodity.SmcProvGoodsQueryRspBO;

public interface SmcProvGoodsQueryService {

    SmcProvGoodsQueryRspBO selectByMaterialsAndProv(SmcProvGoodsQueryReqBO smcProvGoodsQueryReqBO);
}
