/*
 * Declares the remote contract for fetching the detail of a single inbound-store bill. It maps one
 * request object to one response object and has no other members.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillQryDetailAbilityService {

    /**
     * 入库单详情查询 服务
     *
     * @param smcInStoreBillQryDetailAbilityReqBO 入参
     * @return 出参
     */
    SmcInStoreBillQryDetailAbilityRspBO qrySmcInStoreBillDetail(SmcInStoreBillQryDetailAbilityReqBO smcInStoreBillQryDetailAbilityReqBO);
}
