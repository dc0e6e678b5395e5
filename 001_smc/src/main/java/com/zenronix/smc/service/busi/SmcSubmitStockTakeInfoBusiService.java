package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcSubmitStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSubmitStockTakeInfoBusiRspBO;

/**
 * 临时盘点单继续提交
 */
public interface SmcSubmitStockTakeInfoBusiService {

    /**
     * 功能描述: <br>
     * 〈临时盘点单继续提交〉
     *
     * @param reqBo
     * @return SmcSubmitStockTakeInfoBusiRspBO
     */
    SmcSubmitStockTakeInfoBusiRspBO submitStockTakeInfo(SmcSubmitStockTakeInfoBusiReqBO reqBo);
}
