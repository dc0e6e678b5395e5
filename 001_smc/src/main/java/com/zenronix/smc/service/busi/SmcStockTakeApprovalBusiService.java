package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcStockTakeApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcStockTakeApprovalBusiRspBO;

/**
 * 描述：临时盘点单审批
 */
public interface SmcStockTakeApprovalBusiService {

    /**
     * 功能描述: <br>
     * 〈临时盘点单审批〉
     *
     * @param reqBo
     * @return
     */
    SmcStockTakeApprovalBusiRspBO approvalStockTake(SmcStockTakeApprovalBusiReqBO reqBo);
}
