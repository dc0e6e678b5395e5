/*
 * Declares one remote operation that submits confirmation of a cloud mall purchase inbound, taking
 * a request object and returning a confirm response. Cancellation is handled by a separate
 * service.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillConfirmAbilityService {
    /***
     * 云MALL采购入库提交确认处理
     * @param reqBO
     * @return
     */
    public SmcInStoreBillConfirmAbilityRspBO commitConfirm(SmcInStoreBillConfirmAbilityReqBO reqBO);
}
