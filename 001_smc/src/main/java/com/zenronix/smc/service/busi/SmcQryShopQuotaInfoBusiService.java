package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiRspBO;

/**
 * 描述：查询营业厅额度信息
 */
public interface SmcQryShopQuotaInfoBusiService {
    /**
     * 功能描述: <br>
     * 〈查询营业厅额度信息〉
     *
     * @param reqBO
     * @return
     */
    SmcQryShopQuotaInfoBusiRspBO qryShopQuotaInfo(SmcQryShopQuotaInfoBusiReqBO reqBO);
}
