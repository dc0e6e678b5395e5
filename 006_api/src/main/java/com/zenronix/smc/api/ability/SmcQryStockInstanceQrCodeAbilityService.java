/*
 * Declares one remote stock instance query for QrCode data, with criteria and results carried in
 * dedicated request and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceQrCodeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceQrCodeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Has the same shape as qryStockInstanceRfid but its own request and response types, so the two
 * queries change independently.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockInstanceQrCodeAbilityService {
    /**
     * 新零售加强版查询业务库存实例集合(条码)
     *
     * @param smcQryStockInstanceQrCodeAbilityReqBO
     * @return
     */
    SmcQryStockInstanceQrCodeAbilityRspBO qryStockInstanceQrCode(SmcQryStockInstanceQrCodeAbilityReqBO smcQryStockInstanceQrCodeAbilityReqBO);

}
