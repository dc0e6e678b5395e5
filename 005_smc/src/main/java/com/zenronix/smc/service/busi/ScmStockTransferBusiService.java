/*
 * Declares stock transfer, its list query and two share operations. Both share methods take
 * request types from the com.cmdc.smc.sc.api.bo package and return only SmcRspBaseBO, so no shared
 * stock data comes back through these signatures.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface ScmStockTransferBusiService {
    ScmStockTransferAbiltyRspBO scmStockTransfer(ScmStockTransferAbiltyReqBO scmStockTransferAbiltyReqBO);

    ScmStockTransferListRspBO scmStockTransferList(ScmStockTransferListReqBO scmStockTransferListReqBO);

    /**
     * smcStockShare takes the logical stockhouse share request, while logicalStockShare below
     * takes the channel stockhouse share request.
     */
    SmcRspBaseBO smcStockShare(ScLogicalStockhouseShareReqBO arg);

    /**
     * 功能描述: 共享库存渠道变更
     *
     * @param reqBO 请求参数
     * @return
     */
    SmcRspBaseBO logicalStockShare(ScChannelStockhouseShareReqBO reqBO);
}
