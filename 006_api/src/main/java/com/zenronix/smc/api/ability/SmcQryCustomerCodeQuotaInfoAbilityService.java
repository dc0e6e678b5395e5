package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryCustomerCodeQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询客户名称的用户额度信息
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryCustomerCodeQuotaInfoAbilityService {
    /**
     * 功能描述:查询客户名称的用户额度信息
     * @param smcQryCustomerCodeQuotaInfoAbilityReqBO
     * @return
     */
    SmcQryCustomerCodeQuotaInfoAbilityRspBO qryCustomerCodeQuotaInfo(SmcQryCustomerCodeQuotaInfoAbilityReqBO smcQryCustomerCodeQuotaInfoAbilityReqBO);
}
