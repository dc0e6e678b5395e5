package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiRspBO;

/**
 * 描述：查询营业厅已占用额度信息
 */
public interface SmcQryShopUsedQuotaInfoBusiService {
    /**
     * 功能描述: <br>
     * 〈查询营业厅已占用额度信息〉
     *
     * @param reqBO
     * @return
     */
    SmcQryShopUsedQuotaInfoBusiRspBO qryShopUsedQuotaInfo(SmcQryShopUsedQuotaInfoBusiReqBO reqBO);
}
