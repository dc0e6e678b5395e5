/*
 * Exposes postage calculation for trade orders as an HSF service. It validates the request, copies
 * it into the business-layer request by matching property names, delegates to the business
 * service, and copies the business response back into the ability response. Validation runs first,
 * so the business service only sees a non-empty shop list in which every entry has a shop id and a
 * payment fee.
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
 * 服务商家中心计算交易订单运费服务
 */
@HSFProvider(serviceVersion = "1.0.0",
    serviceGroup = "SMC_GROUP_DEV",
    serviceInterface = SmcCalculatePostageAbilityService.class)
public class SmcCalculatePostageAbilityServiceImpl implements SmcCalculatePostageAbilityService {

    @Autowired
    private SmcCalculatePostageBusiService smcCalculatePostageBusiService;

    /**
     * 处理计算交易订单运费
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcCalculatePostageAbilityRspBO dealCalculatePostage(SmcCalculatePostageAbilityReqBO reqBO) {
        // 入参校验
        this.check(reqBO);
        SmcCalculatePostageBusiReqBO busiReqBO = new SmcCalculatePostageBusiReqBO();
        // BeanUtils copies only properties that are readable on the source and writable with a
        // compatible type on the target. A field present on one side only keeps its default value.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 调用交易订单运费计算业务
        SmcCalculatePostageBusiRspBO busiRspBO = smcCalculatePostageBusiService.dealCalculatePostage(busiReqBO);
        SmcCalculatePostageAbilityRspBO rspBO = new SmcCalculatePostageAbilityRspBO();
        // The business response must be non-null here, because Spring's copyProperties rejects a
        // null source with an IllegalArgumentException.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 交易订单运费入参校验
     *
     * @param reqBO
     */
    private void check(SmcCalculatePostageAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费计算入参不能为空");
        }
        // isEmpty treats a null list and a zero-length list alike, so both are rejected with the
        // same message.
        if (CollectionUtils.isEmpty(reqBO.getShopInfoList())) {
            throw new SmcBusinessException("0001", "邮费计算入参[门店信息列表]不能为空");
        }
        // Shop entries are checked in list order, and the first one missing a shop id or a payment
        // fee aborts the whole request.
        for (SmcShopPostageBO bo : reqBO.getShopInfoList()) {
            if (bo.getShopId() == null) {
                throw new SmcBusinessException("0001", "邮费计算入参[门店id]不能为空");
            }
            if (bo.getPaymentFee() == null) {
                throw new SmcBusinessException("0001", "邮费计算入参[消费金额]不能为空");
            }
        }
    }
}
