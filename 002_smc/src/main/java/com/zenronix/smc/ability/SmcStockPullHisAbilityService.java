/*
 * Declares paged and unpaged real stock pull history queries, plus a call named for moving a real
 * pull to a lock number.
 */
package com.zenronix.smc.ability;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.bo.QryRealStockpullHisReqBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockPullHisAbilityService {
    // Returns a raw RspPageBaseBO with no element type, so callers must cast each entry.
    RspPageBaseBO qryRealStockPullHisList(QryRealStockpullHisReqBO qryRealStockPullReqBO);
    // Uses the same request type and the same raw page wrapper as the paged call.
    RspPageBaseBO qryRealStockPullHisListNoPage(QryRealStockpullHisReqBO qryRealStockPullReqBO);
    // Takes SmcDeliverGoodsReqBO, the same request type that SmcStockPullAbilityService uses.
    SmcRspBaseBO realStockPullToLockNum(SmcDeliverGoodsReqBO smcDeliverGoodsReqBO);

}
