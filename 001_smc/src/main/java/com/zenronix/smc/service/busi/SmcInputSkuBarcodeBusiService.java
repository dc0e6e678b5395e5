/*
 * Business contract for inputting sku barcodes, mapping one request BO to one response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcInputSkuBarcodeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInputSkuBarcodeBusiRspBO;

public interface SmcInputSkuBarcodeBusiService {

    SmcInputSkuBarcodeBusiRspBO inputSkuBarcode(SmcInputSkuBarcodeBusiReqBO busiReqBO);
}
