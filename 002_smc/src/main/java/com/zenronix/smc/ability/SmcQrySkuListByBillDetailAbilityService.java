/*
 * Declares a remote query of goods matching bill-detail conditions. It returns the generic page
 * response as a raw type with no row type, so callers have to cast the rows themselves.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQrySkuListByBillDetailAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQrySkuListByBillDetailAbilityService {

    /**
     * 单据明细条件查询商品数据
     * @param smcQrySkuListByBillDetailAbilityReqBO
     * @return
     */
    SmcRspPageBaseBO qrySkuListByBillDetail(SmcQrySkuListByBillDetailAbilityReqBO smcQrySkuListByBillDetailAbilityReqBO);
}
