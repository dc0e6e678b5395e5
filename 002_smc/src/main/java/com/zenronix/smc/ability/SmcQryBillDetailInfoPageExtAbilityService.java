/*
 * Declares a single remote query for bill detail information. It maps its extended request type to
 * its extended response type and has no other members.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryBillDetailInfoPageExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryBillDetailInfoPageExtAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryBillDetailInfoPageExtAbilityService {
    /**
     * 查询单据明细信息列表
     * @param smcQryBillDetailInfoPageExtAbilityReqBO
     * @return
     */
    SmcQryBillDetailInfoPageExtAbilityRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageExtAbilityReqBO smcQryBillDetailInfoPageExtAbilityReqBO);
}
