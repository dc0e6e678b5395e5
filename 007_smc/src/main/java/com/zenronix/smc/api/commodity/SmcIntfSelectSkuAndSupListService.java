/*
 * Service contract for looking up SKUs together with their suppliers from a single request object.
 */
package com.zenronix.smc.api.commodity;

import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;

public interface SmcIntfSelectSkuAndSupListService {

    SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupList(SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO);
}
