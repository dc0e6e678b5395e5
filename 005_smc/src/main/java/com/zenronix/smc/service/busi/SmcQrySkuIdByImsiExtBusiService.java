package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiExtBusiRspBO;

/**
 * Wraps the base IMSI-to-SKU query, works out the combined B2B sale flag, and fills each SKU with
 */
public interface SmcQrySkuIdByImsiExtBusiService {

    /**
     * In the response, isB2bSaled is 0 for not sold and 1 for sold.
     */
    SmcQrySkuIdByImsiExtBusiRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiExtBusiReqBO busiReqBO);
}
