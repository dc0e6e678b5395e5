/*
 * Declares one remote operation that cancels the original document of a cloud mall purchase
 * inbound, taking a request object and returning a cancel-confirm response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillCancelConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillCancelConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillCancelConfirmAbilityService {
    /***
     * 云MALL采购入库取消原单处理
     * @param reqBO
     * @return
     */
    public SmcInStoreBillCancelConfirmAbilityRspBO cancelConfirm(SmcInStoreBillCancelConfirmAbilityReqBO reqBO);
}
