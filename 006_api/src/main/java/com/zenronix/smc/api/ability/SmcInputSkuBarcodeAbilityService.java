package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInputSkuBarcodeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInputSkuBarcodeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 库存输入sku和条形码校验服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInputSkuBarcodeAbilityService {
    /**
     * 库存输入sku和条形码校验服务
     */
    public SmcInputSkuBarcodeAbilityRspBO inputSkuBarcode(SmcInputSkuBarcodeAbilityReqBO inputSkuBarcodeAbilityReqBO);
}
