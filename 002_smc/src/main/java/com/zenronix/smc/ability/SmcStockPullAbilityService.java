/*
 * Declares stock pulls on real stock, on logical stock or on both, plus a query for the real-pull
 * maximum. All four take SmcDeliverGoodsReqBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcStockPullRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockPullAbilityService {
    // The real-stock calls return SmcStockPullRspBO, while the logical and combined pulls return
    // only SmcRspBaseBO.
    SmcStockPullRspBO realStockPull(SmcDeliverGoodsReqBO req);

    SmcRspBaseBO logicalStockPull(SmcDeliverGoodsReqBO req);

    SmcRspBaseBO realAndLogicalStockPull(SmcDeliverGoodsReqBO req);

    SmcStockPullRspBO qryRealStockPullMaxNum(SmcDeliverGoodsReqBO req);
}
