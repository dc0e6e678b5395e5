/*
 * Enables or disables a list of storehouses through an HSF entry point. It validates the request,
 * copies it into a SmcEditStockhouseBusiReqBO and delegates to
 * SmcEditStockhouseBusiService.dealEditStockhouse. The business response is copied back into the
 * ability response. On code 0000 the description is replaced with a fixed success text, while
 * other codes keep the business layer's own description.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcStartupOrShutdownStockhouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcStartupOrShutdownStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStartupOrShutdownStockhouseAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcEditStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = SmcStartupOrShutdownStockhouseAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcStartupOrShutdownStockhouseAbilityServiceImpl implements SmcStartupOrShutdownStockhouseAbilityService {

    @Autowired
    private SmcEditStockhouseBusiService smcEditStockhouseBusiService;

    @Override
    public SmcStartupOrShutdownStockhouseAbilityRspBO dealStartupOrShutdown(SmcStartupOrShutdownStockhouseAbilityReqBO reqBO) {
        check(reqBO);
        SmcEditStockhouseBusiReqBO busiReqBO = new SmcEditStockhouseBusiReqBO();
        // Status and storehouseIdList reach the business request only through properties with
        // matching names and compatible types, because copyProperties works by name.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcEditStockhouseBusiRspBO busiRspBO = smcEditStockhouseBusiService.dealEditStockhouse(busiReqBO);

        SmcStartupOrShutdownStockhouseAbilityRspBO rspBO = new SmcStartupOrShutdownStockhouseAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        // Only the success case is rewritten: respCode is set again to the same 0000 and respDesc
        // is overwritten. Any other code keeps the values copied just above.
        if ("0000".equals(busiRspBO.getRespCode())) {
            rspBO.setRespCode(busiRspBO.getRespCode());
            rspBO.setRespDesc("操作成功");
        }
        return rspBO;
    }

    //入参校验
    private void check(SmcStartupOrShutdownStockhouseAbilityReqBO reqBO) {
        // Checks run in order and the first failure throws code 0001.
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "仓库启停用入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getStatus())) {
            throw new SmcBusinessException("0001", "仓库启停用入参[启用标志]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getStorehouseIdList())) {
            throw new SmcBusinessException("0001", "仓库启停用入参[仓库id列表]不能为空！");
        }

        // Status must be exactly the string 0 or 1. The emptiness check runs first, so a null or
        // empty status gets the "must not be empty" message rather than this one.
        if (!"0".equals(reqBO.getStatus()) && !"1".equals(reqBO.getStatus())) {
            throw new SmcBusinessException("0001", "仓库启停用入参[启用标志]传值有误！");
        }
    }
}
