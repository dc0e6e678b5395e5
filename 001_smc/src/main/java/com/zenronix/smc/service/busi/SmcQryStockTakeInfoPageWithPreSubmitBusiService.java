package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO;

/**
 * 描述：盘点单继续提交列表查询
 */
public interface SmcQryStockTakeInfoPageWithPreSubmitBusiService {

    /**
     * 功能描述: <br>
     * 〈盘点单继续提交列表查询〉
     *
     * @param reqBO
     * @return
     */
    SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO qryStockTakeInfoPageWithPreSubmit(SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO reqBO);
}
