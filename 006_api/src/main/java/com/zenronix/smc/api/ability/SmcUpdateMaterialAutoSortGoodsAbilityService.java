/*
 * Declares a remote contract, registered for HSF invocation, for updating material fields used by
 * the automatic sorting and shelving algorithm.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateMaterialAutoSortGoodsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 自动分拣和上架算法 - 更新物料字段接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateMaterialAutoSortGoodsAbilityService {
    // Returns the shared base response type rather than a dedicated one.
    SmcRspBaseBO updateMaterialAutoSortGoods(SmcUpdateMaterialAutoSortGoodsAbilityReqBO reqBO);
}
