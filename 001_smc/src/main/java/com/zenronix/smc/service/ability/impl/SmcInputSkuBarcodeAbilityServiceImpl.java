/*
 * Exposes entering a sku barcode into stock as an HSF service. The method is a thin adapter: it
 * copies the request into the business request type, calls the business service once and copies
 * its result into the returned ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcInputSkuBarcodeAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInputSkuBarcodeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInputSkuBarcodeAbilityRspBO;
import com.zenronix.smc.service.busi.SmcInputSkuBarcodeBusiService;
import com.zenronix.smc.service.busi.bo.SmcInputSkuBarcodeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInputSkuBarcodeBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 库存输入sku条形码
 */
@HSFProvider(serviceInterface = SmcInputSkuBarcodeAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcInputSkuBarcodeAbilityServiceImpl implements SmcInputSkuBarcodeAbilityService {

    @Autowired
    private SmcInputSkuBarcodeBusiService smcInputSkuBarcodeBusiService;

    @Override
    public SmcInputSkuBarcodeAbilityRspBO inputSkuBarcode(SmcInputSkuBarcodeAbilityReqBO reqBO) {
        SmcInputSkuBarcodeBusiReqBO busiReqBO = new SmcInputSkuBarcodeBusiReqBO();
        // Only same-named, type-compatible properties are copied; extra fields on either side are
        // ignored without error.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcInputSkuBarcodeBusiRspBO busiRspBO = smcInputSkuBarcodeBusiService.inputSkuBarcode(busiReqBO);

        SmcInputSkuBarcodeAbilityRspBO rspBO = new SmcInputSkuBarcodeAbilityRspBO();
        // The ability response carries only what the business response holds under matching names.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
