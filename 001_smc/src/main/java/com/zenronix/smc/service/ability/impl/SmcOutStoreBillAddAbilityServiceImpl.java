/*
 * Creates an out-store bill by validating the request and then passing it unchanged to
 * SmcOutStoreBillAddBusiService. That service's response is returned as is. Any missing field
 * stops the call with SmcBusinessException code 0001 before the business service is reached.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcOutStoreBillAddAbilityService;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcOutStoreBillAddBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Desc: 新增出库单能力
 *
 */
@HSFProvider(serviceInterface = SmcOutStoreBillAddAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcOutStoreBillAddAbilityServiceImpl implements SmcOutStoreBillAddAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcOutStoreBillAddAbilityServiceImpl.class);

    @Autowired
    private SmcOutStoreBillAddBusiService smcOutStoreBillAddBusiService;

    @Override
    public SmcOutStoreBillAddAbilityRspBO addOutStoreBill(SmcOutStoreBillAddAbilityReqBO reqBO) {

        // 验证入参
        validParam(reqBO);

        return smcOutStoreBillAddBusiService.addOutStoreBill(reqBO);
    }

    /**
     * Only nulls are checked here, so empty strings and other empty values pass.
     */
    private void validParam(SmcOutStoreBillAddAbilityReqBO reqBO){
        //入参校验
        if(reqBO == null){
            throw new SmcBusinessException("0001","入参对象为空！");
        }
        if(reqBO.getObjectType() == null){
            throw new SmcBusinessException("0001","入参单据类型[objectType]为空！");
        }
        if(reqBO.getOutStoreNo() == null){
            throw new SmcBusinessException("0001","入参移出仓库[outStoreNo]为空！");
        }
        // When allocateType is "02", the express number, insured price, weight, logistics company
        // and transport fee are all required; any other value, including null, skips these five
        // checks.
        if("02".equals(reqBO.getAllocateType())){
            if(reqBO.getExpressNo() == null){
                throw new SmcBusinessException("0001","入参快递单号[expressNo]为空！");
            }
            if(reqBO.getInsurePrice() == null){
                throw new SmcBusinessException("0001","入参价保金额[insurePrice]为空！");
            }
            if(reqBO.getWeight() == null){
                throw new SmcBusinessException("0001","入参重量[weight]为空！");
            }
            if(reqBO.getLogisCompany() == null){
                throw new SmcBusinessException("0001","入参物流公司[logisCompany]为空！");
            }
            if(reqBO.getTransFee() == null){
                throw new SmcBusinessException("0001","入参运费[transFee]为空！");
            }
        }
        // A null list and an empty list are rejected in separate steps, with the same message.
        if(reqBO.getSkuList() == null){
            throw new SmcBusinessException("0001","入参单据明细[skuList]为空！");
        }
        if(reqBO.getSkuList().size() <= 0) {
            throw new SmcBusinessException("0001", "入参单据明细[skuList]为空！");
        }
    }
}
