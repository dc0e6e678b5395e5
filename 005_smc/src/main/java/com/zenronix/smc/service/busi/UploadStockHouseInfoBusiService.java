/*
 * Declares one parameterless upload of stock-house information returning an RspBaseBO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

public interface UploadStockHouseInfoBusiService {
    RspBaseBO smcUploadStockHouseInfo();
}
