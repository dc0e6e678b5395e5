/*
 * Computes postage for a list of shops in four steps: it validates the request, copies it into the
 * business layer's request type, runs the business calculation and copies the result back into the
 * remote response type. Validation throws SmcBusinessException with code "0001" on the first
 * missing field. The business service is called only once the list is non-empty and every shop has
 * an ID and a payment amount.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcCalculatePostageAbilityService;
import com.zenronix.smc.ability.bo.SmcCalculatePostageAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcCalculatePostageAbilityRspBO;
import com.zenronix.smc.common.bo.SmcShopPostageBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcCalculatePostageBusiService;
import com.zenronix.smc.service.busi.bo.SmcCalculatePostageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCalculatePostageBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 邮费计算 服务实现层
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcCalculatePostageAbilityService.class)
public class SmcCalculatePostageAbilityServiceImpl implements SmcCalculatePostageAbilityService {

    @Autowired
    private SmcCalculatePostageBusiService smcCalculatePostageBusiService;

    @Override
    public SmcCalculatePostageAbilityRspBO dealCalculatePostage(SmcCalculatePostageAbilityReqBO reqBO) {
        // 参数校验
        check(reqBO);
        // 调用业务
        SmcCalculatePostageBusiReqBO busiReqBO = new SmcCalculatePostageBusiReqBO();
        // Spring copies only properties whose names match and whose types are assignable; a field
        // missing on either side is left unset.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcCalculatePostageBusiRspBO busiRspBO = smcCalculatePostageBusiService.dealCalculatePostage(busiReqBO);
        SmcCalculatePostageAbilityRspBO rspBO = new SmcCalculatePostageAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 校验方法
     *
     * @param reqBO 入参
     */
    private void check(SmcCalculatePostageAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费计算入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getShopInfoList())) {
            throw new SmcBusinessException("0001", "邮费计算入参[门店信息列表]不能为空");
        }
        // Shops are checked in order, and the first gap ends validation. For example, with three
        // shops where the second lacks a payment fee, the exception names the payment fee and the
        // third shop is never looked at.
        for (SmcShopPostageBO shopInfo : reqBO.getShopInfoList()) {
            if (shopInfo.getShopId() == null) {
                throw new SmcBusinessException("0001", "邮费计算入参[门店id]不能为空");
            }
            if (shopInfo.getPaymentFee() == null) {
                throw new SmcBusinessException("0001", "邮费计算入参[消费金额]不能为空");
            }
        }
    }
}
