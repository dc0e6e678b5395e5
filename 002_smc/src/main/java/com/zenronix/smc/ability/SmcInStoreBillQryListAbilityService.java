/*
 * Declares the remote contract for listing inbound-store bills. It is the list counterpart to the
 * detail query in SmcInStoreBillQryDetailAbilityService, and each uses its own request and
 * response types.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillQryListAbilityService {

    /**
     * 入库单查询服务
     *
     * @param smcInStoreBillQryListAbilityReqBO 入参
     * @return 出参
     */
    SmcInStoreBillQryListAbilityRspBO qrySmcInStoreBillList(SmcInStoreBillQryListAbilityReqBO smcInStoreBillQryListAbilityReqBO);
}
