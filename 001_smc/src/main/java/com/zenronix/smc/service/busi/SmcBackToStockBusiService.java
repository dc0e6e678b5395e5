/*
 * backToStock takes the magic stock add ability request and answers with only the shared base
 * response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface SmcBackToStockBusiService {

    SmcRspBaseBO backToStock(SmcMagicStockAddReqBO reqBO);
}
