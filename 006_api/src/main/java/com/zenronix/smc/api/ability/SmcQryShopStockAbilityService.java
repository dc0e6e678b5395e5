/*
 * Declares one remote check on a shop's enable number that uses ShopStockInfoBO for both input and
 * result.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryShopStockAbilityService {
    /**
     * The result is the same ShopStockInfoBO type, wrapped inside the generic RspBaseTBO.
     */
    RspBaseTBO<ShopStockInfoBO> checkEnableNum(ShopStockInfoBO shopStockInfoBO);
}
