/*
 * Declares one remote stock instance query for Rfid data, with criteria and results carried in
 * dedicated request and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceRfidAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceRfidAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Counterpart of qryStockInstanceQrCode. The types are not shared, so a field added here does not
 * reach the QrCode query.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockInstanceRfidAbilityService {
    /**
     * 新零售加强版查询业务库存实例集合(RFID)
     *
     * @param smcQryStockInstanceRfidAbilityReqBO
     * @return
     */
    SmcQryStockInstanceRfidAbilityRspBO qryStockInstanceRfid(SmcQryStockInstanceRfidAbilityReqBO smcQryStockInstanceRfidAbilityReqBO);

}
