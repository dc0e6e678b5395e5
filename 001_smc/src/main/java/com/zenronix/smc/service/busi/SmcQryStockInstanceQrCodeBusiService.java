package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceQrCodeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceQrCodeBusiRspBO;

/**
 * 描述：终端供货商获取二维码查询串码
 */
public interface SmcQryStockInstanceQrCodeBusiService {
    /**
     * 功能描述: <br>
     * 〈终端供货商获取二维码查询串码〉
     *
     * @param reqBo
     * @return
     */
    SmcQryStockInstanceQrCodeBusiRspBO qryStockInstanceQrCode(SmcQryStockInstanceQrCodeBusiReqBO reqBo);

}
