package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceRfidBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceRfidBusiRspBO;

/**
 * 描述：终端供货商获取WIFI设备激活串码
 */
public interface SmcQryStockInstanceRfidBusiService {
    /**
     * 功能描述: <br>
     * 〈终端供货商获取WIFI设备激活串码〉
     * @param busiReqBO
     * @return
     */
    SmcQryStockInstanceRfidBusiRspBO qryStockInstanceRfid(SmcQryStockInstanceRfidBusiReqBO busiReqBO);
}
