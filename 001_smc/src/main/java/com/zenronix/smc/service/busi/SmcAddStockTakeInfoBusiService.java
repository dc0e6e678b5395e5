/*
 * Declares two stock-take calls: addStockTakeInfo uses busi-layer BOs, while updateRemark takes
 * the submit ability's request BO and returns only the shared base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiRspBO;

/**
 * 功能描述:创建盘点数据
 */
public interface SmcAddStockTakeInfoBusiService {

    SmcAddStockTakeInfoBusiRspBO addStockTakeInfo(SmcAddStockTakeInfoBusiReqBO busiReqBO);

    SmcRspBaseBO updateRemark(SmcSubmitStockTakeInfoAbilityReqBO reqBO);
}
