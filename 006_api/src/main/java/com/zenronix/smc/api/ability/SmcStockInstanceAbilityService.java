package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.smc.api.ability.bo.StockInstanceBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description  实例化BO
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockInstanceAbilityService {
    /**
     * 查询实例化BO
     */
    RspBaseTBO<StockInstanceBO> selectStockInstance(StockInstanceBO stockInstanceBO);
}
