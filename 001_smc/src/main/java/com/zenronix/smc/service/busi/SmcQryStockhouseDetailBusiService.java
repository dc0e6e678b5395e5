package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockhouseDetailBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseDetailBusiRspBO;

/**
 * 描述：查询市公司库存详情(外)
 */
public interface SmcQryStockhouseDetailBusiService {
    /**
     * 功能描述: <br>
     * 〈查询市公司库存详情〉
     *
     * @param reqBO
     * @return
     */
    SmcQryStockhouseDetailBusiRspBO qryStockhouseDetail(SmcQryStockhouseDetailBusiReqBO reqBO);
}
