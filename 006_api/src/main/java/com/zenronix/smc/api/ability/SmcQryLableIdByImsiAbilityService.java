/*
 * Declares one HSF-invoked lookup on the physical SIM card to code relation that returns the label
 * id for an IMSI in the request.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryLableIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryLableIdByImsiAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 功能描述: 物理SIM卡与编码关系表/根据imsi获取lableid
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryLableIdByImsiAbilityService {

    SmcQryLableIdByImsiAbilityRspBO qryLableIdByImsi(SmcQryLableIdByImsiAbilityReqBO smcQryLableIdByImsiAbilityReqBO);
}
