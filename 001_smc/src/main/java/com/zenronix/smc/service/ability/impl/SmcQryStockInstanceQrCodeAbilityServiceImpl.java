/*
 * Exposes the stock-item QR code query as an HSF service. The method copies the ability request
 * into the business request, lets the business service run the query and copies its response into
 * a new ability response, with no state held between calls.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockInstanceQrCodeAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceQrCodeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceQrCodeAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryStockInstanceQrCodeBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceQrCodeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceQrCodeBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询库存实例二维码
 */
@HSFProvider(serviceInterface = SmcQryStockInstanceQrCodeAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockInstanceQrCodeAbilityServiceImpl implements SmcQryStockInstanceQrCodeAbilityService {

    @Autowired
    private SmcQryStockInstanceQrCodeBusiService smcQryStockInstanceQrCodeBusiService;

    @Override
    public SmcQryStockInstanceQrCodeAbilityRspBO qryStockInstanceQrCode(SmcQryStockInstanceQrCodeAbilityReqBO reqBO) {
        SmcQryStockInstanceQrCodeBusiReqBO busiReqBO = new SmcQryStockInstanceQrCodeBusiReqBO();
        // Copying matches property names and assignable types; a mismatch drops the value silently
        // rather than failing.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryStockInstanceQrCodeBusiRspBO busiRspBO = smcQryStockInstanceQrCodeBusiService.qryStockInstanceQrCode(busiReqBO);

        SmcQryStockInstanceQrCodeAbilityRspBO rspBO = new SmcQryStockInstanceQrCodeAbilityRspBO();
        // Nested objects and lists are shared with the business response, not duplicated.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
